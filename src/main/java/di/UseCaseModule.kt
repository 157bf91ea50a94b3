/*
 * Hilt module that tells the singleton component which concrete class to hand out whenever code
 * asks for one of the use-case or facade interfaces. Each of the 56 provider methods takes the
 * implementation as a parameter, which Hilt builds from that class's own binding, and returns the
 * same object typed as the interface, with no wrapping or extra logic. Injection is keyed only on
 * the return type, so each interface may be bound once in this component and the method names play
 * no part at run time. None of the methods carries a scope, so instance sharing depends solely on
 * how each implementation class is itself bound.
 */
package di

import com.talsaro.data.usecase.AdminListUseCase
import com.talsaro.data.usecase.AdminListUseCaseImpl
import com.talsaro.data.usecase.LorsaLioUseCase
import com.talsaro.data.usecase.LorsaLioUseCaseImpl
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase
import com.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl
import com.talsaro.data.usecase.AttendanceTargetUseCase
import com.talsaro.data.usecase.BenefitInduceUseCase
import com.talsaro.data.usecase.BodyTempSelectionUseCase
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl
import com.talsaro.data.usecase.BodyTemperatureUseCaseImpl2
import com.talsaro.data.usecase.BodyTemperatureRecordUseCaseImpl
import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import com.talsaro.data.usecase.CenterModelUseCase
import com.talsaro.data.usecase.CenterTokenUseCase
import com.talsaro.data.usecase.CenterTokenUseCaseImpl
import com.talsaro.data.usecase.CheersUseCase
import com.talsaro.data.usecase.ChildBirthdayUseCase
import com.talsaro.data.usecase.ChildListUseCase
import com.talsaro.data.usecase.ChildListUseCaseImpl
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ChildrenBirthdaySource
import com.talsaro.data.usecase.ClassCreateUseCase
import com.talsaro.data.usecase.ClassDeleteUseCase
import com.talsaro.data.usecase.ClassDeleteUseCaseImpl
import com.talsaro.data.usecase.ClassEditUseCase
import com.talsaro.data.usecase.ClassEditUseCaseImpl
import com.talsaro.data.usecase.ClassListUseCase
import com.talsaro.data.usecase.ClassUseCaseImpl
import com.talsaro.data.usecase.ContactInfoProvider
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.talsaro.data.usecase.ContentListUseCase
import com.talsaro.data.usecase.ContentReadUseCaseImpl
import com.talsaro.data.usecase.ContractsUseCase
import com.talsaro.data.usecase.DeleteAccountUseCaseImpl
import com.talsaro.data.usecase.DialCodeUseCase
import com.talsaro.data.usecase.DomainUseCaseImpl
import com.talsaro.data.usecase.EmoticonUseCase
import com.talsaro.data.usecase.EmoticonUseCaseImpl
import com.talsaro.data.usecase.EmploymentsUseCase
import com.talsaro.data.usecase.EnrollmentsUseCase
import com.talsaro.data.usecase.EntrySendUseCase
import com.talsaro.data.usecase.EntrySendUseCaseImpl
import com.talsaro.data.usecase.FamilyInviteUseCaseImpl
import com.talsaro.data.usecase.FileListUploadUseCase
import com.talsaro.data.usecase.KageFileUploadUseCaseImpl
import com.talsaro.data.usecase.GetCenterModelUseCaseImpl
import com.talsaro.data.usecase.GetContractsGroupByUseCaseImpl
import com.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl
import com.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl
import com.talsaro.data.usecase.GetFilteredClassListUseCaseImpl
import com.talsaro.data.usecase.GetJoinDialCodeUseCaseImpl
import com.talsaro.data.usecase.GetNoticeParentListAllUseCaseImpl
import com.talsaro.data.usecase.ImageListUploadUseCase
import com.talsaro.data.usecase.KageDeleteUseCaseImpl
import com.talsaro.data.usecase.KageImageUploadUseCaseImpl
import com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl
import com.talsaro.data.usecase.ListUseCaseImpl
import com.talsaro.data.usecase.LoginDataUseCaseImpl
import com.talsaro.data.usecase.LoginUseCaseImpl
import com.talsaro.data.usecase.LogoutUseCaseImpl
import com.talsaro.data.usecase.MainMenuUseCaseImpl
import com.talsaro.data.usecase.MaterialSearchHistoryUseCaseImpl
import com.talsaro.data.usecase.MenuUseCase
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.NoticeParentListUseCase
import com.talsaro.data.usecase.OAuthTokenUseCaseImpl
import com.talsaro.data.usecase.PasswordTokenUseCase
import com.talsaro.data.usecase.PointMenuUseCaseImpl
import com.talsaro.data.usecase.PostReadUseCase
import com.talsaro.data.usecase.ProfileBenefitInduceUseCaseImpl
import com.talsaro.data.usecase.ProgressUploadUseCase
import com.talsaro.data.usecase.ReadContentUseCase
import com.talsaro.data.usecase.RecordReaderImpl
import com.talsaro.data.usecase.RequestCallbackUseCase
import com.talsaro.data.usecase.RequestClassChildUseCaseImpl
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.talsaro.data.usecase.SelectedRoleUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.data.usecase.SideMenuUseCaseImpl
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl
import com.talsaro.data.usecase.TeacherListUseCase
import com.talsaro.data.usecase.TeacherListUseCaseImpl
import com.talsaro.data.usecase.TeacherUseCaseImpl
import com.talsaro.data.usecase.TemperatureMeasureUseCaseImpl
import com.talsaro.data.usecase.TemperatureRecordUseCase
import com.talsaro.data.usecase.TemperatureUseCase
import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl
import com.talsaro.data.usecase.TokenAuthenticateUseCaseImpl
import com.talsaro.data.usecase.TokenUseCase
import com.talsaro.data.usecase.UpdateCheckUseCase
import com.talsaro.data.usecase.UploadVideoOnKageUseCaseImpl
import com.talsaro.data.usecase.UserPointUseCase
import com.talsaro.data.usecase.VideoUploadInvoker
import com.talsaro.data.usecase.VideoUploadManager
import com.talsaro.data.usecase.WebViewBridgeUseCaseImpl
import com.talsaro.data.usecase.WorkTimeUseCase
import com.talsaro.data.usecase.WorkTimeUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.talsaro.facade.AccountService
import app.talsaro.facade.DomainModelStore
import app.talsaro.facade.FamilyInviteHelper
import app.talsaro.facade.LocalVariableStore
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.MaterialSearchHistoryStore
import app.talsaro.facade.SelectedRoleStore
import app.talsaro.facade.SessionManager
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.SideMenuProvider
import app.talsaro.facade.TokenProvider
import app.talsaro.facade.UploadRepository

/**
 * Installing in SingletonComponent makes every binding below visible to the application component
 * and to all components under it, such as activity and view-model components. Because the methods
 * are unscoped, Dagger calls them on every request. A consumer gets one shared instance only if
 * the implementation class declares its own scope.
 */
@InstallIn(SingletonComponent::class)
@Module
object UseCaseModule {

    /**
     * Dagger resolves a request for ChildUseCase to this method by its return type alone. The
     * method name plays no part, so renaming it changes nothing, while changing the return type
     * moves the binding to a different key.
     */
    @Provides
    fun provideAllInfoUseCase(useCase: SessionInfoUseCaseImpl): ChildUseCase = useCase

    @Provides
    fun providePointUseCase(useCase: PointMenuUseCaseImpl): UserPointUseCase = useCase

    /**
     * Code that injects the facade type UploadRepository receives the UploadVideoOnKageUseCaseImpl
     * object here. The facade package therefore never needs to reference the data-layer class
     * directly.
     */
    @Provides
    fun provideUploadKageUseCase(useCase: UploadVideoOnKageUseCaseImpl): UploadRepository = useCase

    @Provides
    fun provideWebViewBridgeUseCase(useCase: WebViewBridgeUseCaseImpl): LocalVariableStore = useCase

    /**
     * The return type must be a supertype of the parameter type, because the method body is only
     * an implicit upcast. Kotlin rejects the module at compile time if the implementation stops
     * implementing the interface.
     */
    @Provides
    fun provideLorsaLioUseCase(useCase: LorsaLioUseCaseImpl): LorsaLioUseCase = useCase

    /**
     * PostReadUseCase is backed by ContentReadUseCaseImpl. It is a separate key from
     * ReadContentUseCase, which is bound further down to RecordReaderImpl, so the two never
     * resolve to the same object through this module.
     */
    @Provides
    fun provideScheduleCommentUseCase(useCase: ContentReadUseCaseImpl): PostReadUseCase = useCase

    @Provides
    fun provideEmoticonUseCase(useCase: EmoticonUseCaseImpl): EmoticonUseCase = useCase

    @Provides
    fun provideSimpleAttdUseCase(useCase: SimpleAttendanceUseCaseImpl): SimpleAttendanceUseCase = useCase

    /**
     * Creating, editing and deleting classes are bound to three different implementation types:
     * ClassUseCaseImpl here, and ClassEditUseCaseImpl and ClassDeleteUseCaseImpl below. Replacing
     * one of them leaves the other two untouched.
     */
    @Provides
    fun provideClassCreateUseCase(useCase: ClassUseCaseImpl): ClassCreateUseCase = useCase

    @Provides
    fun provideDomainUseCase(useCase: DomainUseCaseImpl): DomainModelStore = useCase

    /**
     * Requests for the facade type SettingsRepository are served by LoginUseCaseImpl. Any consumer
     * of SettingsRepository therefore runs that class's code.
     */
    @Provides
    fun provideLoginUseCase(useCase: LoginUseCaseImpl): SettingsRepository = useCase

    @Provides
    fun provideRoleUseCase(useCase: RoleUseCaseImpl): RoleUseCase = useCase

    @Provides
    fun provideLoginDataUseCase(useCase: LoginDataUseCaseImpl): LoginDataStore = useCase

    @Provides
    fun provideCdnGlobalUseCase(useCase: CdnGlobalUseCaseImpl): MobileConfigUseCase = useCase

    @Provides
    fun provideGetEnrollmentsGroupByUseCase(useCase: GetEnrollmentsGroupByUseCaseImpl): EnrollmentsUseCase = useCase

    @Provides
    fun provideGetEmploymentsGroupByUseCase(useCase: GetEmploymentsGroupByUseCaseImpl): EmploymentsUseCase = useCase

    @Provides
    fun provideTemperatureUseCase(useCase: TemperatureMeasureUseCaseImpl): TemperatureUseCase = useCase

    /**
     * These three bindings connect three distinct classes, BodyTemperatureUseCaseImpl,
     * BodyTemperatureRecordUseCaseImpl and BodyTemperatureUseCaseImpl2, to three distinct
     * interfaces. Swapping the two similarly named parameter types compiles only if each class
     * also implements the other's return type.
     */
    @Provides
    fun provideBodyTemperatureRecordDetailUseCase(useCase: BodyTemperatureUseCaseImpl): BodyTempSelectionUseCase = useCase

    @Provides
    fun provideBodyTemperatureRecordUseCase(useCase: BodyTemperatureRecordUseCaseImpl): AttendanceTargetUseCase = useCase

    @Provides
    fun provideBodyTemperatureInputUseCase(useCase: BodyTemperatureUseCaseImpl2): TemperatureRecordUseCase = useCase

    /**
     * Both the interface and the implementation are named types from the same data package. The
     * method still has to exist, because Dagger does not connect an interface to its
     * implementation on its own.
     */
    @Provides
    fun provideAdminListInCenterUseCase(useCase: AdminListUseCaseImpl): AdminListUseCase = useCase

    @Provides
    fun provideClassEditUseCase(useCase: ClassEditUseCaseImpl): ClassEditUseCase = useCase

    @Provides
    fun provideClassDeleteUseCase(useCase: ClassDeleteUseCaseImpl): ClassDeleteUseCase = useCase

    @Provides
    fun provideGetJoinUseCase(useCase: GetJoinDialCodeUseCaseImpl): DialCodeUseCase = useCase

    @Provides
    fun provideContactUseCase(useCase: ContactUseCaseImpl): ContactInfoProvider = useCase

    @Provides
    fun provideChildListUseCase(useCase: ChildListUseCaseImpl): ChildListUseCase = useCase

    @Provides
    fun provideMaterialSearchHistoryUseCase(useCase: MaterialSearchHistoryUseCaseImpl): MaterialSearchHistoryStore = useCase

    @Provides
    fun provideSelectedRoleUseCase(useCase: SelectedRoleUseCaseImpl): SelectedRoleStore = useCase

    /**
     * Four token-related keys are bound to four separate classes in this module: TokenProvider
     * here, then PasswordTokenUseCase, CenterTokenUseCase and TokenUseCase. Asking for one never
     * yields the object behind another unless those classes share a scoped instance themselves.
     */
    @Provides
    fun provideTokenAuthenticateUseCase(useCase: TokenAuthenticateUseCaseImpl): TokenProvider = useCase

    @Provides
    fun provideEntrySendUseCase(useCase: EntrySendUseCaseImpl): EntrySendUseCase = useCase

    @Provides
    fun provideOAuthGetTokenUseCase(useCase: OAuthTokenUseCaseImpl): PasswordTokenUseCase = useCase

    /**
     * ContentListUseCase is fed by ListUseCaseImpl. Any class that injects ListUseCaseImpl
     * directly gets it from that class's own binding and bypasses this method.
     */
    @Provides
    fun provideGetArchiveListUseCase(useCase: ListUseCaseImpl): ContentListUseCase = useCase

    @Provides
    fun provideSideMenuUseCase(useCase: SideMenuUseCaseImpl): SideMenuProvider = useCase

    @Provides
    fun provideMainTabExperimentUseCase(useCase: MainMenuUseCaseImpl): MenuUseCase = useCase

    @Provides
    fun provideTeacherListUseCase(useCase: TeacherListUseCaseImpl): TeacherListUseCase = useCase

    @Provides
    fun provideGetContractsGroupByUseCase(useCase: GetContractsGroupByUseCaseImpl): ContractsUseCase = useCase

    /**
     * Consumers of the facade SessionManager receive LogoutUseCaseImpl. Changing which class
     * implements session handling means editing only this line, as long as the new class
     * implements SessionManager.
     */
    @Provides
    fun provideLogoutUseCase(useCase: LogoutUseCaseImpl): SessionManager = useCase

    @Provides
    fun provideTeacherCheersUseCase(useCase: TeacherUseCaseImpl): CheersUseCase = useCase

    @Provides
    fun provideAttendanceAdjustFormUseCase(useCase: AttendanceAdjustFormUseCaseImpl): AttendanceAdjustFormUseCase = useCase

    @Provides
    fun provideCenterTokenUseCase(useCase: CenterTokenUseCaseImpl): CenterTokenUseCase = useCase

    /**
     * FamilyInviteHelper is another facade-package type. Like the others, it is satisfied here by
     * a data-layer implementation, FamilyInviteUseCaseImpl.
     */
    @Provides
    fun provideFamilyInviteUseCase(useCase: FamilyInviteUseCaseImpl): FamilyInviteHelper = useCase

    @Provides
    fun provideGetWorkTimeListUseCase(useCase: WorkTimeUseCaseImpl): WorkTimeUseCase = useCase

    @Provides
    fun provideRequestClassChildUseCase(useCase: RequestClassChildUseCaseImpl): RequestCallbackUseCase = useCase

    /**
     * RecordReaderImpl is the implementation behind ReadContentUseCase.
     */
    @Provides
    fun provideReadPostUseCase(useCase: RecordReaderImpl): ReadContentUseCase = useCase

    @Provides
    fun provideThirdPartyTokenUseCase(useCase: ThirdPartyTokenUseCaseImpl): TokenUseCase = useCase

    @Provides
    fun provideGetNoticeParentListAllUseCase(useCase: GetNoticeParentListAllUseCaseImpl): NoticeParentListUseCase = useCase

    @Provides
    fun provideGetCenterModelUseCase(useCase: GetCenterModelUseCaseImpl): CenterModelUseCase = useCase

    @Provides
    fun provideGetFilteredClassListUseCase(useCase: GetFilteredClassListUseCaseImpl): ClassListUseCase = useCase

    /**
     * ChildrenBirthdaySource is bound like the other implementations. Its name lacks the Impl
     * suffix, but the only requirement is that Hilt can construct it and that it implements
     * ChildBirthdayUseCase.
     */
    @Provides
    fun provideEventChildrenBirthdayUseCase(useCase: ChildrenBirthdaySource): ChildBirthdayUseCase = useCase

    @Provides
    fun provideProfileBenefitInduceUseCase(useCase: ProfileBenefitInduceUseCaseImpl): BenefitInduceUseCase = useCase

    @Provides
    fun provideKinoLinkCheckUpdateUseCase(useCase: KinoLinkCheckUpdateUseCaseImpl): UpdateCheckUseCase = useCase

    /**
     * Requests for the facade type AccountService resolve to DeleteAccountUseCaseImpl.
     */
    @Provides
    fun provideDeleteAccountUseCase(useCase: DeleteAccountUseCaseImpl): AccountService = useCase

    /**
     * File lists and image lists are bound to separate implementations, KageFileUploadUseCaseImpl
     * and KageImageUploadUseCaseImpl. Each can therefore be replaced without affecting the other.
     */
    @Provides
    fun provideKageFileUploadUseCase(useCase: KageFileUploadUseCaseImpl): FileListUploadUseCase = useCase

    @Provides
    fun provideKageImageUploadUseCase(useCase: KageImageUploadUseCaseImpl): ImageListUploadUseCase = useCase

    /**
     * VideoUploadInvoker is served by VideoUploadManager. This is a different class and key from
     * UploadRepository at the top of the module, so the two are built independently unless one
     * class depends on the other.
     */
    @Provides
    fun provideKageVideoUploadUseCase(useCase: VideoUploadManager): VideoUploadInvoker = useCase

    /**
     * ProgressUploadUseCase is supplied by KageDeleteUseCaseImpl. To add a binding, add a method
     * of the same shape whose return type is not already bound anywhere in SingletonComponent,
     * because Dagger reports a duplicate binding at compile time when one key has two providers.
     */
    @Provides
    fun provideKageDeleteUseCase(useCase: KageDeleteUseCaseImpl): ProgressUploadUseCase = useCase

}
