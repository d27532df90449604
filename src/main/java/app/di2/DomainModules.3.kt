package app.di2

import br.com.velrerix.domain.usecase.home.GetHomeShortcutsUseCase
import br.com.velrerix.domain.usecase.home.LastPreachesByCountUseCase
import br.com.velrerix.domain.usecase.home.LastPreachesUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemNomenclatureProcessor
import br.com.velrerix.domain.usecase.home.menu.MenuItemProcessor
import br.com.velrerix.domain.usecase.home.menu.MenuMoreProcessor
import br.com.velrerix.domain.usecase.launched_feature.GetAppNewsUseCase
import br.com.velrerix.domain.usecase.launched_feature.GetPanelNewsUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.ProfileFlowUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserStatusUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhotoUseCase
import br.com.velrerix.domain.usecase.user.UserRepositoryHolder
import cell.CellManagementRepositoryB
import cell.CellManagementUseCase
import app.contactus.ContactUsUseCase
import app.usecase2.FetchUseCase
import app.usecase2.UpdateUseCase
import document.DocumentSourceA
import document.DocumentSourceB
import document.DocumentSourceC
import document.DocumentSourceD
import document.DocumentSourceE
import document.DocumentSourceF
import app.event.usecases.GetCategoryListUseCase
import app.event.usecases.GetEventUseCase
import app.location.CountrySource
import member.MemberSourceA
import member.MemberSourceB
import member.MemberSourceC
import member.MemberSourceD
import member.MemberSourceE
import member.MemberSourceF
import notification.NotificationCountUseCase
import notification.NotificationRepositoryUseCase
import notification.NotificationSourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.LiveHomeUseCase
import app.usecase.LoadByIdUseCase
import app.usecase.RefreshUseCase
import app.usecase.SendReactionUseCase
import app.usecase.UpdateReactionsUseCase
import app.search.SubmitSearchUseCase

/**
 * Factory functions for the domain layer, shaped (Scope, ParametersHolder) -> T so each can be
 * handed to a Koin definition. Every dependency comes from scope.get(), so Koin resolves it by the
 * constructor parameter's type, and a missing binding fails at resolution time, not at startup.
 * The ParametersHolder argument is never read in this object.
 */
object DomainModules {

    fun provideUserAccessUseCase(scope: Scope, it: ParametersHolder) = MigrateAccountUseCase(scope.get())

    fun provideMemberSourceA(scope: Scope, it: ParametersHolder) = MemberSourceA(scope.get())

    fun provideMemberSourceB(scope: Scope, it: ParametersHolder) = MemberSourceB(scope.get())

    fun provideHomeNewsUseCase(scope: Scope, it: ParametersHolder) = LastPreachesUseCase(scope.get())

    fun provideGetAppNewsUseCase(scope: Scope, it: ParametersHolder) = GetAppNewsUseCase(scope.get())

    fun provideCellManagementUseCase(scope: Scope, it: ParametersHolder) =
        CellManagementUseCase(scope.get())

    /**
     * Unlike the other providers, this one reads configuration as well as resolving a dependency,
     * so its result depends on the properties loaded into Koin.
     */
    fun provideHomeLastPreachesUseCase(scope: Scope, it: ParametersHolder): LastPreachesByCountUseCase {
        // Used when the property is absent: getProperty returns this value as a string, so an
        // unset property yields a count of 0 rather than an error.
        val lastPreachesCountDefault = 0

        // How many of the latest preaches the home screen shows, taken from the Koin properties
        val propertyTotal = scope.getProperty("home.pro.totalLastPreaches", lastPreachesCountDefault.toString())

        // toInt() throws NumberFormatException when the property is set to something that is not a
        // whole number, so a bad "home.pro.totalLastPreaches" value fails this provider instead of
        // falling back to the default. Negative values pass through unchanged.
        val numberOfLastPreaches = propertyTotal.toInt()

        // The count is fixed here when the instance is built; changing the property later only
        // affects instances created after the change.
        return LastPreachesByCountUseCase(scope.get(), numberOfLastPreaches)
    }

    fun provideGetPanelNewsUseCase(scope: Scope, it: ParametersHolder) = GetPanelNewsUseCase(scope.get())

    fun provideKidsDataUseCase(scope: Scope, it: ParametersHolder) =
        FetchUseCase(scope.get())

    fun provideKidsSourceA(scope: Scope, it: ParametersHolder) = ContactUsUseCase(scope.get())

    fun provideMemberSourceC(scope: Scope, it: ParametersHolder) = MemberSourceC(scope.get())

    /**
     * Declared as MenuItemProcessor, not the concrete class, so Koin registers it under the
     * interface type. Since provideMenuMoreProcessor does the same, the two bindings need distinct
     * qualifiers or one will override the other.
     */
    fun provideMenuItemNomenclatureProcessor(scope: Scope, it: ParametersHolder): MenuItemProcessor =
        MenuItemNomenclatureProcessor(scope.get())

    fun provideCellSourceA(scope: Scope, it: ParametersHolder) = NotificationSourceUseCase(scope.get())

    fun provideMemberSourceD(scope: Scope, it: ParametersHolder) = MemberSourceD(scope.get())

    /**
     * Takes nothing from the scope; it is the only provider here that builds its object without
     * resolving a dependency.
     */
    fun provideMenuMoreProcessor(scope: Scope, it: ParametersHolder): MenuItemProcessor = MenuMoreProcessor()

    fun provideCellSourceB(scope: Scope, it: ParametersHolder) = NotificationCountUseCase(scope.get())

    fun provideMemberSourceE(scope: Scope, it: ParametersHolder) = MemberSourceE(scope.get())

    fun provideUserSessionUseCase(scope: Scope, it: ParametersHolder) =
        UploadUserPhotoUseCase(scope.get())

    fun provideCellSourceC(scope: Scope, it: ParametersHolder) =
        NotificationRepositoryUseCase(scope.get())

    fun provideMemberSourceF(scope: Scope, it: ParametersHolder) = MemberSourceF(scope.get())

    fun provideNotificationSourceA(scope: Scope, it: ParametersHolder) = RefreshUseCase(scope.get())

    fun provideNotificationSourceB(scope: Scope, it: ParametersHolder) = LiveHomeUseCase(scope.get())

    fun provideDocumentSourceA(scope: Scope, it: ParametersHolder) = DocumentSourceA(scope.get())

    fun provideGetMemberProfileUseCase(scope: Scope, it: ParametersHolder) =
        GetMemberProfileUseCase(scope.get())

    fun provideNotificationSourceC(scope: Scope, it: ParametersHolder) = SendReactionUseCase(scope.get())

    fun provideDocumentSourceB(scope: Scope, it: ParametersHolder) = DocumentSourceB(scope.get())

    fun provideUserUseCaseB(scope: Scope, it: ParametersHolder) = UserRepositoryHolder(scope.get())

    fun provideGetHomeShortcutsUseCase(scope: Scope, it: ParametersHolder) =
        GetHomeShortcutsUseCase(scope.get())

    fun provideDocumentSourceC(scope: Scope, it: ParametersHolder) = DocumentSourceC(scope.get())

    /**
     * The explicit return type matches the inferred one; it only pins the binding type if the
     * constructor call is ever changed.
     */
    fun provideUnlinkUserUseCase(scope: Scope, it: ParametersHolder): UnlinkUserUseCase =
        UnlinkUserUseCase(scope.get())

    fun provideSubgroupSourceA(scope: Scope, it: ParametersHolder) = LoadByIdUseCase(scope.get())

    fun provideDocumentSourceD(scope: Scope, it: ParametersHolder) = DocumentSourceD(scope.get())

    fun provideUserUseCaseC(scope: Scope, it: ParametersHolder) =
        UpdateUserStatusUseCase(scope.get())

    fun provideSubgroupSourceB(scope: Scope, it: ParametersHolder) = UpdateReactionsUseCase(scope.get())

    fun provideDocumentSourceE(scope: Scope, it: ParametersHolder) = DocumentSourceE(scope.get())

    fun provideProfileUseCase(scope: Scope, it: ParametersHolder) = ProfileFlowUseCase(scope.get())

    fun provideGetSubgroupByCodeUseCase(scope: Scope, it: ParametersHolder) =
        GetSubgroupByCodeUseCase(scope.get())

    fun provideCellManagementRepositoryB(scope: Scope, it: ParametersHolder) =
        CellManagementRepositoryB(scope.get())

    fun provideNewsSourceA(scope: Scope, it: ParametersHolder) = CountrySource(scope.get())

    fun provideShortcutSourceA(scope: Scope, it: ParametersHolder) = GetEventUseCase(scope.get())

    fun provideDocumentSourceF(scope: Scope, it: ParametersHolder) = DocumentSourceF(scope.get())

    fun provideKidsDataUseCaseB(scope: Scope, it: ParametersHolder) =
        UpdateUseCase(scope.get())

    fun provideShortcutSourceB(scope: Scope, it: ParametersHolder) = GetCategoryListUseCase(scope.get())

    fun provideProfileSourceA(scope: Scope, it: ParametersHolder) = SubmitSearchUseCase(scope.get())

    fun provideCreateDocumentFileUseCase(scope: Scope, it: ParametersHolder) =
        CreateDocumentFileUseCase(scope.get())

}
