package br.com.velrerix.presentation.profile.menu

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di4.StandInBackendRule
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.menu.MenuIconMapper
import app.mapping.menu.MenuItemMapper
import app.mapping.menu.MenuMapper
import br.com.velrerix.data.data_sources.user.UserRemoteDataSourceImpl
import br.com.velrerix.data.network.service.UserService
import br.com.velrerix.data.repository.MenuRepositoryImpl
import br.com.velrerix.data.repository.UserRepositoryImpl
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateBasicUserWithMemberUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.ProfileNavigationOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceProvider
import session.SessionManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileMenuViewModelTest {
    @get:Rule val backend = StandInBackendRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun profileMenuListsItsEntriesAndANewPhotoIsUploadedToThePerson() {
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        SessionManager.getInstance().saveUser(BasicUserPerson(id = 1, progress = 0.5f))
        val itemMapper = MenuItemMapper(NullableListMapperImpl(MenuIconMapper()), app)
        val menus = MenuRepositoryImpl(ResourceProvider(app.resources), MenuMapper(ListMapperImpl(itemMapper)), itemMapper)
        val viewModel = ProfileMenuViewModel(app, GetMenuProfileUseCase(menus, emptyList()),
            UploadUserPhotoUseCase(UserRepositoryImpl(UserRemoteDataSourceImpl(get(UserService::class.java)))),
            UpdateBasicUserWithMemberUseCase())
        viewModel.menu.observeForever {}
        viewModel.photoUpdate.observeForever {}
        viewModel.progress.observeForever {}
        viewModel.user.observeForever {}

        waitFor { viewModel.menu.value != null }
        val items = viewModel.menu.value!!.items
        assertEquals(listOf(MenuActionType.MEMBERSHIP_CARDS, MenuActionType.DONATIONS, MenuActionType.CONTACT), items.map { it.actionType })
        viewModel.executeMenuAction(items[1])
        assertEquals(ProfileNavigationOptions.EXECUTE_MENU_ACTION, viewModel.navigation.value!!.options)
        assertSame(items[1], viewModel.navigation.value!!.payload)
        assertEquals(0.5f, viewModel.progress.value!!.value)

        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.updateUserPhoto(photo.path)
        waitFor { viewModel.photoUpdate.value?.status == Status.SUCCESS || viewModel.photoUpdate.value?.status == Status.ERROR }
        assertEquals(viewModel.photoUpdate.value!!.error?.toString(), Status.SUCCESS, viewModel.photoUpdate.value!!.status)
        val uploaded = (viewModel.photoUpdate.value!!.data as br.com.velrerix.common.model.Result.Success<*>).data as BasicUserPerson
        assertEquals("/api/v1/media/1/", uploaded.photo)
    }
}
