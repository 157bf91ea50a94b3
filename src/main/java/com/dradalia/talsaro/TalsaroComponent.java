/*
 * Builds the application-wide dependency graph on top of TalsaroAppComponent. The constructor
 * stores four module instances and creates one DependencyFactory per binding index, wrapping most
 * of them in Dagger's DoubleCheck or SingleCheck so an instance is kept after the first get(). The
 * overridden getters either cast a provider's result to the declared type or build a fresh object
 * on each call from shared providers, as the ad, upload and web-view bridge use cases do. Static
 * access and create methods hand out providers, interceptors and an authenticator to code that
 * holds only a component reference. The activity-retained and service builders receive this
 * component as their parent. No provider's get() may run until the constructor has returned.
 */
package com.dradalia.talsaro;

import ads.AdSdkInitializer;
import ads.AdUrlQueryBuilder;

import app.api.KageUploadApi;
import api.ApiService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import app.config.AppConfig;
import app.talsaro.facade.TokenProvider;

import app.di.CoroutineDispatchersModule;

import app.di.ContactUseCaseFactory;
import app.di.DatabaseModule;
import app.di.HttpClientBuilderFactory;
import app.di.KageDeleteUseCaseFactory;
import app.di.KageFileUploadUseCaseFactory;
import app.di.KageImageUploadUseCaseFactory;
import app.di.KageRepositoryFactory;
import app.di.KageVideoUploadUseCaseFactory;
import app.di.LocalDataBaseRepositoryFactory;
import app.di.WebViewBridgeUseCaseFactory;
import app.di.WebViewLocalDbRepositoryFactory;

import haptic.HapticService;

import app.interceptor.PassThroughInterceptor;
import app.interceptor.DomainInterceptor;
import app.interceptor.HeaderInterceptor;
import app.interceptor.TokenAuthenticator;
import app.interceptor.AppInterceptor;

import app.local.LocalDataBaseRepository;
import app.local.RemoteConfig;

import app.di.NetworkModule;

import androidx.core.app.NotificationManagerCompat;

import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;

import app.talsaro.facade.DomainModelStore;
import app.talsaro.facade.LoginDataStore;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.UploadRepository;
import app.talsaro.facade.LocalVariableStore;

import dagger.internal.DoubleCheck;
import com.google.common.collect.ImmutableSet;
import com.talsaro.data.db.LocalVariableDao;
import com.talsaro.data.db.LoginDataDao;
import com.talsaro.data.db.MaterialSearchHistoryDao;
import com.talsaro.data.db.SelectedRoleDao;
import com.talsaro.data.db.SlackMessageDao;
import com.talsaro.data.db.UploadTaskDao;
import com.talsaro.data.db.YoutubeUploadDao;
import com.talsaro.data.repository.AdConfigRepository;
import com.talsaro.data.repository.ApiResponseHandlerImpl;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.BenefitRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.FileDownloadApi;
import com.talsaro.data.repository.FileUploadRepository;
import com.talsaro.data.repository.KageRepositoryImpl;
import com.talsaro.data.repository.LocalDataBaseRepositoryImpl;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.RoleChange;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.repository.WebViewLocalDbRepositoryImpl;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.ContactInfoProvider;
import com.talsaro.data.usecase.ContactUseCaseImpl;
import com.talsaro.data.usecase.ProgressUploadUseCase;
import com.talsaro.data.usecase.KageDeleteUseCaseImpl;
import com.talsaro.data.usecase.FileListUploadUseCase;
import com.talsaro.data.usecase.KageFileUploadUseCaseImpl;
import com.talsaro.data.usecase.ImageListUploadUseCase;
import com.talsaro.data.usecase.KageImageUploadUseCaseImpl;
import com.talsaro.data.usecase.VideoUploadInvoker;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.talsaro.data.usecase.VideoUploadManager;
import com.talsaro.data.usecase.WebViewBridgeUseCaseImpl;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.broadcast.ConnReceiver;
import com.dradalia.talsaro.broadcast.ConnReceiverInjector;
import com.dradalia.talsaro.broadcast.ConnReceiverMembersInjector;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.AdBannerUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdShoppingBoxUseCaseImpl;
import com.dradalia.talsaro.data.usecase.AdSplashUseCaseImpl;
import com.dradalia.talsaro.data.usecase.KageUploadImmediateUseCase;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase;
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase;
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.AdReportUseCase;
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase;
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase;
import com.dradalia.talsaro.domain.usecase.MainIconUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.AdSplashUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.upload.TalsaroApiRequest;
import com.dradalia.talsaro.worker.DownloadWorkFactory;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import java.util.Set;

/**
 * Application-wide dependency graph. Every binding is created lazily through a
 * {@link DependencyFactory} that resolves its instance by index.
 */
public final class TalsaroComponent extends TalsaroAppComponent {
  /**
   * Holds the same reference as this and is set by its field initializer before the constructor
   * body runs. retainedComponentBuilder and serviceComponentBuilder pass it to the child builders
   * they create.
   */
  public final TalsaroComponent self = this;

  /**
   * Holds the module passed as databaseModuleParam. It is assigned before any DependencyFactory is
   * created, so a factory that reads it after construction always sees a non-null value.
   */
  public final DatabaseModule appComponentBuilder;

  /**
   * Every Context handed out in this class comes from this one module instance, through
   * ApplicationContextModule_ProvideContextFactory.provideContext. That includes the Context used
   * by the interceptors, the ad query builder, the Kage use cases and the web-view bridge.
   */
  public final ApplicationContextModule contextModule;

  public final CoroutineDispatchersModule dataModule;

  public final NetworkModule networkModule;

  /**
   * Each Provider field below is assigned exactly once in the constructor and never reassigned. Its
   * get() reads other fields of this component, so calling get() before the constructor finishes
   * could see a field that is still null.
   */
  public final Provider dataBaseProvider;

  public final Provider slackMessageDao;

  public final Provider basePreferenceStore;

  public final Provider debugPreference;

  public final Provider appPreference;

  public final Provider apiConfig;

  /**
   * DoubleCheck-cached UserSession. AppInterceptor, the contact use case, adParamsBuilder,
   * createRoleChange and the banner and shopping-box builders all read it, so they share one
   * session object.
   */
  public final Provider memberInfoRepository;

  public final Provider favoriteProgramList;

  public final Provider activityList;

  public final Provider partnersRepository;

  public final Provider globalSettingRepository;

  public final Provider contractCache;

  public final Provider employmentListRepository;

  public final Provider enrollmentListStore;

  public final Provider childListRepository;

  public final Provider classListRepository;

  public final Provider centerInfoRepository;

  /**
   * This is an unwrapped factory, yet it is read in many places: adParamsBuilder,
   * createHeaderInterceptor, createRoleChange, the banner and shopping-box builders and the
   * getters. Each of those sites performs its own get(), and no caching is added here.
   */
  public final Provider roleInfoRepository;

  public final Provider oAuthTokenRepository;

  /**
   * The IO dispatcher is cached by DoubleCheck. The ApiResponseHandlerImpl,
   * LocalDataBaseRepositoryImpl and WebViewLocalDbRepositoryImpl objects built in this class are
   * new on each call, but all of them run on this same dispatcher instance.
   */
  public final Provider ioDispatcher;

  public final Provider oAuthApi;

  public final Provider authRepository;

  public final Provider uploadKageDao;

  public final Provider loginDataDao;

  public final Provider materialSearchHistoryDao;

  public final Provider selectedRoleDao;

  public final Provider uploadTaskDao;

  public final Provider loginDataUseCase;

  public final Provider tokenStore;

  /**
   * This provider is not wrapped. createTokenAuthenticator calls get() once for each authenticator
   * it builds, so whether two authenticators share a TokenProvider depends on what
   * DependencyFactory returns for index 23.
   */
  public final Provider tokenProvider;

  public final Provider kApiService;

  public final Provider selectedRoleStore;

  public final Provider roleUseCase;

  public final Provider workTimeRepository;

  public final Provider workTimeUseCase;

  public final Provider rollbookManager;

  public final Provider allInfoUseCase;

  public final Provider appConfigApi;

  public final Provider configApi;

  public final Provider configRepository;

  public final Provider cdnGlobalUseCase;

  public final Provider domainUseCase;

  /**
   * This provider is unwrapped. getUserPreference and injectConnReceiver each call get()
   * separately, so they may receive different objects unless DependencyFactory itself caches them.
   */
  public final Provider userPreference;

  public final Provider userRepository;

  public final Provider centerRepository;

  public final Provider globalSettingApi;

  public final Provider enrollmentRepository;

  public final Provider classService;

  public final Provider lorsaLioApi;

  public final Provider deviceRepository;

  public final Provider loginUseCase;

  public final Provider tokenRepository;

  public final Provider thirdPartyTokenUseCase;

  public final Provider uploadVideoOnKageUseCase;

  /**
   * DoubleCheck-cached DAO passed into every WebViewLocalDbRepositoryImpl that
   * getWebViewBridgeUseCase builds. Each new bridge chain therefore works over the same DAO
   * instance.
   */
  public final Provider localVariableDao;

  public final Provider vibrator;

  public final Provider defaultDispatcher;

  public final Provider hapticService;

  public final Provider notificationManagerCompat;

  public final Provider notificationChannelUtil;

  public final Provider remoteConfigSource;

  public final Provider remoteConfigRepository;

  public final Provider adsApi;

  /**
   * Feeds the banner, report, shopping-box and splash use cases. Because it is unwrapped, each
   * newly built use case performs its own get() on this provider.
   */
  public final Provider adRepository;

  public final Provider dataStore;

  public final Provider preferenceStore;

  public final Provider adConfigRepository;

  public final Provider menuUseCase;

  public final Provider sessionManager;

  public final Provider alarmScheduler;

  public final Provider fenvaTroHelper;

  public final Provider chatBotRepository;

  public final Provider mainDispatcher;

  public final Provider fenvaTroManager;

  public final Provider kApiErrorHandler;

  public final Provider playabilityChecker;

  public final Provider adPopupUseCase;

  public final Provider adLeadFormUseCase;

  public final Provider adBenefitUseCase;

  /**
   * Cached by DoubleCheck. Every FileUploadRepository built by kageRepository shares this upload
   * API, while each one gets a fresh response handler.
   */
  public final Provider kageUploadApi;

  public final Provider aDropManager;

  public final Provider adConfigUseCase;

  public final Provider benefitAlarmDao;

  public final Provider benefitAlarmLocalDataSource;

  public final Provider benefitAlarmRemoteDataSource;

  public final Provider benefitAlarmRepository;

  public final Provider alarmUseCase;

  public final Provider benefitAlarmUseCase;

  public final Provider fileDownloadApi;

  public final Provider mainIconUseCase;

  public final Provider kinolinkRepository;

  public final Provider ringtonePlayer;

  public final Provider sendBirdInitializeUseCase;

  public final Provider uploadDataUseCase;

  public final Provider fontApi;

  public final Provider teacherFontUseCase;

  public final Provider draftBoxRepository;

  public final Provider scheduledRepository;

  public final Provider reportRepository;

  public final Provider noticeRepository;

  public final Provider openBoardApi;

  public final Provider albumApi;

  public final Provider afterSchoolRepository;

  public final Provider medicationApi;

  public final Provider talsaroApiRequest;

  public final Provider orderVerifyApi;

  public final Provider inAppPurchaseService;

  public final Provider inAppPaymentModule;

  public final Provider emoticonDao;

  public final Provider mediaLoader;

  public final Provider eAttendanceService;

  public final Provider attdSettingUseCase;

  public final Provider attendanceApi;

  public final Provider attendanceNotificationSettingUseCase;

  public final Provider childService;

  public final Provider centerSupportSystemUseCase;

  public final Provider bluetoothConnection;

  public final Provider targetSelectionRepository;

  public final Provider communityApi;

  public final Provider entrySendDao;

  public final Provider pointApi;

  public final Provider billingService;

  public final Provider billingModule;




















  /**
   * Every binding is given a distinct DependencyFactory index from 0 to 122, and each index is
   * used exactly once. Reusing an index would make two fields resolve the same binding. The
   * assignment order does not follow index order, for example index 22 comes before index 21. This
   * only works because nothing here calls get() during construction.
   */
  public TalsaroComponent(ApplicationContextModule contextModuleHolderParam,
      CoroutineDispatchersModule dataModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam) {
    // The modules are stored first because each provider created below keeps a reference to this
    // component. A provider may read these fields when its get() first runs.
    this.appComponentBuilder = databaseModuleParam;
    this.contextModule = contextModuleHolderParam;
    this.dataModule = dataModuleParam;
    this.networkModule = networkModuleParam;
    // DoubleCheck.provider returns a provider that creates the instance on the first get() and
    // returns that same instance afterwards. It locks, so concurrent first calls still produce a
    // single instance.
    this.dataBaseProvider = DoubleCheck.provider(new DependencyFactory(this, 1));
    this.slackMessageDao = DoubleCheck.provider(new DependencyFactory(this, 0));
    // Without a wrapper the DependencyFactory is itself the provider. Each get() goes straight to
    // the factory for index 4, and no caching is added at this point.
    this.basePreferenceStore = new DependencyFactory(this, 4);
    this.debugPreference = new DependencyFactory(this, 3);
    this.appPreference = new DependencyFactory(this, 5);
    this.apiConfig = DoubleCheck.provider(new DependencyFactory(this, 7));
    this.memberInfoRepository = DoubleCheck.provider(new DependencyFactory(this, 6));
    this.favoriteProgramList = DoubleCheck.provider(new DependencyFactory(this, 8));
    this.activityList = DoubleCheck.provider(new DependencyFactory(this, 9));
    this.partnersRepository = DoubleCheck.provider(new DependencyFactory(this, 10));
    this.globalSettingRepository = DoubleCheck.provider(new DependencyFactory(this, 11));
    this.contractCache = DoubleCheck.provider(new DependencyFactory(this, 12));
    this.employmentListRepository = DoubleCheck.provider(new DependencyFactory(this, 13));
    this.enrollmentListStore = DoubleCheck.provider(new DependencyFactory(this, 14));
    this.childListRepository = DoubleCheck.provider(new DependencyFactory(this, 15));
    this.classListRepository = DoubleCheck.provider(new DependencyFactory(this, 16));
    this.centerInfoRepository = DoubleCheck.provider(new DependencyFactory(this, 17));
    this.roleInfoRepository = new DependencyFactory(this, 18);
    // The AppInterceptor, the HeaderInterceptor and getOAuthTokenRepository all read this
    // provider. DoubleCheck makes them see one TokenStorage object.
    this.oAuthTokenRepository = DoubleCheck.provider(new DependencyFactory(this, 22));
    this.ioDispatcher = DoubleCheck.provider(new DependencyFactory(this, 24));
    this.oAuthApi = DoubleCheck.provider(new DependencyFactory(this, 26));
    this.authRepository = new DependencyFactory(this, 25);
    this.uploadKageDao = DoubleCheck.provider(new DependencyFactory(this, 28));
    this.loginDataDao = DoubleCheck.provider(new DependencyFactory(this, 29));
    this.materialSearchHistoryDao = DoubleCheck.provider(new DependencyFactory(this, 30));
    this.selectedRoleDao = DoubleCheck.provider(new DependencyFactory(this, 31));
    this.uploadTaskDao = DoubleCheck.provider(new DependencyFactory(this, 32));
    this.loginDataUseCase = new DependencyFactory(this, 27);
    this.tokenStore = DoubleCheck.provider(new DependencyFactory(this, 33));
    this.tokenProvider = new DependencyFactory(this, 23);
    this.kApiService = DoubleCheck.provider(new DependencyFactory(this, 21));
    this.selectedRoleStore = new DependencyFactory(this, 35);
    this.roleUseCase = DoubleCheck.provider(new DependencyFactory(this, 34));
    this.workTimeRepository = new DependencyFactory(this, 20);
    this.workTimeUseCase = DoubleCheck.provider(new DependencyFactory(this, 19));
    this.rollbookManager = DoubleCheck.provider(new DependencyFactory(this, 36));
    this.allInfoUseCase = DoubleCheck.provider(new DependencyFactory(this, 2));
    this.appConfigApi = DoubleCheck.provider(new DependencyFactory(this, 39));
    this.configApi = DoubleCheck.provider(new DependencyFactory(this, 40));
    this.configRepository = new DependencyFactory(this, 38);
    this.cdnGlobalUseCase = DoubleCheck.provider(new DependencyFactory(this, 37));
    this.domainUseCase = new DependencyFactory(this, 41);
    this.userPreference = new DependencyFactory(this, 43);
    this.userRepository = new DependencyFactory(this, 44);
    this.centerRepository = new DependencyFactory(this, 45);
    this.globalSettingApi = new DependencyFactory(this, 46);
    this.enrollmentRepository = new DependencyFactory(this, 47);
    this.classService = new DependencyFactory(this, 48);
    this.lorsaLioApi = new DependencyFactory(this, 49);
    this.deviceRepository = new DependencyFactory(this, 50);
    this.loginUseCase = new DependencyFactory(this, 42);
    this.tokenRepository = new DependencyFactory(this, 52);
    this.thirdPartyTokenUseCase = new DependencyFactory(this, 51);
    this.uploadVideoOnKageUseCase = new DependencyFactory(this, 53);
    this.localVariableDao = DoubleCheck.provider(new DependencyFactory(this, 54));
    this.vibrator = DoubleCheck.provider(new DependencyFactory(this, 56));
    this.defaultDispatcher = DoubleCheck.provider(new DependencyFactory(this, 57));
    // These bindings are wrapped explicitly in SingleCheck or DoubleCheck. Changing the wrapper
    // changes how the instance is kept between get() calls.
    this.hapticService = SingleCheck.provider(new DependencyFactory(this, 55));
    this.notificationManagerCompat = DoubleCheck.provider(new DependencyFactory(this, 59));
    this.notificationChannelUtil = DoubleCheck.provider(new DependencyFactory(this, 58));
    this.remoteConfigSource = DoubleCheck.provider(new DependencyFactory(this, 61));
    this.remoteConfigRepository = DoubleCheck.provider(new DependencyFactory(this, 60));
    this.adsApi = DoubleCheck.provider(new DependencyFactory(this, 64));
    this.adRepository = new DependencyFactory(this, 63);
    this.dataStore = DoubleCheck.provider(new DependencyFactory(this, 67));
    this.preferenceStore = new DependencyFactory(this, 66);
    this.adConfigRepository = new DependencyFactory(this, 65);
    this.menuUseCase = new DependencyFactory(this, 70);
    this.sessionManager = new DependencyFactory(this, 69);
    this.alarmScheduler = DoubleCheck.provider(new DependencyFactory(this, 71));
    this.fenvaTroHelper = DoubleCheck.provider(new DependencyFactory(this, 73));
    this.chatBotRepository = new DependencyFactory(this, 74);
    this.mainDispatcher = DoubleCheck.provider(new DependencyFactory(this, 75));
    this.fenvaTroManager = DoubleCheck.provider(new DependencyFactory(this, 72));
    this.kApiErrorHandler = DoubleCheck.provider(new DependencyFactory(this, 68));
    // SingleCheck keeps the first instance but does not lock. If two threads call get() for the
    // first time at once, each may create an instance; later calls return the stored one.
    this.playabilityChecker = SingleCheck.provider(new DependencyFactory(this, 76));
    this.adPopupUseCase = DoubleCheck.provider(new DependencyFactory(this, 62));
    this.adLeadFormUseCase = SingleCheck.provider(new DependencyFactory(this, 77));
    this.adBenefitUseCase = SingleCheck.provider(new DependencyFactory(this, 78));
    this.kageUploadApi = DoubleCheck.provider(new DependencyFactory(this, 79));
    this.aDropManager = DoubleCheck.provider(new DependencyFactory(this, 80));
    this.adConfigUseCase = DoubleCheck.provider(new DependencyFactory(this, 81));
    this.benefitAlarmDao = DoubleCheck.provider(new DependencyFactory(this, 85));
    this.benefitAlarmLocalDataSource = SingleCheck.provider(new DependencyFactory(this, 84));
    this.benefitAlarmRemoteDataSource = SingleCheck.provider(new DependencyFactory(this, 86));
    this.benefitAlarmRepository = new DependencyFactory(this, 83);
    this.alarmUseCase = SingleCheck.provider(new DependencyFactory(this, 87));
    this.benefitAlarmUseCase = SingleCheck.provider(new DependencyFactory(this, 82));
    this.fileDownloadApi = new DependencyFactory(this, 88);
    this.mainIconUseCase = SingleCheck.provider(new DependencyFactory(this, 89));
    this.kinolinkRepository = SingleCheck.provider(new DependencyFactory(this, 91));
    this.ringtonePlayer = DoubleCheck.provider(new DependencyFactory(this, 92));
    this.sendBirdInitializeUseCase = SingleCheck.provider(new DependencyFactory(this, 90));
    this.uploadDataUseCase = SingleCheck.provider(new DependencyFactory(this, 93));
    this.fontApi = SingleCheck.provider(new DependencyFactory(this, 95));
    this.teacherFontUseCase = SingleCheck.provider(new DependencyFactory(this, 94));
    this.draftBoxRepository = SingleCheck.provider(new DependencyFactory(this, 96));
    this.scheduledRepository = SingleCheck.provider(new DependencyFactory(this, 97));
    this.reportRepository = SingleCheck.provider(new DependencyFactory(this, 99));
    this.noticeRepository = SingleCheck.provider(new DependencyFactory(this, 100));
    this.openBoardApi = SingleCheck.provider(new DependencyFactory(this, 101));
    this.albumApi = SingleCheck.provider(new DependencyFactory(this, 102));
    this.afterSchoolRepository = SingleCheck.provider(new DependencyFactory(this, 103));
    this.medicationApi = SingleCheck.provider(new DependencyFactory(this, 104));
    this.talsaroApiRequest = DoubleCheck.provider(new DependencyFactory(this, 98));
    this.orderVerifyApi = DoubleCheck.provider(new DependencyFactory(this, 107));
    this.inAppPurchaseService = SingleCheck.provider(new DependencyFactory(this, 106));
    this.inAppPaymentModule = DoubleCheck.provider(new DependencyFactory(this, 105));
    this.emoticonDao = DoubleCheck.provider(new DependencyFactory(this, 108));
    this.mediaLoader = DoubleCheck.provider(new DependencyFactory(this, 109));
    this.eAttendanceService = SingleCheck.provider(new DependencyFactory(this, 111));
    this.attdSettingUseCase = DoubleCheck.provider(new DependencyFactory(this, 110));
    this.attendanceApi = SingleCheck.provider(new DependencyFactory(this, 113));
    this.attendanceNotificationSettingUseCase = DoubleCheck.provider(new DependencyFactory(this, 112));
    this.childService = SingleCheck.provider(new DependencyFactory(this, 115));
    this.centerSupportSystemUseCase = DoubleCheck.provider(new DependencyFactory(this, 114));
    this.bluetoothConnection = DoubleCheck.provider(new DependencyFactory(this, 116));
    this.targetSelectionRepository = DoubleCheck.provider(new DependencyFactory(this, 117));
    this.communityApi = DoubleCheck.provider(new DependencyFactory(this, 118));
    this.entrySendDao = DoubleCheck.provider(new DependencyFactory(this, 119));
    this.pointApi = DoubleCheck.provider(new DependencyFactory(this, 120));
    this.billingService = SingleCheck.provider(new DependencyFactory(this, 122));
    // Only after this last assignment is every Provider field non-null. A getter invoked on a
    // partly built component would throw NullPointerException on the field it reads.
    this.billingModule = DoubleCheck.provider(new DependencyFactory(this, 121));
  }

  // Accessors used by DependencyFactory to reach this component's bindings.

  public static ApplicationContextModule accessContextModule(TalsaroComponent component) {
    // Returns the module rather than a Context. Callers then derive the Context through the same
    // provideContext call that this class uses everywhere.
    return component.contextModule;
  }

  public static Provider accessHapticService(TalsaroComponent component) {
    // Static accessors take the component as an argument and return the Provider instead of
    // calling get(). The caller chooses when to resolve the instance, and the wrapper's caching
    // still applies, here the SingleCheck around hapticService.
    return component.hapticService;
  }

  public static Provider accessFeatureFlagRepository(TalsaroComponent component) {
    // The provider handed out is the DoubleCheck for index 117. Every get() through it yields the
    // one instance stored behind targetSelectionRepository.
    return component.targetSelectionRepository;
  }

  public static Provider accessDeepLinkRepository(TalsaroComponent component) {
    // lorsaLioApi is an unwrapped factory for index 49. Unlike most accessors here, the Provider
    // it returns offers no caching of its own.
    return component.lorsaLioApi;
  }

  public static Provider accessMobileConfigUseCase(TalsaroComponent component) {
    return component.cdnGlobalUseCase;
  }

  public static Provider accessAllInfoUseCase(TalsaroComponent component) {
    return component.allInfoUseCase;
  }

  public static Provider accessAppPreference(TalsaroComponent component) {
    return component.appPreference;
  }

  public static Provider accessCenterInfoRepository(TalsaroComponent component) {
    return component.centerInfoRepository;
  }

  public static Provider accessLoginCache(TalsaroComponent component) {
    // Hands out the unwrapped deviceRepository factory for index 50. Repeated get() calls through
    // it each go to DependencyFactory.
    return component.deviceRepository;
  }

  public static Provider accessClassRepository(TalsaroComponent component) {
    // Hands out the SingleCheck provider for index 111, so callers share one eAttendanceService
    // instance after the first get().
    return component.eAttendanceService;
  }

  public static Provider accessAppTrackingUseCase(TalsaroComponent component) {
    // Hands out the DoubleCheck provider for index 108. All get() calls yield the same emoticonDao
    // instance.
    return component.emoticonDao;
  }

  public static Provider accessScheduleUseCase(TalsaroComponent component) {
    // Hands out the DoubleCheck provider for index 14, the same one that backs enrollmentListStore
    // everywhere else.
    return component.enrollmentListStore;
  }

  public static Provider accessVideoCache(TalsaroComponent component) {
    // Hands out the unwrapped factory for index 47. A caller that needs one shared object must
    // keep the instance itself.
    return component.enrollmentRepository;
  }

  public static Provider accessMemberInfoRepository(TalsaroComponent component) {
    return component.memberInfoRepository;
  }

  public static Provider accessRoleInfoRepository(TalsaroComponent component) {
    return component.roleInfoRepository;
  }

  public static Provider accessRoleUseCase(TalsaroComponent component) {
    return component.roleUseCase;
  }

  public static Provider accessUserPreference(TalsaroComponent component) {
    return component.userPreference;
  }

  /**
   * This builds a new AdUrlQueryBuilder on every call, with no caching.
   */
  public static AdUrlQueryBuilder accessAdParamsBuilder(TalsaroComponent component) {
    // Static form of adParamsBuilder for callers that hold only a component reference. The
    // provider reads happen inside adParamsBuilder at call time.
    return component.adParamsBuilder();
  }

  public static AppInterceptor createTokenInterceptor(TalsaroComponent component) {
    // Builds a new AdInterceptor on each call. Its TokenStorage and UserSession come from
    // DoubleCheck providers, so all such interceptors share token and session state.
    return new AppInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
        (TokenStorage) component.oAuthTokenRepository.get(),
        (UserSession) component.memberInfoRepository.get());
  }

  public static ContactInfoProvider createContactUseCase(TalsaroComponent component) {
    // The implementation passes through ContactUseCaseFactory.provideContactUseCase, which returns
    // it as a ContactInfoProvider. The session and center cache it receives are the shared
    // DoubleCheck instances.
    return ContactUseCaseFactory.provideContactUseCase(new ContactUseCaseImpl(
        (UserSession) component.memberInfoRepository.get(),
        (CenterCache) component.centerInfoRepository.get()));
  }

  /**
   * The bearer-token header interceptor of the API clients, over the same bindings as the OAuth
   * client's header interceptor.
   */
  public static HeaderInterceptor createHeaderInterceptor(TalsaroComponent component) {
    // The AppConfig and TokenStorage come from DoubleCheck providers and are shared. The
    // UserRoleState comes from the unwrapped roleInfoRepository factory and is fetched once, when
    // the interceptor is built.
    return new HeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
        (AppConfig) component.apiConfig.get(), (TokenStorage) component.oAuthTokenRepository.get(),
        (UserRoleState) component.roleInfoRepository.get());
  }

  public static DomainInterceptor createNetworkInterceptor(TalsaroComponent component) {
    // Depends only on the Context and reads no provider. It can therefore be built without
    // resolving any other binding.
    return new DomainInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
  }

  /**
   * The authenticator refreshes tokens through the token provider binding, as DependencyFactory
   * builds it for the API services.
   */
  public static TokenAuthenticator createTokenAuthenticator(TalsaroComponent component) {
    // The TokenProvider is resolved when the authenticator is constructed, not on each
    // authentication attempt. Creating a new authenticator is the only way to pick up a different
    // provider instance.
    return new TokenAuthenticator((TokenProvider) component.tokenProvider.get());
  }

  public static OkHttpClient.Builder createHttpClientBuilder(TalsaroComponent component) {
    // Builds a new PassThroughInterceptor on every call and hands it to HttpClientBuilderFactory.
    // Whether the returned builder is shared between calls depends on that factory.
    return HttpClientBuilderFactory.provideHttpClientBuilder(
        new PassThroughInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)));
  }

  public final AdUrlQueryBuilder adParamsBuilder() {
    // The Context and the four values are read at call time, so the builder reflects what the
    // providers give at that moment. Session, center and config are cached by DoubleCheck; the
    // role state is not.
    return new AdUrlQueryBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        (UserSession) memberInfoRepository.get(), (CenterCache) centerInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get(), (AppConfig) apiConfig.get());
  }

  public final ApiResponseHandlerImpl createApiResponseHandler() {
    // Not a binding: each call creates a new handler bound to the shared IO dispatcher.
    // kageRepository and createRoleChange both call this, so they never share a handler object.
    return new ApiResponseHandlerImpl((CoroutineDispatcher) ioDispatcher.get());
  }

  public final FileUploadRepository kageRepository() {
    // Each call creates a KageRepositoryImpl over the cached KageUploadApi and a new response
    // handler. KageRepositoryFactory returns it as a FileUploadRepository. The delete, file, image
    // and video upload getters all build on this.
    return KageRepositoryFactory.provideKageRepository(
        new KageRepositoryImpl((KageUploadApi) kageUploadApi.get(), createApiResponseHandler()));
  }

  public final LocalDataBaseRepository createLocalDataBaseRepository() {
    // All five DAOs come from DoubleCheck providers. Separate LocalDataBaseRepositoryImpl objects
    // built by repeated calls still read and write through the same DAO instances and the same IO
    // dispatcher.
    return LocalDataBaseRepositoryFactory.provideLocalDataBaseRepository(
        new LocalDataBaseRepositoryImpl((CoroutineDispatcher) ioDispatcher.get(),
            (YoutubeUploadDao) uploadKageDao.get(), (LoginDataDao) loginDataDao.get(),
            (MaterialSearchHistoryDao) materialSearchHistoryDao.get(),
            (SelectedRoleDao) selectedRoleDao.get(), (UploadTaskDao) uploadTaskDao.get()));
  }

  public final RoleChange createRoleChange() {
    // Combines a new response handler with the cached session, RoleUseCase and center cache. The
    // role state is taken from the unwrapped factory at this call.
    return new RoleChange(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), createApiResponseHandler(),
        (UserSession) memberInfoRepository.get(), (RoleUseCase) roleUseCase.get(),
        (CenterCache) centerInfoRepository.get(), (UserRoleState) roleInfoRepository.get());
  }

  @Override
  public AdSdkInitializer getADropManager() {
    // The cast is checked only at run time. If index 80 of DependencyFactory produced another
    // type, this line would throw ClassCastException, and every casting getter below follows the
    // same rule.
    return (AdSdkInitializer) aDropManager.get();
  }

  @Override
  public AdBannerUseCase getAdBannerUseCase() {
    return adBannerUseCase();
  }

  @Override
  public AdBenefitUseCase getAdBenefitUseCase() {
    // Returns the SingleCheck-cached instance, so after the first call every caller gets the same
    // AdBenefitUseCase.
    return (AdBenefitUseCase) adBenefitUseCase.get();
  }

  @Override
  public AdConfigUseCase getAdConfigUseCase() {
    return (AdConfigUseCase) adConfigUseCase.get();
  }

  @Override
  public AdLeadFormUseCase getAdLeadFormUseCase() {
    return (AdLeadFormUseCase) adLeadFormUseCase.get();
  }

  @Override
  public AdPopupUseCase getAdPopupUseCase() {
    return (AdPopupUseCase) adPopupUseCase.get();
  }

  @Override
  public AdReportUseCase getAdReportUseCase() {
    // Built per call through adReportUseCase. The repository and error handler it holds are
    // resolved at that moment.
    return adReportUseCase();
  }

  @Override
  public ShoppingBoxUseCase getAdShoppingBoxUseCase() {
    // Built per call through adShoppingBoxUseCase, so no two callers share a shopping-box use case
    // or its AdUrlQueryBuilder.
    return adShoppingBoxUseCase();
  }

  @Override
  public ChildUseCase getAllInfoUseCase() {
    return (ChildUseCase) allInfoUseCase.get();
  }

  @Override
  public AppPreference getAppPreference() {
    // appPreference is an unwrapped factory for index 5. Whether repeated calls here return the
    // same AppPreference depends on what DependencyFactory builds.
    return (AppPreference) appPreference.get();
  }

  @Override
  public BenefitAlarmUseCase getBenefitAlarmUseCase() {
    return (BenefitAlarmUseCase) benefitAlarmUseCase.get();
  }

  @Override
  public MobileConfigUseCase getCdnGlobalUseCase() {
    return (MobileConfigUseCase) cdnGlobalUseCase.get();
  }

  @Override
  public CenterCache getCenterInfoRepository() {
    return (CenterCache) centerInfoRepository.get();
  }

  @Override
  public FenvaTroManager getFenvaTroManager() {
    return (FenvaTroManager) fenvaTroManager.get();
  }

  @Override
  public ChildList getChildListRepository() {
    return (ChildList) childListRepository.get();
  }

  @Override
  public ClassRepository getClassListRepository() {
    return (ClassRepository) classListRepository.get();
  }

  @Override
  public DebugPreference getDebugPreference() {
    return (DebugPreference) debugPreference.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // ImmutableSet.of() with no arguments returns an empty immutable set. Callers looking for a
    // contributed Boolean find none, and any attempt to add to the set throws
    // UnsupportedOperationException.
    return ImmutableSet.of();
  }

  @Override
  public DomainModelStore getDomainUseCase() {
    return (DomainModelStore) domainUseCase.get();
  }

  @Override
  public DownloadWorkFactory getDownloadWorkFactory() {
    // Creates a new DownloadWorkFactory per call over a FileDownloadApi from the unwrapped index
    // 88 factory. That API object stays fixed for the life of the returned work factory.
    return new DownloadWorkFactory((FileDownloadApi) fileDownloadApi.get());
  }

  @Override
  public DraftBoxRepository getDraftBoxRepository() {
    return (DraftBoxRepository) draftBoxRepository.get();
  }

  @Override
  public EmploymentListStore getEmploymentListRepository() {
    return (EmploymentListStore) employmentListRepository.get();
  }

  @Override
  public AppConfigRepository getGlobalSettingRepository() {
    return (AppConfigRepository) globalSettingRepository.get();
  }

  @Override
  public HapticService getHapticService() {
    return (HapticService) hapticService.get();
  }

  @Override
  public KApiErrorHandler getKApiErrorHandler() {
    return (KApiErrorHandler) kApiErrorHandler.get();
  }

  @Override
  public ApiService getKApiService() {
    return (ApiService) kApiService.get();
  }

  @Override
  public ProgressUploadUseCase getKageDeleteUseCase() {
    // Each call wraps a fresh repository from kageRepository, so two delete use cases never share
    // a repository object or a response handler.
    return KageDeleteUseCaseFactory.provideKageDeleteUseCase(new KageDeleteUseCaseImpl(kageRepository()));
  }

  @Override
  public FileListUploadUseCase getKageFileUploadUseCase() {
    return KageFileUploadUseCaseFactory.provideKageFileUploadUseCase(
        new KageFileUploadUseCaseImpl(kageRepository()));
  }

  @Override
  public ImageListUploadUseCase getKageImageUploadUseCase() {
    return KageImageUploadUseCaseFactory.provideKageImageUploadUseCase(
        new KageImageUploadUseCaseImpl(kageRepository()));
  }

  @Override
  public KageUploadImmediateUseCase getKageUploadImmediateUseCase() {
    // Only the Context is passed and no provider is read. Each call returns a new
    // KageUploadImmediateUseCase.
    return new KageUploadImmediateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  @Override
  public KageUseCase getKageUseCase() {
    return new KageUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  @Override
  public VideoUploadInvoker getKageVideoUploadUseCase() {
    // Pairs a fresh FileUploadRepository with the UploadRepository from the unwrapped index 53
    // factory. getUploadVideoOnKageUseCase reads the same provider.
    return KageVideoUploadUseCaseFactory.provideKageVideoUploadUseCase(
        new VideoUploadManager(kageRepository(), (UploadRepository) uploadVideoOnKageUseCase.get()));
  }

  @Override
  public TalsaroApiRequest getTalsaroApiRequest() {
    // Backed by DoubleCheck for index 98, so the same TalsaroApiRequest is returned for the
    // component's lifetime.
    return (TalsaroApiRequest) talsaroApiRequest.get();
  }

  @Override
  public LoginDataStore getLoginDataUseCase() {
    return (LoginDataStore) loginDataUseCase.get();
  }

  @Override
  public SettingsRepository getLoginUseCase() {
    return (SettingsRepository) loginUseCase.get();
  }

  @Override
  public MainIconUseCase getMainIconUseCase() {
    return (MainIconUseCase) mainIconUseCase.get();
  }

  @Override
  public UserSession getMemberInfoRepository() {
    return (UserSession) memberInfoRepository.get();
  }

  @Override
  public NotificationChannelManager getNotificationChannelUtil() {
    // Returns the same DoubleCheck instance that injectConnReceiver gives to receivers, so both
    // paths hold one NotificationChannelManager object.
    return (NotificationChannelManager) notificationChannelUtil.get();
  }

  @Override
  public NotificationManagerCompat getNotificationManagerCompat() {
    return (NotificationManagerCompat) notificationManagerCompat.get();
  }

  @Override
  public TokenStorage getOAuthTokenRepository() {
    // Returns the same TokenStorage object that AppInterceptor and HeaderInterceptor were built
    // with.
    return (TokenStorage) oAuthTokenRepository.get();
  }

  @Override
  public PartnersItemList getPartnersRepository() {
    return (PartnersItemList) partnersRepository.get();
  }

  @Override
  public RemoteConfig getRemoteConfigRepository() {
    return (RemoteConfig) remoteConfigRepository.get();
  }

  @Override
  public UserRoleState getRoleInfoRepository() {
    // The index 18 factory is unwrapped, so this getter and the builders in this class each
    // resolve the role state on their own.
    return (UserRoleState) roleInfoRepository.get();
  }

  @Override
  public RoleUseCase getRoleUseCase() {
    return (RoleUseCase) roleUseCase.get();
  }

  @Override
  public AttendanceCache getRollbookManager() {
    return (AttendanceCache) rollbookManager.get();
  }

  @Override
  public ScheduledService getScheduledRepository() {
    return (ScheduledService) scheduledRepository.get();
  }

  @Override
  public SendBirdInitializeUseCase getSendBirdInitializeUseCase() {
    return (SendBirdInitializeUseCase) sendBirdInitializeUseCase.get();
  }

  @Override
  public SlackMessageDao getSlackMessageDao() {
    // Index 0 is resolved through a DoubleCheck, so this getter returns one DAO instance for the
    // component's lifetime.
    return (SlackMessageDao) slackMessageDao.get();
  }

  /**
   * A new splash use case is built per call. Its AdUrlQueryBuilder is also new.
   */
  @Override
  public AdSplashUseCase getSplashBannerUseCase() {
    // Arguments are evaluated left to right. The BenefitRepository is resolved from the unwrapped
    // adRepository factory first, and then the new query builder reads session, center, role state
    // and config.
    return new AdSplashUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        (BenefitRepository) adRepository.get(), adParamsBuilder());
  }

  @Override
  public TeacherFontUseCase getTeacherFontUseCase() {
    return (TeacherFontUseCase) teacherFontUseCase.get();
  }

  @Override
  public TokenUseCase getThirdPartyTokenUseCase() {
    return (TokenUseCase) thirdPartyTokenUseCase.get();
  }

  @Override
  public UploadDataUseCase getUploadDataUseCase() {
    return (UploadDataUseCase) uploadDataUseCase.get();
  }

  @Override
  public UploadRepository getUploadVideoOnKageUseCase() {
    return (UploadRepository) uploadVideoOnKageUseCase.get();
  }

  @Override
  public UserPreference getUserPreference() {
    return (UserPreference) userPreference.get();
  }

  @Override
  public UserApi getUserRepository() {
    return (UserApi) userRepository.get();
  }

  @Override
  public LocalVariableStore getWebViewBridgeUseCase() {
    // The chain is built inside out. The local DB repository is made from the IO dispatcher and
    // the LocalVariableDao and passed through WebViewLocalDbRepositoryFactory.
    // WebViewBridgeUseCaseImpl then pairs it with the Context, and WebViewBridgeUseCaseFactory
    // wraps the result. Each call yields a new chain over the same DoubleCheck DAO and dispatcher.
    return WebViewBridgeUseCaseFactory.provideWebViewBridgeUseCase(new WebViewBridgeUseCaseImpl(
        WebViewLocalDbRepositoryFactory.provideWebViewLocalDbRepository(new WebViewLocalDbRepositoryImpl(
            (CoroutineDispatcher) ioDispatcher.get(), (LocalVariableDao) localVariableDao.get())),
        ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)));
  }

  @Override
  public WorkTimeUseCase getWorkTimeUseCase() {
    return (WorkTimeUseCase) workTimeUseCase.get();
  }

  @Override
  public void injectConnReceiver(ConnReceiver receiver) {
    // Members are set in this order on each call, and the receiver must be injected before it
    // reads any of them. The notification manager, channel manager and remote config come from
    // DoubleCheck, so repeated injections give the same objects. The two preferences come from
    // unwrapped factories.
    ConnReceiverMembersInjector.injectNotificationManager(receiver,
        (NotificationManagerCompat) notificationManagerCompat.get());
    ConnReceiverMembersInjector.injectAppPreference(receiver, (AppPreference) appPreference.get());
    ConnReceiverMembersInjector.injectUserPreference(receiver, (UserPreference) userPreference.get());
    ConnReceiverMembersInjector.injectNotificationChannelUtil(receiver,
        (NotificationChannelManager) notificationChannelUtil.get());
    ConnReceiverMembersInjector.injectRemoteConfig(receiver, (RemoteConfig) remoteConfigRepository.get());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call, given the root component through self so the retained
    // scope can reach the bindings defined here.
    return new SavedStateComponentBuilder(self);
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Like retainedComponentBuilder, this returns a new builder per call that holds this component
    // as its parent.
    return new ServiceComponentBuilder2(self);
  }

  /**
   * This is not a binding, so each getAdBannerUseCase call gets a new instance with a new
   * AdUrlQueryBuilder.
   */
  public final AdBannerUseCaseImpl adBannerUseCase() {
    // Argument expressions run left to right: the Context, then adRepository, adConfigRepository
    // and appPreference, all unwrapped factories. After them come a new AdUrlQueryBuilder, the
    // cached session and the role state.
    return new AdBannerUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        (BenefitRepository) adRepository.get(), (AdConfigRepository) adConfigRepository.get(),
        (AppPreference) appPreference.get(), adParamsBuilder(), (UserSession) memberInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get());
  }

  public final AdReportUseCaseImpl adReportUseCase() {
    // Unlike the other ad use cases, this one takes no AdUrlQueryBuilder. Its error handler is the
    // DoubleCheck-cached KApiErrorHandler that getKApiErrorHandler also returns.
    return new AdReportUseCaseImpl((BenefitRepository) adRepository.get(),
        (KApiErrorHandler) kApiErrorHandler.get(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  public final AdShoppingBoxUseCaseImpl adShoppingBoxUseCase() {
    // Builds its own AdUrlQueryBuilder and then reads session, center and role state again itself,
    // so those values are resolved twice per call. For the DoubleCheck-backed session and center
    // cache, both reads yield the same object.
    return new AdShoppingBoxUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule),
        (BenefitRepository) adRepository.get(), adParamsBuilder(), (UserSession) memberInfoRepository.get(),
        (AppConfigRepository) globalSettingRepository.get(), (CenterCache) centerInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get());
  }

  /**
   * The body is empty, so a call sets no members on the passed instance and resolves no provider.
   */
  @Override
  public void injectProdMyApp(ProdMyApp prodMyApp) {
  }
}
