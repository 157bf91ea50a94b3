/*
 * Builds one object of the app's dependency graph on demand: each instance pairs a
 * TalsaroComponent with an integer index, and get() switches on that index to call the matching
 * factory, module method or constructor. Every input is pulled from the component at call time,
 * through its provider fields, its create helper methods, its Dagger module instances and the Hilt
 * context module. Because of that, the component's provider fields only need to be assigned before
 * the first get() call, not before this object is constructed. Many network-backed branches share
 * one shape: make the implementation from the shared ApiService, hand it a role-change object and
 * the IO dispatcher, then pass it through a module's provide method. An index with no branch fails
 * with an AssertionError.
 */
package com.dradalia.talsaro;

import android.os.Vibrator;

import androidx.datastore.core.DataStore;

import ads.AdSdkInitializer;
import app.alarm.BenefitAlarmRepository;
import app.alarm.BenefitAlarmRepositoryImpl;
import app.api.AdsApi;
import app.api.AppConfigApi;
import app.api.ConfigApi;
import api.ApiService;
import app.api.OAuthApi;
import app.api.OrderVerifyApi;
import app.bluetooth.BluetoothConnection;
import fenvatro.FenvaTroHelper;
import app.codec.SerializationAwareConverterFactory;
import app.config.AppConfig;
import app.di.DefaultDispatcherModule;
import app.di.IoDispatcherModule;
import app.di.MainDispatcherModule;
import app.di.PreferenceModule2;
import app.di.ActivityModelRepositoryFactory;
import app.di.AdDataStoreRepositoryFactory;
import app.di.AdV2ApiServiceFactory;
import app.di.AdV2RepositoryFactory;
import app.di.AllInfoUseCaseFactory;
import app.di.AppPreferenceFactory;
import app.di.AppServiceFactory;
import app.di.BenefitAlarmDaoFactory;
import app.di.BenefitAlarmRepositoryFactory;
import app.di.CdnApiServiceFactory;
import app.di.CdnGlobalUseCaseFactory;
import app.di.CdnRepositoryFactory;
import app.di.CenterInfoRepositoryFactory;
import app.di.ChildListRepositoryFactory;
import app.di.ClassListRepositoryFactory;
import app.di.CommunityApiServiceFactory;
import app.di.ContractModelRepositoryFactory;
import app.di.DataStorePreferenceFactory;
import app.di.DebugPreferenceFactory;
import app.di.DevCdnApiServiceFactory;
import app.di.DomainUseCaseFactory;
import app.di.EmoticonDaoFactory;
import app.di.EmploymentListRepositoryFactory;
import app.di.EnrollmentListRepositoryFactory;
import app.di.EnrollmentRepositoryFactory;
import app.di.EntrySendDaoFactory;
import app.di.FavoriteProgramRepositoryFactory;
import app.di.GetWorkTimeListUseCaseFactory;
import app.di.GlobalSettingRepositoryFactory;
import app.di.GsonConverterFactoryProvider;
import app.di.JsonConverterFactoryFactory;
import app.di.KApiServiceFactory;
import app.di.KOAuthServiceFactory;
import app.di.KageServiceFactory;
import app.di.TalsaroDataBaseFactory;
import app.di.LoginDataDaoFactory;
import app.di.LoginDataUseCaseFactory;
import app.di.LoginUseCaseFactory;
import app.di.LogoutUseCaseFactory;
import app.di.MainTabExperimentUseCaseFactory;
import app.di.MaterialSearchHistoryDaoFactory;
import app.di.MemberInfoRepositoryFactory;
import app.di.OAuthHeaderInterceptorFactory;
import app.di.OAuthRepositoryFactory;
import app.di.OAuthTokenRepositoryFactory;
import app.di.PartnersRepositoryFactory;
import app.di.PointApiServiceFactory;
import app.di.PreferencesDataStoreFactory;
import app.di.RoleInfoRepositoryFactory;
import app.di.RoleUseCaseFactory;
import app.di.SbApiServiceFactory;
import app.di.SelectedRoleDaoFactory;
import app.di.SelectedRoleDbRepositoryFactory;
import app.di.SelectedRoleUseCaseFactory;
import app.di.SilverBulletRepositoryFactory;
import app.di.SlackMessageDaoFactory;
import app.di.ThirdPartyTokenRepositoryFactory;
import app.di.ThirdPartyTokenUseCaseFactory;
import app.di.TokenAuthenticateUseCaseFactory;
import app.di.UploadKageDaoFactory;
import app.di.UploadKageUseCaseFactory;
import app.di.UploadTaskDaoFactory;
import app.di.UserPreferenceFactory;
import app.di.VibratorFactory;
import app.di.WebViewLocalDaoFactory;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.MainIconBadgeUpdater;
import app.talsaro.facade.SelectedRoleStore;
import app.talsaro.facade.SessionManager;
import app.talsaro.facade.TokenProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import app.interceptor.ServerTimeInterceptor;
import app.interceptor.TokenAuthenticator;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.app.NotificationManagerCompat;
import app.di.NotificationsProvider;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;
import app.local.RemoteConfig;
import app.prefs2.PreferenceStore2;

import com.talsaro.data.datasource.benefitalarm.BenefitAlarmLocalDataSource;
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmLocalDataSourceImpl;
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmRemoteDataSource;
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmRemoteDataSourceImpl;
import com.talsaro.data.db.BenefitAlarmDao;
import com.talsaro.data.db.TalsaroDataBase;
import com.talsaro.data.db.SelectedRoleDao;
import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.ActivityListStore;
import com.talsaro.data.repository.AdConfigRepository;
import com.talsaro.data.repository.AdDataStoreRepositoryImpl;
import com.talsaro.data.repository.AdV2RepositoryImpl;
import com.talsaro.data.repository.AfterSchoolRepository;
import com.talsaro.data.repository.AfterSchoolRepositoryFactory;
import com.talsaro.data.repository.AfterSchoolRepositoryImpl;
import com.talsaro.data.repository.LorsaLioApi;
import com.talsaro.data.repository.LorsaLioRepositoryFactory;
import com.talsaro.data.repository.LorsaLioRepositoryImpl;
import com.talsaro.data.repository.AlbumApi;
import com.talsaro.data.repository.AlbumRepositoryFactory;
import com.talsaro.data.repository.AlbumRepositoryImpl;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.AttendanceRepositoryFactory;
import com.talsaro.data.repository.AttendanceRepositoryImpl;
import com.talsaro.data.repository.AuthRepository;
import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.BenefitRepository;
import com.talsaro.data.repository.BillingRepositoryFactory;
import com.talsaro.data.repository.BillingRepositoryImpl;
import com.talsaro.data.repository.CdnRepositoryImpl;
import com.talsaro.data.repository.CenterAwareRepositoryFactory;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.CenterInfoRepositoryImpl;
import com.talsaro.data.repository.CenterRepositoryFactory;
import com.talsaro.data.repository.CenterRepositoryImpl;
import com.talsaro.data.repository.ChatBotRepositoryFactory;
import com.talsaro.data.repository.ChatBotRepositoryImpl;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildListStore;
import com.talsaro.data.repository.ChildRepositoryFactory;
import com.talsaro.data.repository.ChildRepositoryImpl;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassListStore;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassRepositoryFactory;
import com.talsaro.data.repository.ClassRepositoryImpl;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.ConfigRepository;
import com.talsaro.data.repository.ContractCache;
import com.talsaro.data.repository.ContractRepositoryImpl;
import com.talsaro.data.repository.DataStorePreferenceImpl;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.DeviceRepositoryFactory;
import com.talsaro.data.repository.DeviceRepositoryImpl;
import com.talsaro.data.repository.DownloadFontRepositoryFactory;
import com.talsaro.data.repository.DownloadFontRepositoryImpl;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.DraftBoxRepositoryFactory;
import com.talsaro.data.repository.DraftBoxRepositoryImpl;
import com.talsaro.data.repository.EAttendanceRepositoryFactory;
import com.talsaro.data.repository.EAttendanceRepositoryImpl;
import com.talsaro.data.repository.EAttendanceService;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.EmploymentStoreImpl;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentListStoreImpl;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.EnrollmentRepositoryImpl;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.FavoriteProgramStoreImpl;
import com.talsaro.data.repository.FileDownloadRepositoryFactory;
import com.talsaro.data.repository.FileDownloadRepositoryImpl;
import com.talsaro.data.repository.FontApi;
import com.talsaro.data.repository.GlobalRepositoryFactory;
import com.talsaro.data.repository.GlobalRepositoryImpl;
import com.talsaro.data.repository.GlobalSettingApi;
import com.talsaro.data.repository.InAppPurchaseService;
import com.talsaro.data.repository.KinolinkRepository;
import com.talsaro.data.repository.KinolinkRepositoryFactory;
import com.talsaro.data.repository.KinolinkRepositoryImpl;
import com.talsaro.data.repository.MedicationApi;
import com.talsaro.data.repository.MedicationRepositoryFactory;
import com.talsaro.data.repository.MedicationRepositoryImpl;
import com.talsaro.data.repository.MemberInfoRepositoryImpl;
import com.talsaro.data.repository.MyRoleRepositoryImpl;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.NoticeRepositoryFactory;
import com.talsaro.data.repository.NoticeRepositoryImpl;
import com.talsaro.data.repository.OAuthRepositoryImpl;
import com.talsaro.data.repository.OAuthTokenRepositoryImpl;
import com.talsaro.data.repository.OpenBoardApi;
import com.talsaro.data.repository.OpenBoardRepositoryFactory;
import com.talsaro.data.repository.OpenBoardRepositoryImpl;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.PartnersStoreImpl;
import com.talsaro.data.repository.ReportApi;
import com.talsaro.data.repository.ReportRepositoryFactory;
import com.talsaro.data.repository.ReportRepositoryImpl;
import com.talsaro.data.repository.ScheduledRepositoryFactory;
import com.talsaro.data.repository.ScheduledRepositoryImpl;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.SelectedRoleRepositoryImpl;
import com.talsaro.data.repository.SettingRepositoryImpl;
import com.talsaro.data.repository.SilverBulletRepositoryImpl;
import com.talsaro.data.repository.TargetSelectionRepository;
import com.talsaro.data.repository.ThirdPartyRepositoryFactory;
import com.talsaro.data.repository.ThirdPartyRepositoryImpl;
import com.talsaro.data.repository.TokenCache;
import com.talsaro.data.repository.TokenRepository;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.TokenStore;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.MemberApi;
import com.talsaro.data.repository.OrderService;
import com.talsaro.data.repository.UserRepositoryFactory;
import com.talsaro.data.repository.UserRepositoryImpl;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.WorkTimeRepository;
import com.talsaro.data.repository.WorkTimeRepositoryFactory;
import com.talsaro.data.repository.WorkTimeRepositoryImpl;
import com.talsaro.data.usecase.AttdSettingUseCase;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase;
import com.talsaro.data.usecase.CdnGlobalUseCaseImpl;
import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.DomainUseCaseImpl;
import com.talsaro.data.usecase.LoginDataUseCaseImpl;
import com.talsaro.data.usecase.LoginUseCaseImpl;
import com.talsaro.data.usecase.LogoutUseCaseImpl;
import com.talsaro.data.usecase.MainMenuUseCaseImpl;
import com.talsaro.data.usecase.MenuUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.RoleUseCaseImpl;
import com.talsaro.data.usecase.SelectedRoleUseCaseImpl;
import com.talsaro.data.usecase.SessionInfoUseCaseImpl;
import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl;
import com.talsaro.data.usecase.TokenAuthenticateUseCaseImpl;
import com.talsaro.data.usecase.UploadVideoOnKageUseCaseImpl;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.talsaro.data.usecase.WorkTimeUseCaseImpl;
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl;
import com.talsaro.platform.media.ExoPlayerHelperImpl;
import com.talsaro.platform.media.MediaLoaderImpl;
import com.talsaro.platform.media.PlayabilityChecker;
import com.talsaro.platform.service.HapticServiceImpl;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.AdBenefitUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdConfigUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl;
import com.dradalia.talsaro.data.usecase.BenefitAlarmUseCaseImpl;
import com.dradalia.talsaro.data.usecase.MainIconUseCaseImpl;
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl;
import com.dradalia.talsaro.data.usecase.TeacherFontUseCaseImpl;
import com.dradalia.talsaro.data.usecase.UploadDataUseCaseImpl;
import com.dradalia.talsaro.datacall.RingtonePlayer;
import com.dradalia.talsaro.domain.usecase.AlarmUseCase;
import com.dradalia.talsaro.inapp.BillingModule;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.upload.TalsaroApiRequest;

/**
 * Creates the dependency bound to the given index of the component.
 */
public final class DependencyFactory implements Provider {
    /**
     * Fixed at construction and read only by get() to pick a branch; branches exist for 0 through
     * 122. Any other value is accepted here and fails only when get() first runs.
     */
    public final int index;
    /**
     * Source of every input; get() reads its fields and calls its helpers on each call, so
     * whatever those fields hold at that moment is what gets wired in.
     */
    public final TalsaroComponent component;

    /**
     * Neither argument is checked. A null component only shows up as a NullPointerException once
     * get() runs a branch that reads it; branches such as 7, 8, 36, 61 and 117 never touch it.
     */
    public DependencyFactory(TalsaroComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * The provider is untyped, so the result is a plain Object and callers must cast it, as every
     * branch here does with the component's providers. This class keeps no cache: each call runs
     * the chosen branch again, and branches that use new build a fresh instance every time.
     */
    @Override
    public Object get() {
        // Held in a local so that every branch of this call reads the same component reference.
        TalsaroComponent c = this.component;
        // A new dependency needs its own case here; otherwise its index lands in the default
        // branch and throws.
        switch (index) {
            // Like the other DAO branches (28 to 32, 54, 85, 108, 119), this takes the database
            // from dataBaseProvider and passes appComponentBuilder as the module instance, so no
            // DAO can be built until that provider can return a database.
            case 0: return SlackMessageDaoFactory.provideSlackMessageDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // Needs only the application context from the Hilt context module and reads no other
            // provider, so it has no ordering needs of its own.
            case 1: return TalsaroDataBaseFactory.provideTalsaroDataBase(c.appComponentBuilder, ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // SessionInfoUseCaseImpl takes seventeen providers plus the context, and each get()
            // may in turn build that provider's own inputs, so the first build of this branch can
            // pull in a large part of the graph. Other branches read c.allInfoUseCase as a
            // ChildUseCase, so whatever that provider returns must implement that type or those
            // casts fail.
            case 2: return AllInfoUseCaseFactory.provideAllInfoUseCase(new SessionInfoUseCaseImpl((DebugPreference) c.debugPreference.get(), (AppPreference) c.appPreference.get(), (UserSession) c.memberInfoRepository.get(), (FavoriteProgramList) c.favoriteProgramList.get(), (ActivityList2) c.activityList.get(), (PartnersItemList) c.partnersRepository.get(), (AppConfigRepository) c.globalSettingRepository.get(), (ContractCache) c.contractCache.get(), (EmploymentListStore) c.employmentListRepository.get(), (EnrollmentListStore) c.enrollmentListStore.get(), (ChildList) c.childListRepository.get(), (ClassRepository) c.classListRepository.get(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get(), (WorkTimeUseCase) c.workTimeUseCase.get(), (RoleUseCase) c.roleUseCase.get(), (AttendanceCache) c.rollbookManager.get(), ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule)));
            // Reads basePreferenceStore, as cases 5 and 43 also do, so all three preference
            // objects sit over whatever store that provider returns.
            case 3: return DebugPreferenceFactory.provideDebugPreference((PreferenceStore2) c.basePreferenceStore.get());
            // Takes only the application context.
            case 4: return PreferenceModule2.providePreference(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            case 5: return AppPreferenceFactory.provideAppPreference((PreferenceStore2) c.basePreferenceStore.get());
            // Member info is built from the app preference and the API config. Many later branches
            // read memberInfoRepository back as UserSession, so the result must implement that
            // interface.
            case 6: return MemberInfoRepositoryFactory.provideMemberInfoRepository(new MemberInfoRepositoryImpl((AppPreference) c.appPreference.get(), (AppConfig) c.apiConfig.get()));
            // Takes no inputs at all.
            case 7: return AppServiceFactory.provideAppService();
            // Cases 8 to 17 each wrap a store made with a no-argument constructor in its module's
            // provide method. Every get() on these branches makes a new store, so consumers share
            // one only if the component reuses a single result.
            case 8: return FavoriteProgramRepositoryFactory.provideFavoriteProgramRepository(new FavoriteProgramStoreImpl());
            case 9: return ActivityModelRepositoryFactory.provideActivityModelRepository(new ActivityListStore());
            case 10: return PartnersRepositoryFactory.providePartnersRepository(new PartnersStoreImpl());
            case 11: return GlobalSettingRepositoryFactory.provideGlobalSettingRepository(new SettingRepositoryImpl());
            case 12: return ContractModelRepositoryFactory.provideContractModelRepository(new ContractRepositoryImpl());
            case 13: return EmploymentListRepositoryFactory.provideEmploymentListRepository(new EmploymentStoreImpl());
            case 14: return EnrollmentListRepositoryFactory.provideEnrollmentListRepository(new EnrollmentListStoreImpl());
            case 15: return ChildListRepositoryFactory.provideChildListRepository(new ChildListStore());
            case 16: return ClassListRepositoryFactory.provideClassListRepository(new ClassListStore());
            case 17: return CenterInfoRepositoryFactory.provideCenterInfoRepository(new CenterInfoRepositoryImpl());
            // Role state is built over member info, so building it calls memberInfoRepository
            // first.
            case 18: return RoleInfoRepositoryFactory.provideRoleInfoRepository(new MyRoleRepositoryImpl((UserSession) c.memberInfoRepository.get()));
            // Combines the work-time repository with role state; both are fetched from their
            // providers as this branch runs.
            case 19: return GetWorkTimeListUseCaseFactory.provideGetWorkTimeListUseCase(new WorkTimeUseCaseImpl((WorkTimeRepository) c.workTimeRepository.get(), (UserRoleState) c.roleInfoRepository.get()));
            // Repository branch shape used again below: build the implementation from the shared
            // ApiService, set two members on it, then pass it through a module method. Both
            // members are set before the object leaves this branch, so callers never get it
            // without them.
            case 20: {
                WorkTimeRepositoryImpl impl = WorkTimeRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                // createRoleChange() is called again for each repository built, so each one gets
                // the result of its own call rather than a value held in a component field.
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                // The IO dispatcher comes from c.ioDispatcher; every repository branch that takes
                // a dispatcher gets it from that one provider.
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                // Written out in full because a WorkTimeRepositoryFactory from the repository
                // package is also imported; the imported one makes the instance and this one wraps
                // it.
                return app.di.WorkTimeRepositoryFactory.provideWorkTimeRepository(impl);
            }
            // Assembles the main API client: one fresh client builder, the Gson converter,
            // network, header and token interceptors from component helpers, a
            // ServerTimeInterceptor over the app context, and a TokenAuthenticator over
            // tokenProvider. The helpers are called anew on every get(), and the
            // ServerTimeInterceptor and TokenAuthenticator are constructed here, so each build
            // gets its own.
            case 21: return KApiServiceFactory.provideKApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), TalsaroComponent.createHeaderInterceptor(c), TalsaroComponent.createTokenInterceptor(c), new ServerTimeInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule)), new TokenAuthenticator((TokenProvider) c.tokenProvider.get()));
            case 22: {
                // Token storage is kept on AppPreference. Later branches read oAuthTokenRepository
                // as TokenStorage, so the result must satisfy that interface.
                return OAuthTokenRepositoryFactory.provideOAuthTokenRepository(new OAuthTokenRepositoryImpl((AppPreference) c.appPreference.get()));
            }
            // Token authentication draws on eight providers, among them the IO dispatcher, token
            // storage, the auth repository, login data and member info, all read when this branch
            // runs.
            case 23: return TokenAuthenticateUseCaseFactory.provideTokenAuthenticateUseCase(new TokenAuthenticateUseCaseImpl((CoroutineDispatcher) c.ioDispatcher.get(), (TokenStorage) c.oAuthTokenRepository.get(), (AuthRepository) c.authRepository.get(), (LoginDataStore) c.loginDataUseCase.get(), (AppPreference) c.appPreference.get(), (AppConfig) c.apiConfig.get(), (TokenStore) c.tokenStore.get(), (UserSession) c.memberInfoRepository.get()));
            // The three dispatcher branches (24, 57 and 75) all come from c.dataModule; this IO
            // one is what nearly every repository and data source here receives.
            case 24: return IoDispatcherModule.provideIOCoroutineDispatcher(c.dataModule);
            // createApiResponseHandler() is called for this build alone, just as cases 38, 63, 86
            // and 106 each call it for their own.
            case 25: return OAuthRepositoryFactory.provideOAuthRepository(new OAuthRepositoryImpl((OAuthApi) c.oAuthApi.get(), c.createApiResponseHandler(), (DebugPreference) c.debugPreference.get()));
            // Unlike the main client, the OAuth client gets no token interceptor and no
            // authenticator; its headers come from an OAuth header interceptor built here from
            // context, config, token storage and role state.
            case 26: return KOAuthServiceFactory.provideKOAuthService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), OAuthHeaderInterceptorFactory.provideOAuthHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (AppConfig) c.apiConfig.get(), (TokenStorage) c.oAuthTokenRepository.get(), (UserRoleState) c.roleInfoRepository.get()));
            case 27: {
                // createLocalDataBaseRepository() runs per build, so this use case and those in
                // cases 35, 53 and 93 each hold the result of a separate call.
                return LoginDataUseCaseFactory.provideLoginDataUseCase(new LoginDataUseCaseImpl(c.createLocalDataBaseRepository(), (UserSession) c.memberInfoRepository.get()));
            }
            case 28: return UploadKageDaoFactory.provideUploadKageDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            case 29: return LoginDataDaoFactory.provideLoginDataDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            case 30: return MaterialSearchHistoryDaoFactory.provideMaterialSearchHistoryDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            case 31: return SelectedRoleDaoFactory.provideSelectedRoleDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            case 32: return UploadTaskDaoFactory.provideUploadTaskDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // A TokenCache built over the debug preference serves as the third-party token
            // repository.
            case 33: return ThirdPartyTokenRepositoryFactory.provideThirdPartyTokenRepository(new TokenCache((DebugPreference) c.debugPreference.get()));
            case 34: {
                // Role logic draws on seven providers: the selected-role store, member info and
                // five cached lists and states.
                return RoleUseCaseFactory.provideRoleUseCase(new RoleUseCaseImpl((SelectedRoleStore) c.selectedRoleStore.get(), (UserSession) c.memberInfoRepository.get(), (ContractCache) c.contractCache.get(), (EmploymentListStore) c.employmentListRepository.get(), (ChildList) c.childListRepository.get(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get()));
            }
            case 35: return SelectedRoleUseCaseFactory.provideSelectedRoleUseCase(new SelectedRoleUseCaseImpl(c.createLocalDataBaseRepository(), (UserSession) c.memberInfoRepository.get()));
            // Made directly with no arguments and no module wrapper, so each get() returns a new
            // instance.
            case 36: return new AttendanceCache();
            // Reads the config repository and the debug preference.
            case 37: return CdnGlobalUseCaseFactory.provideCdnGlobalUseCase(new CdnGlobalUseCaseImpl((ConfigRepository) c.configRepository.get(), (DebugPreference) c.debugPreference.get()));
            // The CDN repository combines two separate APIs, the app config and a response handler
            // made for this build.
            case 38: return CdnRepositoryFactory.provideCdnRepository(new CdnRepositoryImpl((AppConfigApi) c.appConfigApi.get(), (ConfigApi) c.configApi.get(), (AppConfig) c.apiConfig.get(), c.createApiResponseHandler()));
            // The development CDN client gets only a builder and the converter, with none of the
            // interceptors the other clients add.
            case 39: return DevCdnApiServiceFactory.provideDevCdnApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory());
            // The CDN client adds just the network interceptor, with no header or token
            // interceptor.
            case 40: return CdnApiServiceFactory.provideCdnApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c));
            // Domain choice reads the config repository together with both the app and debug
            // preferences.
            case 41: return DomainUseCaseFactory.provideDomainUseCase(new DomainUseCaseImpl((ConfigRepository) c.configRepository.get(), (AppPreference) c.appPreference.get(), (DebugPreference) c.debugPreference.get()));
            // The widest branch here: twenty-one providers plus the context. The same kind of
            // object is read under different interfaces, such as classListRepository as
            // ClassRepository next to classService as ClassService, so each provider must return a
            // type matching its cast or this branch throws ClassCastException.
            case 42: return LoginUseCaseFactory.provideLoginUseCase(new LoginUseCaseImpl((AppPreference) c.appPreference.get(), (UserPreference) c.userPreference.get(), (UserApi) c.userRepository.get(), (CenterApi) c.centerRepository.get(), (GlobalSettingApi) c.globalSettingApi.get(), (EnrollmentRepository) c.enrollmentRepository.get(), (ClassService) c.classService.get(), (LorsaLioApi) c.lorsaLioApi.get(), (DeviceRepository) c.deviceRepository.get(), (TokenStorage) c.oAuthTokenRepository.get(), (UserSession) c.memberInfoRepository.get(), (PartnersItemList) c.partnersRepository.get(), (RoleUseCase) c.roleUseCase.get(), (AppConfigRepository) c.globalSettingRepository.get(), (ContractCache) c.contractCache.get(), (EmploymentListStore) c.employmentListRepository.get(), (ChildList) c.childListRepository.get(), (ClassRepository) c.classListRepository.get(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get(), ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule)));
            // The selected-role repository is built inline from selectedRoleDao instead of coming
            // from a provider, so each UserPreference built gets its own repository instance.
            case 43: return UserPreferenceFactory.provideUserPreference((PreferenceStore2) c.basePreferenceStore.get(), SelectedRoleDbRepositoryFactory.provideSelectedRoleDbRepository(new SelectedRoleRepositoryImpl((SelectedRoleDao) c.selectedRoleDao.get())), (UserSession) c.memberInfoRepository.get());
            case 44: {
                // Same repository shape as case 20, for users.
                UserRepositoryImpl impl = UserRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                // Written out in full to tell it apart from the imported UserRepositoryFactory,
                // which only makes the instance.
                return app.di.UserRepositoryFactory.provideUserRepository(impl);
            }
            case 45: {
                // Same repository shape; this one and several below finish through the
                // RepositoryModule singleton, reached through INSTANCE as a Kotlin object.
                CenterRepositoryImpl impl = CenterRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideCenterRepository(impl);
            }
            case 46: {
                // Besides the API service, the global repository also receives the API config.
                GlobalRepositoryImpl impl = GlobalRepositoryFactory.newInstance((ApiService) c.kApiService.get(), (AppConfig) c.apiConfig.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.GlobalRepositoryFactory.provideGlobalRepository(impl);
            }
            case 47: {
                // CenterAwareRepositoryFactory is the factory that makes EnrollmentRepositoryImpl,
                // taking the enrollment store and role state besides the API service.
                EnrollmentRepositoryImpl impl = CenterAwareRepositoryFactory.newInstance((ApiService) c.kApiService.get(), (EnrollmentListStore) c.enrollmentListStore.get(), (UserRoleState) c.roleInfoRepository.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return EnrollmentRepositoryFactory.provideEnrollmentRepository(impl);
            }
            case 48: {
                // The class repository is given the class-list provider, cast to ClassRepository,
                // plus role state.
                ClassRepositoryImpl impl = ClassRepositoryFactory.newInstance((ApiService) c.kApiService.get(), (ClassRepository) c.classListRepository.get(), (UserRoleState) c.roleInfoRepository.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideClassRepository(impl);
            }
            case 49: {
                // Same repository shape, with the API service as the only constructor input.
                LorsaLioRepositoryImpl impl = LorsaLioRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideLorsaLioRepository(impl);
            }
            case 50: {
                // Device registration needs six inputs: context, app preference, login data, token
                // storage, member info and the API service.
                DeviceRepositoryImpl impl = DeviceRepositoryFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (AppPreference) c.appPreference.get(), (LoginDataStore) c.loginDataUseCase.get(), (TokenStorage) c.oAuthTokenRepository.get(), (UserSession) c.memberInfoRepository.get(), (ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.DeviceRepositoryFactory.provideDeviceRepository(impl);
            }
            case 51: {
                // Joins the token repository with the token store.
                return ThirdPartyTokenUseCaseFactory.provideThirdPartyTokenUseCase(new ThirdPartyTokenUseCaseImpl((TokenRepository) c.tokenRepository.get(), (TokenStore) c.tokenStore.get()));
            }
            case 52: {
                // The third-party repository also takes the debug preference alongside the API
                // service.
                ThirdPartyRepositoryImpl impl = ThirdPartyRepositoryFactory.newInstance((ApiService) c.kApiService.get(), (DebugPreference) c.debugPreference.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideThirdPartyRepository(impl);
            }
            case 53: {
                // The video upload use case gets a local database repository made for this build
                // and the debug preference.
                return UploadKageUseCaseFactory.provideUploadKageUseCase(new UploadVideoOnKageUseCaseImpl(c.createLocalDataBaseRepository(), (DebugPreference) c.debugPreference.get()));
            }
            case 54: return WebViewLocalDaoFactory.provideWebViewLocalDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // Receives two separate dispatchers, IO and default, along with the vibrator.
            case 55: return new HapticServiceImpl((Vibrator) c.vibrator.get(), (CoroutineDispatcher) c.ioDispatcher.get(), (CoroutineDispatcher) c.defaultDispatcher.get());
            case 56: return VibratorFactory.provideVibrator(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            case 57: return DefaultDispatcherModule.provideDefaultCoroutineDispatcher(c.dataModule);
            // Channel setup joins the notification manager with the app preference.
            case 58: return new NotificationChannelManager((NotificationManagerCompat) c.notificationManagerCompat.get(), (AppPreference) c.appPreference.get());
            case 59: return NotificationsProvider.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // Wraps the remote config source with the IO dispatcher.
            case 60: return new RemoteConfigRepositoryImpl((CoroutineDispatcher) c.ioDispatcher.get(), (FirebaseRemoteConfig) c.remoteConfigSource.get());
            // Returns the Firebase singleton for the default app rather than constructing one, so
            // repeated get() calls on this branch yield the same object.
            case 61: return FirebaseRemoteConfig.getInstance();
            // adParamsBuilder() is called per build here and in cases 78 and 89, so each of
            // those use cases gets its own result from that call.
            case 62: return new AdPopupUseCaseImpl((BenefitRepository) c.adRepository.get(), (AdConfigRepository) c.adConfigRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (KApiErrorHandler) c.kApiErrorHandler.get(), c.adParamsBuilder(), (UserSession) c.memberInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get(), (UserRoleState) c.roleInfoRepository.get(), (PlayabilityChecker) c.playabilityChecker.get());
            // Ad repository over the ads API, API config and a response handler made for this
            // build.
            case 63: return AdV2RepositoryFactory.provideAdV2Repository(new AdV2RepositoryImpl((AdsApi) c.adsApi.get(), (AppConfig) c.apiConfig.get(), c.createApiResponseHandler()));
            // The ad client adds network and header interceptors but no token interceptor.
            case 64: return AdV2ApiServiceFactory.provideAdV2ApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), TalsaroComponent.createHeaderInterceptor(c));
            // Names the PreferenceStore2 from the repository package in full, since a different
            // PreferenceStore2 class from another package is imported for the preference branches.
            case 65: return AdDataStoreRepositoryFactory.provideAdDataStoreRepository(new AdDataStoreRepositoryImpl((com.talsaro.data.repository.PreferenceStore2) c.preferenceStore.get()));
            // The DataStore cast is raw, with no key or value type checked.
            case 66: return DataStorePreferenceFactory.provideDataStorePreference(new DataStorePreferenceImpl((DataStore) c.dataStore.get()));
            // Built from the application context only.
            case 67: return PreferencesDataStoreFactory.providePreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // The error handler takes nine inputs, among them the session manager, an alarm
            // scheduler and the FenvaTro manager, all read when this branch runs.
            case 68: return new KApiErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (NotificationManagerCompat) c.notificationManagerCompat.get(), (SessionManager) c.sessionManager.get(), (UserSession) c.memberInfoRepository.get(), (AlarmScheduler) c.alarmScheduler.get(), (FenvaTroManager) c.fenvaTroManager.get(), (CenterCache) c.centerInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get(), (UserRoleState) c.roleInfoRepository.get());
            case 69: {
                // Logout draws on nine providers covering preferences, auth, device, login data,
                // menu, tokens, member info and the ChildUseCase.
                return LogoutUseCaseFactory.provideLogoutUseCase(new LogoutUseCaseImpl((AppPreference) c.appPreference.get(), (AuthRepository) c.authRepository.get(), (DeviceRepository) c.deviceRepository.get(), (LoginDataStore) c.loginDataUseCase.get(), (MenuUseCase) c.menuUseCase.get(), (TokenStorage) c.oAuthTokenRepository.get(), (TokenStore) c.tokenStore.get(), (UserSession) c.memberInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get()));
            }
            case 70: {
                // MainMenuUseCaseImpl is what this main-tab branch returns; it reads remote config
                // along with preferences and cached state.
                return MainTabExperimentUseCaseFactory.provideMainTabExperimentUseCase(new MainMenuUseCaseImpl((AppPreference) c.appPreference.get(), (AppConfig) c.apiConfig.get(), (ChildUseCase) c.allInfoUseCase.get(), (UserRoleState) c.roleInfoRepository.get(), (UserSession) c.memberInfoRepository.get(), (AppConfigRepository) c.globalSettingRepository.get(), (RemoteConfig) c.remoteConfigRepository.get()));
            }
            // This AlarmScheduler comes from the manager package; case 87 builds a different class
            // with the same simple name from the use-case package.
            case 71: return new AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (UserPreference) c.userPreference.get());
            // Takes both the IO and main dispatchers, and reads chatBotRepository as a MemberApi.
            case 72: return new FenvaTroManager(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (FenvaTroHelper) c.fenvaTroHelper.get(), (MemberApi) c.chatBotRepository.get(), (UserSession) c.memberInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get(), (AppConfig) c.apiConfig.get(), (CoroutineDispatcher) c.ioDispatcher.get(), (CoroutineDispatcher) c.mainDispatcher.get(), (NotificationManagerCompat) c.notificationManagerCompat.get());
            // Needs only the application context.
            case 73: return new FenvaTroHelper(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            case 74: {
                // Same repository shape, for the chat bot.
                ChatBotRepositoryImpl impl = ChatBotRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideChatBotRepository(impl);
            }
            case 75: return MainDispatcherModule.provideMainCoroutineDispatcher(c.dataModule);
            // Needs only the application context.
            case 76: return new ExoPlayerHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // Depends on the app preference alone.
            case 77: return new AdLeadFormUseCaseImpl((AppPreference) c.appPreference.get());
            // Benefit ads take their own adParamsBuilder() result, as the comment above case 62
            // describes.
            case 78: return new AdBenefitUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (BenefitRepository) c.adRepository.get(), c.adParamsBuilder(), (UserSession) c.memberInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get());
            // The upload client adds network and header interceptors, without a token interceptor.
            case 79: return KageServiceFactory.provideKageService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), TalsaroComponent.createHeaderInterceptor(c));
            // The ad SDK setup reads remote config and the cached center info.
            case 80: return new AdSdkInitializer((RemoteConfig) c.remoteConfigRepository.get(), (CenterCache) c.centerInfoRepository.get());
            // Ad config joins its own repository with the general config repository and member
            // info.
            case 81: return new AdConfigUseCaseImpl((AdConfigRepository) c.adConfigRepository.get(), (ConfigRepository) c.configRepository.get(), (UserSession) c.memberInfoRepository.get());
            // Combines the benefit alarm repository, the alarm use case, the notification manager,
            // the channel manager and the context.
            case 82: return new BenefitAlarmUseCaseImpl((BenefitAlarmRepository) c.benefitAlarmRepository.get(), (AlarmUseCase) c.alarmUseCase.get(), (NotificationManagerCompat) c.notificationManagerCompat.get(), (NotificationChannelManager) c.notificationChannelUtil.get(), ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // The repository takes one local and one remote data source.
            case 83: return BenefitAlarmRepositoryFactory.provideBenefitAlarmRepository(new BenefitAlarmRepositoryImpl((BenefitAlarmLocalDataSource) c.benefitAlarmLocalDataSource.get(), (BenefitAlarmRemoteDataSource) c.benefitAlarmRemoteDataSource.get()));
            // The local source pairs the IO dispatcher with the benefit alarm DAO.
            case 84: return new BenefitAlarmLocalDataSourceImpl((CoroutineDispatcher) c.ioDispatcher.get(), (BenefitAlarmDao) c.benefitAlarmDao.get());
            case 85: return BenefitAlarmDaoFactory.provideBenefitAlarmDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // The remote source uses the ads API and a response handler made for this build.
            case 86: return new BenefitAlarmRemoteDataSourceImpl((AdsApi) c.adsApi.get(), c.createApiResponseHandler());
            // Written out in full so this AlarmScheduler, from the use-case package, is not mixed
            // up with the imported one built in case 71.
            case 87: return new com.dradalia.talsaro.data.usecase.AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            case 88: {
                // Same repository shape, for file downloads.
                FileDownloadRepositoryImpl impl = FileDownloadRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.FileDownloadRepositoryFactory.provideFileDownloadRepository(impl);
            }
            // remoteConfigRepository.get() is called twice here, once for the use case and once
            // for the inline MainIconBadgeUpdater; both receive one shared object only if that
            // provider returns the same one on each call.
            case 89: return new MainIconUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (BenefitRepository) c.adRepository.get(), c.adParamsBuilder(), (AppPreference) c.appPreference.get(), (RemoteConfig) c.remoteConfigRepository.get(), (UserSession) c.memberInfoRepository.get(), (PartnersItemList) c.partnersRepository.get(), (AppConfigRepository) c.globalSettingRepository.get(), (CenterCache) c.centerInfoRepository.get(), (ChildUseCase) c.allInfoUseCase.get(), (UserRoleState) c.roleInfoRepository.get(), new MainIconBadgeUpdater((RemoteConfig) c.remoteConfigRepository.get()));
            // The SendBird setup draws on the Kinolink repository, the ringtone player and member
            // info.
            case 90: return new SendBirdInitializeUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (KinolinkRepository) c.kinolinkRepository.get(), (RingtonePlayer) c.ringtonePlayer.get(), (UserSession) c.memberInfoRepository.get());
            case 91: {
                // The Kinolink repository also takes the application context alongside the API
                // service.
                KinolinkRepositoryImpl impl = KinolinkRepositoryFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.KinolinkRepositoryFactory.provideKinolinkRepository(impl);
            }
            // Needs only the application context.
            case 92: return new RingtonePlayer(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // Upload data runs on the IO dispatcher with a local database repository made for this
            // build.
            case 93: return new UploadDataUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (CoroutineDispatcher) c.ioDispatcher.get(), c.createLocalDataBaseRepository(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get());
            // Font handling reads the font API, the app preference and member info.
            case 94: return new TeacherFontUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (FontApi) c.fontApi.get(), (AppPreference) c.appPreference.get(), (UserSession) c.memberInfoRepository.get());
            case 95: {
                // Same repository shape, for font downloads.
                DownloadFontRepositoryImpl impl = DownloadFontRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.DownloadFontRepositoryFactory.provideDownloadFontRepository(impl);
            }
            case 96: {
                // Same repository shape, for the draft box.
                DraftBoxRepositoryImpl impl = DraftBoxRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.DraftBoxRepositoryFactory.provideDraftBoxRepository(impl);
            }
            case 97: {
                // Same repository shape, for scheduled items.
                ScheduledRepositoryImpl impl = ScheduledRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideScheduledRepository(impl);
            }
            // The request helper gathers eight API or repository providers plus the ChildUseCase,
            // each cast to the interface it is used through.
            case 98: return new TalsaroApiRequest((ReportApi) c.reportRepository.get(), (DraftBoxRepository) c.draftBoxRepository.get(), (ScheduledService) c.scheduledRepository.get(), (NoticeRepository) c.noticeRepository.get(), (OpenBoardApi) c.openBoardApi.get(), (AlbumApi) c.albumApi.get(), (AfterSchoolRepository) c.afterSchoolRepository.get(), (MedicationApi) c.medicationApi.get(), (ChildUseCase) c.allInfoUseCase.get());
            case 99: {
                // Same repository shape, for reports.
                ReportRepositoryImpl impl = ReportRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideReportRepository(impl);
            }
            case 100: {
                // Same repository shape, for notices.
                NoticeRepositoryImpl impl = NoticeRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideNoticeRepository(impl);
            }
            case 101: {
                // Same repository shape, for the open board.
                OpenBoardRepositoryImpl impl = OpenBoardRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideOpenBoardRepository(impl);
            }
            case 102: {
                // Same repository shape, for albums.
                AlbumRepositoryImpl impl = AlbumRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideAlbumRepository(impl);
            }
            case 103: {
                // Same repository shape, for after-school data.
                AfterSchoolRepositoryImpl impl = AfterSchoolRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideAfterSchoolRepository(impl);
            }
            case 104: {
                // Same repository shape, for medication.
                MedicationRepositoryImpl impl = MedicationRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideMedicationRepository(impl);
            }
            // In-app payment takes the purchase service and the shared API error handler.
            case 105: return new InAppPaymentModule(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (InAppPurchaseService) c.inAppPurchaseService.get(), (KApiErrorHandler) c.kApiErrorHandler.get());
            // Order verification uses its own API and a response handler made for this build.
            case 106: return SilverBulletRepositoryFactory.provideSilverBulletRepository(new SilverBulletRepositoryImpl((OrderVerifyApi) c.orderVerifyApi.get(), c.createApiResponseHandler()));
            // Gets network, header and token interceptors, but no authenticator.
            case 107: return SbApiServiceFactory.provideSbApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), TalsaroComponent.createHeaderInterceptor(c), TalsaroComponent.createTokenInterceptor(c));
            case 108: return EmoticonDaoFactory.provideEmoticonDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // Needs only the application context.
            case 109: return new MediaLoaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule));
            // Attendance settings draw on the e-attendance service, preferences, remote config and
            // cached employment, class, center and role state.
            case 110: return new AttdSettingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (EAttendanceService) c.eAttendanceService.get(), (AppPreference) c.appPreference.get(), (RemoteConfig) c.remoteConfigRepository.get(), (EmploymentListStore) c.employmentListRepository.get(), (ClassRepository) c.classListRepository.get(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get());
            case 111: {
                // Same repository shape, for e-attendance.
                EAttendanceRepositoryImpl impl = EAttendanceRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.EAttendanceRepositoryFactory.provideEAttendanceRepository(impl);
            }
            // Reads attendanceApi as an AttendanceRepository together with role state.
            case 112: return new AttendanceNotificationSettingUseCase((AttendanceRepository) c.attendanceApi.get(), (UserRoleState) c.roleInfoRepository.get());
            case 113: {
                // Same repository shape, for attendance.
                AttendanceRepositoryImpl impl = AttendanceRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideAttendanceRepository(impl);
            }
            // Reads centerRepository as CenterApi, the attendance and child services, and the
            // cached center and role state.
            case 114: return new CenterSupportSystemUseCase((CenterApi) c.centerRepository.get(), (AttendanceRepository) c.attendanceApi.get(), (ChildService) c.childService.get(), (CenterCache) c.centerInfoRepository.get(), (UserRoleState) c.roleInfoRepository.get());
            case 115: {
                // The child repository also takes the child-list store alongside the API service.
                ChildRepositoryImpl impl = ChildRepositoryFactory.newInstance((ApiService) c.kApiService.get(), (ChildList) c.childListRepository.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideChildRepository(impl);
            }
            // The Bluetooth link takes the context and the ChildUseCase.
            case 116: return new BluetoothConnection(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (ChildUseCase) c.allInfoUseCase.get());
            // Made directly with no arguments, so each get() returns a new instance.
            case 117: return new TargetSelectionRepository();
            // The community client is the one client here whose converter wraps Gson and a JSON
            // response converter together in a SerializationAwareConverterFactory; it also gets a
            // TokenAuthenticator constructed for this build alongside all three interceptors.
            case 118: return CommunityApiServiceFactory.provideCommunityApiService(TalsaroComponent.createHttpClientBuilder(c), new SerializationAwareConverterFactory(GsonConverterFactoryProvider.provideConverterFactory(), JsonConverterFactoryFactory.provideResponseJsonConverterFactory()), TalsaroComponent.createNetworkInterceptor(c), new TokenAuthenticator((TokenProvider) c.tokenProvider.get()), TalsaroComponent.createHeaderInterceptor(c), TalsaroComponent.createTokenInterceptor(c));
            case 119: return EntrySendDaoFactory.provideEntrySendDao(c.appComponentBuilder, (TalsaroDataBase) c.dataBaseProvider.get());
            // Same interceptor set as case 107: network, header and token.
            case 120: return PointApiServiceFactory.providePointApiService(TalsaroComponent.createHttpClientBuilder(c), GsonConverterFactoryProvider.provideConverterFactory(), TalsaroComponent.createNetworkInterceptor(c), TalsaroComponent.createHeaderInterceptor(c), TalsaroComponent.createTokenInterceptor(c));
            // The billing module reads billingService as an OrderService. Index 122 is the
            // case that builds that repository.
            case 121: return new BillingModule(ApplicationContextModule_ProvideContextFactory.provideContext(c.contextModule), (OrderService) c.billingService.get(), (AppConfig) c.apiConfig.get());
            case 122: {
                // Same repository shape, for billing; case 121 reads the result through
                // billingService.
                BillingRepositoryImpl impl = BillingRepositoryFactory.newInstance((ApiService) c.kApiService.get());
                BaseRepositoryMembersInjector.injectRoleChange(impl, c.createRoleChange());
                BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) c.ioDispatcher.get());
                return app.di.RepositoryModule.INSTANCE.provideBillingRepository(impl);
            }
            // Reached for any index outside 0 to 122; for example an index of 123 throws an
            // AssertionError with 123 as its detail.
            default: throw new AssertionError(index);
        }
    }
}
