/*
 * Maps concrete data classes to the interface types the rest of the app asks for, one function per
 * pair. Every function takes an already built implementation and returns that same instance, so
 * the only work done here is widening its static type. Building each object, its dependencies and
 * its lifetime are left to whatever calls these functions. Because the object is internal, these
 * functions are visible only inside its own module. Interface names often differ from
 * implementation names, so a consumer must request the return type, not something suggested by the
 * function name.
 */
package app.di

import com.talsaro.data.repository.entrysend.EntrySendRepository
import com.talsaro.data.repository.MemoryRepository
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.MealRepository
import com.talsaro.data.repository.ReportRepository
import app.alarm.BenefitAlarmRepository
import app.alarm.BenefitAlarmRepositoryImpl
import app.local.CommunityRepository
import app.local.LocalDataBaseRepository
import app.local.SelectedRoleDbRepository
import app.local.WebViewLocalDbRepository
import emoticon.EmoticonRepository
import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl
import com.talsaro.data.repository.ActivityList2
import com.talsaro.data.repository.ActivityListStore
import com.talsaro.data.repository.AdConfigRepository
import com.talsaro.data.repository.AdDataStoreRepositoryImpl
import com.talsaro.data.repository.AdV2RepositoryImpl
import com.talsaro.data.repository.AdminRepositoryImpl
import com.talsaro.data.repository.AdminRepository
import com.talsaro.data.repository.AdmissionInfoApi
import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.LorsaLioRepositoryImpl
import com.talsaro.data.repository.LorsaLioApi
import com.talsaro.data.repository.AlbumRepositoryImpl
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl
import com.talsaro.data.repository.AttendanceAdjustFormApi
import com.talsaro.data.repository.AttendanceRepositoryImpl
import com.talsaro.data.repository.AuthRepository
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.BillingRepositoryImpl
import com.talsaro.data.repository.OrderService
import com.talsaro.data.repository.BodyTemperatureView
import com.talsaro.data.repository.TargetSelectionRepository
import com.talsaro.data.repository.CalendarRepositoryImpl
import com.talsaro.data.repository.CalendarRepository
import com.talsaro.data.repository.CdnRepositoryImpl
import com.talsaro.data.repository.ConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterTokenRepositoryImpl
import com.talsaro.data.repository.CenterTokenApi
import com.talsaro.data.repository.ChatBotRepositoryImpl
import com.talsaro.data.repository.MemberApi
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ChildListStore
import com.talsaro.data.repository.ChildRepositoryImpl
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.ClassRepositoryImpl
import com.talsaro.data.repository.community.CommunityRepositoryImpl
import com.talsaro.data.repository.ContractCache
import com.talsaro.data.repository.ContractRepositoryImpl
import com.talsaro.data.repository.ContractsRepositoryImpl
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.DataStorePreferenceImpl
import com.talsaro.data.repository.PreferenceStore2
import com.talsaro.data.repository.DeviceRepositoryImpl
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.DownloadFontRepositoryImpl
import com.talsaro.data.repository.FontApi
import com.talsaro.data.repository.DraftBoxRepositoryImpl
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.EAttendanceRepositoryImpl
import com.talsaro.data.repository.EAttendanceService
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.EmploymentStoreImpl
import com.talsaro.data.repository.EmploymentRepositoryImpl
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import com.talsaro.data.repository.entrysend.EntrySendLocalDataSource
import com.talsaro.data.repository.entrysend.EntrySendRepositoryImpl
import com.talsaro.data.repository.ErpRepositoryImpl
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.FavoriteProgramStoreImpl
import com.talsaro.data.repository.FileConvertRepositoryImpl
import com.talsaro.data.repository.FileToImagesApi
import com.talsaro.data.repository.FileDownloadRepositoryImpl
import com.talsaro.data.repository.FileDownloadApi
import com.talsaro.data.repository.GlobalRepositoryImpl
import com.talsaro.data.repository.GlobalSettingApi
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.repository.GrammarCheckRepositoryImpl
import com.talsaro.data.repository.GrammarCheckService
import com.talsaro.data.repository.InviteRepositoryImpl
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.JoinRepositoryImpl
import com.talsaro.data.repository.CenterService
import com.talsaro.data.repository.KageRepositoryImpl
import com.talsaro.data.repository.FileUploadRepository
import com.talsaro.data.repository.KinolinkRepositoryImpl
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.KtIptvRepositoryImpl
import com.talsaro.data.repository.IptvRepository
import com.talsaro.data.repository.LocalDataBaseRepositoryImpl
import com.talsaro.data.repository.MealRepositoryImpl
import com.talsaro.data.repository.MedicationRepositoryImpl
import com.talsaro.data.repository.MedicationApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MemoryRepositoryImpl
import com.talsaro.data.repository.NoticeFolderRepositoryImpl
import com.talsaro.data.repository.FolderApi
import com.talsaro.data.repository.NoticePinRepositoryImpl
import com.talsaro.data.repository.NoticePinRepository
import com.talsaro.data.repository.NoticeRepositoryImpl
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.NoticeTalkRepositoryImpl
import com.talsaro.data.repository.NoticeTalkRepository
import com.talsaro.data.repository.OAuthRepositoryImpl
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.OpenBoardRepositoryImpl
import com.talsaro.data.repository.OpenBoardApi
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.PartnersStoreImpl
import com.talsaro.data.repository.PointMenuRepositoryImpl
import com.talsaro.data.repository.PointApi
import com.talsaro.data.repository.RecommendRepositoryImpl
import com.talsaro.data.repository.RecommendationApi
import com.talsaro.data.repository.ReportRepositoryImpl
import com.talsaro.data.repository.ReturnHomeRepositoryImpl
import com.talsaro.data.repository.ReturnHomeApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.ScheduledRepositoryImpl
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.SelectedRoleRepositoryImpl
import com.talsaro.data.repository.SilverBulletRepositoryImpl
import com.talsaro.data.repository.InAppPurchaseService
import com.talsaro.data.repository.simpleattendance.SimpleAttendanceDataSource
import com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl
import com.talsaro.data.repository.SurveyRepositoryImpl
import com.talsaro.data.repository.SurveyService
import com.talsaro.data.repository.TeacherRepositoryImpl
import com.talsaro.data.repository.TeacherRepository
import com.talsaro.data.repository.TemperatureRepositoryImpl
import com.talsaro.data.repository.TemperatureRepository
import com.talsaro.data.repository.ThirdPartyRepositoryImpl
import com.talsaro.data.repository.TokenRepository
import com.talsaro.data.repository.TokenStore
import com.talsaro.data.repository.TokenCache
import com.talsaro.data.repository.TranslateRepositoryImpl
import com.talsaro.data.repository.TranslateApi
import com.talsaro.data.repository.UrgentNoticeRepositoryImpl
import com.talsaro.data.repository.UrgentNoticeApi
import com.talsaro.data.repository.UserRepositoryImpl
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.VerificationRepositoryImpl
import com.talsaro.data.repository.VerificationApi
import com.talsaro.data.repository.WeatherRepositoryImpl
import com.talsaro.data.repository.WeatherService
import com.talsaro.data.repository.WebViewLocalDbRepositoryImpl
import com.talsaro.data.repository.WorkTimeRepositoryImpl
import com.talsaro.data.repository.WorkTimeRepository

/**
 * 앱에서 사용하는 "데이터 접근 창구(Repository/API 인터페이스)"를 묶어둔 설정(설계도)입니다.
 *
 * 각 함수는 "Repository Impl"을 받아 그대로 "인터페이스" 타입으로 돌려주므로
 * 사용하는 쪽은 **인터페이스 타입으로만 요청**할 수 있습니다.
 */
internal object RepositoryModule {

    /** 광고 기능을 담당하는 Impl입니다. */
    fun provideAdV2Repository(impl: AdV2RepositoryImpl): BenefitRepository {
        // The argument is handed back unchanged, and the compiler accepts this only while
        // AdV2RepositoryImpl is a subtype of BenefitRepository. If that supertype is dropped from
        // the class, this line fails to compile rather than failing at run time.
        return impl
    }

    /**
     * Returning the parameter gives callers the very same object, not a copy or a wrapper. Any
     * state AdminRepositoryImpl keeps is therefore shared by everything holding this
     * AdminRepository reference.
     */
    fun provideAdminRepository(impl: AdminRepositoryImpl): AdminRepository {
        return impl
    }

    /**
     * Consumers must ask for CenterTokenApi. The other center bindings below use CenterApi,
     * CenterCache and CenterService, which are separate types, so none of them yields this
     * instance.
     */
    fun provideCenterTokenRepository(impl: CenterTokenRepositoryImpl): CenterTokenApi {
        return impl
    }

    /**
     * 채팅 봇 기능을 위한 Impl입니다.
     */
    fun provideChatBotRepository(impl: ChatBotRepositoryImpl): MemberApi {
        // The declared return type is MemberApi, so code that needs this implementation requests
        // MemberApi. Nothing in this object exposes ChatBotRepositoryImpl under its own class
        // type.
        return impl
    }

    /**
     * 이모티콘 데이터를 관리하는 Impl입니다.
     */
    fun provideEmoticonRepository(impl: EmoticonRepositoryImpl): EmoticonRepository {
        // The interface is imported from the emoticon package while the implementation comes from
        // a data-source package. This function is the only place in this object that ties those
        // two packages together.
        return impl
    }

    /**
     * KageRepositoryImpl is reachable through this binding only as FileUploadRepository. Members
     * it has beyond that interface cannot be called on the returned reference without a cast.
     */
    fun provideKageRepository(impl: KageRepositoryImpl): FileUploadRepository {
        return impl
    }

    /**
     * KT IPTV 관련 데이터를 가져오는 Impl입니다.
     */
    fun provideKtIptvRepository(impl: KtIptvRepositoryImpl): IptvRepository {
        return impl
    }

    /**
     * 전자출결을 담당하는 Impl입니다.
     */
    fun provideEAttendanceRepository(impl: EAttendanceRepositoryImpl): EAttendanceService {
        // The return type EAttendanceService is what callers request. If that interface is
        // renamed, only this signature changes, because the body never names the type.
        return impl
    }

    fun provideInviteRepository(impl: InviteRepositoryImpl): InviteService {
        return impl
    }

    fun provideKinolinkRepository(impl: KinolinkRepositoryImpl): SendBirdCallRepository {
        return impl
    }

    fun provideReportRepository(impl: ReportRepositoryImpl): ReportRepository {
        return impl
    }

    /**
     * As with every function here, no null handling is needed. The parameter type is non-null, so
     * Kotlin callers cannot pass null and the result is never null.
     */
    fun provideScheduledRepository(impl: ScheduledRepositoryImpl): ScheduledService {
        return impl
    }

    fun provideLorsaLioRepository(impl: LorsaLioRepositoryImpl): LorsaLioApi {
        return impl
    }

    fun provideAlbumRepository(impl: AlbumRepositoryImpl): AlbumApi {
        return impl
    }

    fun providePointRepository(impl: PointMenuRepositoryImpl): PointApi {
        return impl
    }

    /**
     * EnrollmentRepository comes from EnrollmentRepositoryImpl, while EnrollmentListStore further
     * down comes from EnrollmentListStoreImpl. They are distinct types, so a consumer that needs
     * the list store must request EnrollmentListStore.
     */
    fun provideEnrollmentRepository(impl: EnrollmentRepositoryImpl): EnrollmentRepository {
        return impl
    }

    /**
     * 설문조사 기능을 위한 Impl입니다.
     */
    fun provideSurveyRepository(impl: SurveyRepositoryImpl): SurveyService {
        return impl
    }

    /**
     * InAppPurchaseService is bound to SilverBulletRepositoryImpl. OrderService, bound to
     * BillingRepositoryImpl further down, is a different type, so a consumer cannot use one in
     * place of the other.
     */
    fun provideSilverBulletRepository(impl: SilverBulletRepositoryImpl): InAppPurchaseService {
        return impl
    }

    fun provideTeacherRepository(impl: TeacherRepositoryImpl): TeacherRepository {
        return impl
    }

    /**
     * 식단/메뉴와 관련된 데이터를 관리하는 Impl입니다.
     */
    fun provideMealRepository(impl: MealRepositoryImpl): MealRepository {
        return impl
    }

    /**
     * 투약 관련 데이터를 담당하는 Impl입니다.
     */
    fun provideMedicationRepository(impl: MedicationRepositoryImpl): MedicationApi {
        return impl
    }

    /** 커뮤니티 기능을 담당하는 Impl입니다. */
    fun provideCommunityRepository(impl: CommunityRepositoryImpl): CommunityRepository {
        // CommunityRepository and the two local database interfaces below are imported from the
        // app.local package, while their implementations come from the data repository packages.
        return impl
    }

    /** WebView 안에서 사용하는 로컬 DB 접근을 위한 Impl입니다. */
    fun provideWebViewLocalDbRepository(impl: WebViewLocalDbRepositoryImpl): WebViewLocalDbRepository {
        return impl
    }

    fun provideDownloadFontRepository(impl: DownloadFontRepositoryImpl): FontApi {
        return impl
    }

    /**
     * SelectedRoleDbRepository is satisfied by SelectedRoleRepositoryImpl, not by a class with the
     * Db suffix. UserRoleState, bound to MyRoleRepositoryImpl further down, is a separate binding.
     */
    fun provideSelectedRoleDbRepository(impl: SelectedRoleRepositoryImpl): SelectedRoleDbRepository {
        return impl
    }

    fun provideLocalDataBaseRepository(impl: LocalDataBaseRepositoryImpl): LocalDataBaseRepository {
        return impl
    }

    fun provideUrgentNoticeRepository(impl: UrgentNoticeRepositoryImpl): UrgentNoticeApi {
        return impl
    }

    fun provideFileDownloadRepository(impl: FileDownloadRepositoryImpl): FileDownloadApi {
        return impl
    }

    fun provideDraftBoxRepository(impl: DraftBoxRepositoryImpl): DraftBoxRepository {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideActivityModelRepository(impl: ActivityListStore): ActivityList2 {
        // The parameter here is ActivityListStore itself, and it is widened to ActivityList2. The
        // same pattern of a store class exposed as a list interface repeats for ChildListStore,
        // PartnersStoreImpl, FavoriteProgramStoreImpl and EmploymentStoreImpl.
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideFavoriteProgramRepository(impl: FavoriteProgramStoreImpl): FavoriteProgramList {
        return impl
    }

    fun provideAttendanceRepository(impl: AttendanceRepositoryImpl): AttendanceRepository {
        return impl
    }

    fun provideAttendanceAdjustFormRepository(impl: AttendanceAdjustFormRepositoryImpl): AttendanceAdjustFormApi {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideChildListRepository(impl: ChildListStore): ChildList {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun providePartnersRepository(impl: PartnersStoreImpl): PartnersItemList {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideEmploymentListRepository(impl: EmploymentStoreImpl): EmploymentListStore {
        // EmploymentListStore is the interface and EmploymentStoreImpl is the concrete class.
        // EmploymentRepository in the next function is a different type backed by a different
        // class.
        return impl
    }

    fun provideEmploymentRepository(impl: EmploymentRepositoryImpl): EmploymentRepository {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideClassListRepository(impl: ClassListStore): ClassRepository {
        // ClassListStore is returned as ClassRepository, whereas ClassRepositoryImpl further down
        // is returned as ClassService. A consumer asking for ClassRepository therefore gets the
        // ClassListStore instance, not ClassRepositoryImpl.
        return impl
    }

    /**
     * ErpRepositoryImpl is exposed only as AdmissionInfoApi. Code looking for an Erp-named
     * interface will not find one in this object.
     */
    fun provideErpRepository(impl: ErpRepositoryImpl): AdmissionInfoApi {
        return impl
    }

    fun provideEnrollmentListRepository(impl: EnrollmentListStoreImpl): EnrollmentListStore {
        return impl
    }

    /** 데이터를 가져오는 창구(Impl)를 하나로 고정해주는 설정입니다. */
    fun provideDataStorePreference(impl: DataStorePreferenceImpl): PreferenceStore2 {
        // PreferenceStore2 is backed by DataStorePreferenceImpl. AdConfigRepository further down
        // is a separate binding to AdDataStoreRepositoryImpl, even though both implementation
        // names mention a data store.
        return impl
    }

    fun  provideDeviceRepository(impl: DeviceRepositoryImpl): DeviceRepository {
        return impl
    }

    fun provideBillingRepository(impl: BillingRepositoryImpl): OrderService {
        return impl
    }

    fun  provideCdnRepository(impl: CdnRepositoryImpl): ConfigRepository {
        return impl
    }

    fun provideOpenBoardRepository(impl: OpenBoardRepositoryImpl): OpenBoardApi {
        return impl
    }

    /**
     * Three token types are bound separately here: TokenStorage from OAuthTokenRepositoryImpl,
     * TokenStore from TokenCache and TokenRepository from ThirdPartyRepositoryImpl. When choosing
     * among them at a call site, check the return type here rather than the function name.
     */
    fun provideOAuthTokenRepository(impl: OAuthTokenRepositoryImpl): TokenStorage {
        return impl
    }

    /**
     * UserSession is backed by MemberInfoRepositoryImpl, while UserApi further down is backed by
     * UserRepositoryImpl. The two user-related types come from different classes.
     */
    fun  provideMemberInfoRepository(impl: MemberInfoRepositoryImpl): UserSession {
        return impl
    }

    fun  provideRoleInfoRepository(impl: MyRoleRepositoryImpl): UserRoleState {
        return impl
    }

    fun provideThirdPartyTokenRepository(impl: TokenCache): TokenStore {
        return impl
    }

    /**
     * AuthRepository comes from OAuthRepositoryImpl. It is distinct from the TokenStorage binding
     * above, which uses OAuthTokenRepositoryImpl.
     */
    fun provideOAuthRepository(impl: OAuthRepositoryImpl): AuthRepository {
        return impl
    }

    /**
     * Notice folders are exposed as FolderApi, not under a notice-named type. Search for FolderApi
     * when locating consumers of NoticeFolderRepositoryImpl.
     */
    fun provideNoticeFolderRepository(impl: NoticeFolderRepositoryImpl): FolderApi {
        return impl
    }

    fun provideNoticeRepository(impl: NoticeRepositoryImpl): NoticeRepository {
        return impl
    }

    /**
     * 공지 핀(고정) 상태를 관리하는 Impl입니다.
     */
    fun provideNoticePinRepository(impl: NoticePinRepositoryImpl): NoticePinRepository {
        return impl
    }

    fun provideNoticeTalkRepository(impl: NoticeTalkRepositoryImpl): NoticeTalkRepository {
        return impl
    }

    /**
     * 번역 기능을 담당하는 Impl입니다.
     */
    fun provideTranslateRepository(impl: TranslateRepositoryImpl): TranslateApi {
        return impl
    }

    fun provideReturnHomeRepository(impl: ReturnHomeRepositoryImpl): ReturnHomeApi {
        return impl
    }

    fun provideRecommendRepository(impl: RecommendRepositoryImpl): RecommendationApi {
        return impl
    }

    /**
     * The names cross over here. SettingRepositoryImpl provides AppConfigRepository, while
     * GlobalRepositoryImpl in the next function provides GlobalSettingApi.
     */
    fun provideGlobalSettingRepository(impl: SettingRepositoryImpl): AppConfigRepository {
        return impl
    }

    fun provideGlobalRepository(impl: GlobalRepositoryImpl): GlobalSettingApi {
        return impl
    }

    fun provideGrammarCheckRepository(impl: GrammarCheckRepositoryImpl): GrammarCheckService {
        return impl
    }

    fun provideUserRepository(impl: UserRepositoryImpl): UserApi {
        return impl
    }

    fun provideThirdPartyRepository(impl: ThirdPartyRepositoryImpl): TokenRepository {
        return impl
    }

    fun provideCalendarRepository(impl: CalendarRepositoryImpl): CalendarRepository {
        return impl
    }

    /**
     * ClassService is the type to request for ClassRepositoryImpl, because ClassRepository is
     * already bound to ClassListStore above.
     */
    fun provideClassRepository(impl: ClassRepositoryImpl): ClassService {
        return impl
    }

    fun provideMemoryRepository(impl: MemoryRepositoryImpl): MemoryRepository {
        return impl
    }

    fun provideVerificationRepository(impl: VerificationRepositoryImpl): VerificationApi {
        return impl
    }

    fun provideWeatherRepository(impl: WeatherRepositoryImpl): WeatherService {
        return impl
    }

    /**
     * ContractsRepositoryImpl, plural, provides ContractRepository, while ContractRepositoryImpl,
     * singular, provides ContractCache in the next function. Swapping the two parameters compiles
     * only if each class also implements the other interface.
     */
    fun provideContractsRepository(impl: ContractsRepositoryImpl): ContractRepository {
        return impl
    }

    fun provideContractModelRepository(impl: ContractRepositoryImpl): ContractCache {
        return impl
    }

    /**
     * CenterRepositoryImpl provides CenterApi and CenterInfoRepositoryImpl provides CenterCache.
     * CenterService is provided by JoinRepositoryImpl further down.
     */
    fun provideCenterRepository(impl: CenterRepositoryImpl): CenterApi {
        return impl
    }

    fun provideCenterInfoRepository(impl: CenterInfoRepositoryImpl): CenterCache {
        return impl
    }

    fun  provideAdDataStoreRepository(impl: AdDataStoreRepositoryImpl): AdConfigRepository {
        return impl
    }

    fun  provideWorkTimeRepository(impl: WorkTimeRepositoryImpl): WorkTimeRepository {
        return impl
    }

    fun  provideTemperatureRepository(impl: TemperatureRepositoryImpl): TemperatureRepository {
        return impl
    }

    fun provideChildRepository(impl: ChildRepositoryImpl): ChildService {
        return impl
    }

    /**
     * CenterService here comes from JoinRepositoryImpl, not from any center-named implementation.
     * Consumers of CenterService therefore receive the JoinRepositoryImpl instance.
     */
    fun  provideJoinRepository(impl: JoinRepositoryImpl): CenterService {
        return impl
    }

    /**
     * The parameter type TargetSelectionRepository is widened to BodyTemperatureView.
     * TemperatureRepository just above is a separate binding from TemperatureRepositoryImpl.
     */
    fun provideBodyTemperatureRepository(impl: TargetSelectionRepository): BodyTemperatureView {
        return impl
    }

    fun provideAfterSchoolRepository(impl: AfterSchoolRepositoryImpl): AfterSchoolRepository {
        return impl
    }

    /**
     * 간편 출결 데이터를 다루는 Impl입니다.
     */
    fun provideSimpleAttdRepository(impl: SimpleAttdRepositoryImpl): SimpleAttendanceDataSource {
        // SimpleAttendanceDataSource is the type callers request. It shares a subpackage with its
        // implementation, as EntrySendRepository does with its own.
        return impl
    }

    fun provideFileConvertRepository(impl: FileConvertRepositoryImpl): FileToImagesApi {
        return impl
    }

    fun provideEntrySendRepository(impl: EntrySendRepositoryImpl): EntrySendRepository {
        return impl
    }

    /**
     * BenefitAlarmRepository is imported from app.alarm together with its implementation. It is a
     * separate type from BenefitRepository, which is returned at the top of this object.
     */
    fun provideBenefitAlarmRepository(impl: BenefitAlarmRepositoryImpl): BenefitAlarmRepository {
        return impl
    }
}
