package br.com.velrerix.presentation.home.starter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.usecase.LiveHomeUseCase
import app.usecase.RefreshUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuHomeUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.user.CurrentUserBuilderUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import feeling.HomeUseCase
import launchedfeature.LaunchedFeatureUseCase
import pa.ShareUseCase

// Only the module names it among built code (app.di.viewModelModule): HomeStarterActivity, which reads it, is out of the build.
class HomeStarterViewModel(
    private val shareUseCase: ShareUseCase,
    private val updateBasicUserWithMemberUseCase: UpdateBasicUserWithMemberUseCase,
    private val getMenuHomeUseCase: MenuHomeUseCase,
    private val getMenuDrawerUseCase: MenuHomeUseCase,
    private val refreshUseCase: RefreshUseCase,
    private val liveHomeUseCase: LiveHomeUseCase,
    private val getSubgroupByCodeUseCase: GetSubgroupByCodeUseCase,
    private val appUpdateManager: AppUpdateManager,
    private val launchedFeatureUseCase: LaunchedFeatureUseCase,
    private val manageFeelingConfigurationUseCase: HomeUseCase,
    private val getUserUseCase: CurrentUserBuilderUseCase,
    application: Application,
) : AndroidViewModel(application)
