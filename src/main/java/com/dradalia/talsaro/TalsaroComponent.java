package com.dradalia.talsaro;

import ads.AdSdkInitializer;
import ads.AdParamsBuilder;

import app.api.KageUploadApi;
import api.ApiService;

import appcontext.ContextModuleFactory;
import appcontext.ContextModuleHolder;

import binding.Binding;
import binding.CachedBinding;
import binding.ScopedBinding;

import builders.RetainedComponentBuilder;
import builders.ServiceComponentBuilderBase;

import app.config.AppConfig;

import data.DataModule;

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

import http.HttpClientConfig;
import http.NetworkInterceptor;
import app.interceptor.TokenAuthenticator;
import http.TokenInterceptor;

import app.local.LocalDataBaseRepository;
import app.local.RemoteConfig;

import app.di.NetworkModule;

import notification.NotificationCompatManager;

import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;

import usecase.DomainUseCase;
import usecase.LoginDataUseCase;
import usecase.LoginUseCase;
import app.talsaro.facade.UploadRepository;
import usecase.WebViewBridgeUseCase;

import com.google.android.libraries.places.internal.a_2;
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
import com.talsaro.data.repository.DraftBoxService;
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
import com.talsaro.data.usecase.ContactUseCase;
import com.talsaro.data.usecase.ContactUseCaseImpl;
import com.talsaro.data.usecase.KageDeleteUseCase;
import com.talsaro.data.usecase.KageDeleteUseCaseImpl;
import com.talsaro.data.usecase.KageFileUploadUseCase;
import com.talsaro.data.usecase.KageFileUploadUseCaseImpl;
import com.talsaro.data.usecase.KageImageUploadUseCase;
import com.talsaro.data.usecase.KageImageUploadUseCaseImpl;
import com.talsaro.data.usecase.KageVideoUploadUseCase;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.TokenUseCase;
import com.talsaro.data.usecase.VideoUploadManager;
import com.talsaro.data.usecase.WebViewBridgeUseCaseImpl;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.talsaro.platform.service.NotificationChannelManager;
import com.dradalia.talsaro.broadcast.ConnReceiver;
import com.dradalia.talsaro.broadcast.ConnReceiverInjector;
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
import com.dradalia.talsaro.domain.usecase.AdShoppingBoxUseCase;
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase;
import com.dradalia.talsaro.domain.usecase.MainIconUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.SplashBannerUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.upload.TalsaroApiRequest;
import com.dradalia.talsaro.worker.DownloadWorkFactory;

import kotlinx.coroutines.K_2;

import okhttp3.OkHttpClient;

import java.util.Set;

/**
 * Application-wide dependency graph. Every binding is created lazily through a
 * {@link SwitchingProvider} that resolves its instance by index.
 */
public final class TalsaroComponent extends TalsaroAppComponent {
  /**
   * Same object as this; handed to child component builders so they share this component's
   * bindings.
   */
  public final TalsaroComponent self = this;

  /**
   * The four module fields are assigned first in the constructor, before any binding is created.
   */
  public final DatabaseModule databaseModule;

  public final ContextModuleHolder contextModule;

  public final DataModule dataModule;

  public final NetworkModule networkModule;

  /**
   * Each Binding field below is assigned exactly once in the constructor and never reassigned. Its
   * get() reads other fields of this component, so calling get() before the constructor finishes
   * could see a field that is still null.
   */
  public final Binding contextProvider;

  public final Binding slackMessageDao;

  public final Binding webViewDaoProvider;

  public final Binding debugPreference;

  public final Binding appPreference;

  public final Binding apiConfig;

  public final Binding memberInfoRepository;

  public final Binding retrofitBuilder;

  public final Binding downloadManager;

  public final Binding partnersRepository;

  public final Binding globalSettingRepository;

  public final Binding eventRepository;

  public final Binding employmentListRepository;

  public final Binding scheduleUseCase;

  public final Binding childListRepository;

  public final Binding classListRepository;

  public final Binding centerInfoRepository;

  public final Binding roleInfoRepository;

  public final Binding oAuthTokenRepository;

  public final Binding coroutineScope;

  public final Binding alarmRepository;

  public final Binding attendanceRepository;

  public final Binding localDataBaseDaoProvider;

  public final Binding loginDataDao;

  public final Binding materialSearchHistoryDao;

  public final Binding selectedRoleDao;

  public final Binding uploadTaskDao;

  public final Binding loginDataUseCase;

  public final Binding adDataStoreRepository;

  public final Binding adV2Repository;

  public final Binding kApiService;

  public final Binding kinolinkRepository;

  public final Binding roleUseCase;

  public final Binding rollbookRepository;

  public final Binding workTimeUseCase;

  public final Binding rollbookManager;

  public final Binding allInfoUseCase;

  public final Binding kakaoLinkUseCase;

  public final Binding childUseCase;

  public final Binding imageUploadCallback;

  public final Binding cdnGlobalUseCase;

  public final Binding domainUseCase;

  public final Binding userPreference;

  public final Binding userRepository;

  public final Binding fileCache;

  public final Binding photoRepository;

  public final Binding videoCache;

  public final Binding sendBirdRepository;

  public final Binding deepLinkRepository;

  public final Binding loginCache;

  public final Binding loginUseCase;

  public final Binding userDataCache;

  public final Binding thirdPartyTokenUseCase;

  public final Binding uploadVideoOnKageUseCase;

  public final Binding localVariableDao;

  public final Binding webViewRepository;

  public final Binding jsBridgeRepository;

  public final Binding hapticService;

  public final Binding notificationManagerCompat;

  public final Binding notificationChannelUtil;

  public final Binding chatRepository;

  public final Binding remoteConfigRepository;

  public final Binding deviceInfoUseCase;

  public final Binding adRepository;

  public final Binding schoolRepository;

  public final Binding keyValueStore;

  public final Binding adConfigRepository;

  public final Binding pushUseCase;

  public final Binding linkUseCase;

  public final Binding remoteStateRepository;

  public final Binding photoCache;

  public final Binding alertUseCase;

  public final Binding passwordRepository;

  public final Binding fenvaTroManager;

  public final Binding kApiErrorHandler;

  public final Binding sessionManager;

  public final Binding adPopupUseCase;

  public final Binding adLeadFormUseCase;

  public final Binding adBenefitUseCase;

  public final Binding kageUploadApi;

  public final Binding aDropManager;

  public final Binding adConfigUseCase;

  public final Binding appVersionRepository;

  public final Binding gcmRepository;

  public final Binding schoolInfoRepository;

  public final Binding bannerRepository;

  public final Binding trackingUseCase;

  public final Binding benefitAlarmUseCase;

  public final Binding downloadWorkFactoryProvider;

  public final Binding mainIconUseCase;

  public final Binding fileDownloadApiProvider;

  public final Binding kageUseCaseProvider;

  public final Binding sendBirdInitializeUseCase;

  public final Binding uploadDataUseCase;

  public final Binding contactRepository;

  public final Binding teacherFontUseCase;

  public final Binding draftBoxRepository;

  public final Binding scheduledRepository;

  public final Binding chatUseCase;

  public final Binding tokenUseCase;

  public final Binding webViewBridgeRepository;

  public final Binding mobileConfigUseCase;

  public final Binding imageListUploadUseCase;

  public final Binding fileListUploadUseCase;

  public final Binding talsaroApiRequest;

  public final Binding kageVideoUploadUseCase;

  public final Binding roleChangeUseCase;

  public final Binding partnerUseCase;

  public final Binding appTrackingUseCase;

  public final Binding networkStatusUseCase;

  public final Binding classRepository;

  public final Binding roleRepository;

  public final Binding locationUseCase;

  public final Binding dayCareRepository;

  public final Binding memberInfoHolder;

  public final Binding cacheRepository;

  public final Binding permissionUseCase;

  public final Binding featureFlagRepository;

  public final Binding noticeRepository;

  public final Binding downloadRepository;

  public final Binding kinolinkUseCase;

  public final Binding userSessionStore;

  public final Binding videoRepository;

  public final Binding activityModelRepository;

  public final Binding afterSchoolRepository;

  public final Binding albumApi;

  public final Binding attdSettingUseCase;

  public final Binding centerApiProvider;

  public final Binding centerRepository;

  public final Binding contractModelRepositoryProvider;

  public final Binding deviceRepository;

  public final Binding enrollmentListRepository;

  public final Binding enrollmentRepository;

  public final Binding favoriteProgramRepository;

  public final Binding inAppPaymentModule;

  public final Binding knAlarmManagerProvider;

  public final Binding medicationRepository;

  public final Binding notificationManagerProvider;

  public final Binding openBoardRepository;

  public final Binding reportRepositoryProvider;

  public final Binding thirdPartyTokenRepository;

  public final Binding workTimeRepository;

  /**
   * Every binding is given a distinct SwitchingProvider index from 0 to 141, and each index is
   * used exactly once. Reusing an index would make two fields resolve the same binding. The
   * assignment order does not follow index order, for example index 22 comes before index 21. This
   * only works because nothing here calls get() during construction.
   */
  public TalsaroComponent(ContextModuleHolder contextModuleHolderParam,
      DataModule dataModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam) {
    // The modules must be stored before the bindings, because bindings created by index may later
    // read them through the static accessors.
    this.databaseModule = databaseModuleParam;
    this.contextModule = contextModuleHolderParam;
    this.dataModule = dataModuleParam;
    this.networkModule = networkModuleParam;
    this.contextProvider = a_2.f(this, 1);
    this.slackMessageDao = a_2.f(this, 0);
    this.webViewDaoProvider = a_2.D(this, 4);
    this.debugPreference = a_2.D(this, 3);
    this.appPreference = a_2.D(this, 5);
    this.apiConfig = a_2.f(this, 7);
    this.memberInfoRepository = a_2.f(this, 6);
    this.retrofitBuilder = a_2.f(this, 8);
    this.downloadManager = a_2.f(this, 9);
    this.partnersRepository = a_2.f(this, 10);
    this.globalSettingRepository = a_2.f(this, 11);
    this.eventRepository = a_2.f(this, 12);
    this.employmentListRepository = a_2.f(this, 13);
    this.scheduleUseCase = a_2.f(this, 14);
    this.childListRepository = a_2.f(this, 15);
    this.classListRepository = a_2.f(this, 16);
    this.centerInfoRepository = a_2.f(this, 17);
    this.roleInfoRepository = a_2.D(this, 18);
    this.oAuthTokenRepository = a_2.f(this, 22);
    this.coroutineScope = a_2.f(this, 24);
    this.alarmRepository = a_2.f(this, 26);
    this.attendanceRepository = a_2.D(this, 25);
    this.localDataBaseDaoProvider = a_2.f(this, 28);
    this.loginDataDao = a_2.f(this, 29);
    this.materialSearchHistoryDao = a_2.f(this, 30);
    this.selectedRoleDao = a_2.f(this, 31);
    this.uploadTaskDao = a_2.f(this, 32);
    this.loginDataUseCase = a_2.D(this, 27);
    this.adDataStoreRepository = a_2.f(this, 33);
    this.adV2Repository = a_2.D(this, 23);
    this.kApiService = a_2.f(this, 21);
    this.kinolinkRepository = a_2.D(this, 35);
    this.roleUseCase = a_2.f(this, 34);
    this.rollbookRepository = a_2.D(this, 20);
    this.workTimeUseCase = a_2.f(this, 19);
    this.rollbookManager = a_2.f(this, 36);
    this.allInfoUseCase = a_2.f(this, 2);
    this.kakaoLinkUseCase = a_2.f(this, 39);
    this.childUseCase = a_2.f(this, 40);
    this.imageUploadCallback = a_2.D(this, 38);
    this.cdnGlobalUseCase = a_2.f(this, 37);
    this.domainUseCase = a_2.D(this, 41);
    this.userPreference = a_2.D(this, 43);
    this.userRepository = a_2.D(this, 44);
    this.fileCache = a_2.D(this, 45);
    this.photoRepository = a_2.D(this, 46);
    this.videoCache = a_2.D(this, 47);
    this.sendBirdRepository = a_2.D(this, 48);
    this.deepLinkRepository = a_2.D(this, 49);
    this.loginCache = a_2.D(this, 50);
    this.loginUseCase = a_2.D(this, 42);
    this.userDataCache = a_2.D(this, 52);
    this.thirdPartyTokenUseCase = a_2.D(this, 51);
    this.uploadVideoOnKageUseCase = a_2.D(this, 53);
    this.localVariableDao = a_2.f(this, 54);
    this.webViewRepository = a_2.f(this, 56);
    this.jsBridgeRepository = a_2.f(this, 57);
    // These bindings are wrapped explicitly in CachedBinding or ScopedBinding instead of being
    // created through a_2. Changing the wrapper changes how the instance is kept between get()
    // calls.
    this.hapticService = CachedBinding.provider(new SwitchingProvider(this, 55));
    this.notificationManagerCompat = a_2.f(this, 59);
    this.notificationChannelUtil = a_2.f(this, 58);
    this.chatRepository = a_2.f(this, 61);
    this.remoteConfigRepository = ScopedBinding.provider(new SwitchingProvider(this, 60));
    this.deviceInfoUseCase = a_2.f(this, 64);
    this.adRepository = a_2.D(this, 63);
    this.schoolRepository = a_2.f(this, 67);
    this.keyValueStore = a_2.D(this, 66);
    this.adConfigRepository = a_2.D(this, 65);
    this.pushUseCase = a_2.D(this, 70);
    this.linkUseCase = a_2.D(this, 69);
    this.remoteStateRepository = a_2.f(this, 71);
    this.photoCache = a_2.f(this, 73);
    this.alertUseCase = a_2.D(this, 74);
    this.passwordRepository = a_2.f(this, 75);
    this.fenvaTroManager = a_2.f(this, 72);
    this.kApiErrorHandler = a_2.f(this, 68);
    this.sessionManager = CachedBinding.provider(new SwitchingProvider(this, 76));
    this.adPopupUseCase = ScopedBinding.provider(new SwitchingProvider(this, 62));
    this.adLeadFormUseCase = CachedBinding.provider(new SwitchingProvider(this, 77));
    this.adBenefitUseCase = CachedBinding.provider(new SwitchingProvider(this, 78));
    this.kageUploadApi = a_2.f(this, 79);
    this.aDropManager = a_2.f(this, 80);
    this.adConfigUseCase = ScopedBinding.provider(new SwitchingProvider(this, 81));
    this.appVersionRepository = a_2.f(this, 85);
    this.gcmRepository = CachedBinding.provider(new SwitchingProvider(this, 84));
    this.schoolInfoRepository = CachedBinding.provider(new SwitchingProvider(this, 86));
    this.bannerRepository = a_2.D(this, 83);
    this.trackingUseCase = CachedBinding.provider(new SwitchingProvider(this, 87));
    this.benefitAlarmUseCase = CachedBinding.provider(new SwitchingProvider(this, 82));
    this.downloadWorkFactoryProvider = a_2.D(this, 88);
    this.mainIconUseCase = CachedBinding.provider(new SwitchingProvider(this, 89));
    this.fileDownloadApiProvider = CachedBinding.provider(new SwitchingProvider(this, 91));
    this.kageUseCaseProvider = ScopedBinding.provider(new SwitchingProvider(this, 92));
    this.sendBirdInitializeUseCase = CachedBinding.provider(new SwitchingProvider(this, 90));
    this.uploadDataUseCase = CachedBinding.provider(new SwitchingProvider(this, 93));
    this.contactRepository = CachedBinding.provider(new SwitchingProvider(this, 95));
    this.teacherFontUseCase = CachedBinding.provider(new SwitchingProvider(this, 94));
    this.draftBoxRepository = CachedBinding.provider(new SwitchingProvider(this, 96));
    this.scheduledRepository = CachedBinding.provider(new SwitchingProvider(this, 97));
    this.chatUseCase = CachedBinding.provider(new SwitchingProvider(this, 99));
    this.tokenUseCase = CachedBinding.provider(new SwitchingProvider(this, 100));
    this.webViewBridgeRepository = CachedBinding.provider(new SwitchingProvider(this, 101));
    this.mobileConfigUseCase = CachedBinding.provider(new SwitchingProvider(this, 102));
    this.imageListUploadUseCase = CachedBinding.provider(new SwitchingProvider(this, 103));
    this.fileListUploadUseCase = CachedBinding.provider(new SwitchingProvider(this, 104));
    this.talsaroApiRequest = ScopedBinding.provider(new SwitchingProvider(this, 98));
    this.kageVideoUploadUseCase = ScopedBinding.provider(new SwitchingProvider(this, 107));
    this.roleChangeUseCase = CachedBinding.provider(new SwitchingProvider(this, 106));
    this.partnerUseCase = ScopedBinding.provider(new SwitchingProvider(this, 105));
    this.appTrackingUseCase = ScopedBinding.provider(new SwitchingProvider(this, 108));
    this.networkStatusUseCase = ScopedBinding.provider(new SwitchingProvider(this, 109));
    this.classRepository = CachedBinding.provider(new SwitchingProvider(this, 111));
    this.roleRepository = ScopedBinding.provider(new SwitchingProvider(this, 110));
    this.locationUseCase = CachedBinding.provider(new SwitchingProvider(this, 113));
    this.dayCareRepository = ScopedBinding.provider(new SwitchingProvider(this, 112));
    this.memberInfoHolder = CachedBinding.provider(new SwitchingProvider(this, 115));
    this.cacheRepository = ScopedBinding.provider(new SwitchingProvider(this, 114));
    this.permissionUseCase = ScopedBinding.provider(new SwitchingProvider(this, 116));
    this.featureFlagRepository = ScopedBinding.provider(new SwitchingProvider(this, 117));
    this.noticeRepository = ScopedBinding.provider(new SwitchingProvider(this, 118));
    this.downloadRepository = ScopedBinding.provider(new SwitchingProvider(this, 119));
    this.kinolinkUseCase = ScopedBinding.provider(new SwitchingProvider(this, 120));
    this.userSessionStore = CachedBinding.provider(new SwitchingProvider(this, 122));
    this.videoRepository = ScopedBinding.provider(new SwitchingProvider(this, 121));
    // The bindings the activity injector reads beside the app-wide ones (indices 123 to 141).
    this.activityModelRepository = a_2.f(this, 123);
    this.afterSchoolRepository = a_2.f(this, 124);
    this.albumApi = a_2.f(this, 125);
    this.attdSettingUseCase = a_2.f(this, 126);
    this.centerApiProvider = a_2.f(this, 127);
    this.centerRepository = a_2.f(this, 128);
    this.contractModelRepositoryProvider = a_2.f(this, 129);
    this.deviceRepository = a_2.f(this, 130);
    this.enrollmentListRepository = a_2.f(this, 131);
    this.enrollmentRepository = a_2.f(this, 132);
    this.favoriteProgramRepository = a_2.f(this, 133);
    this.inAppPaymentModule = a_2.f(this, 134);
    this.knAlarmManagerProvider = a_2.f(this, 135);
    this.medicationRepository = a_2.f(this, 136);
    this.notificationManagerProvider = a_2.f(this, 137);
    this.openBoardRepository = a_2.f(this, 138);
    this.reportRepositoryProvider = a_2.f(this, 139);
    this.thirdPartyTokenRepository = a_2.f(this, 140);
    this.workTimeRepository = a_2.f(this, 141);
  }

  // Accessors used by SwitchingProvider to reach this component's bindings.

  public static ContextModuleHolder accessContextModule(TalsaroComponent component) {
    return component.contextModule;
  }

  public static Binding accessHapticService(TalsaroComponent component) {
    return component.hapticService;
  }

  public static Binding accessFeatureFlagRepository(TalsaroComponent component) {
    return component.featureFlagRepository;
  }

  public static Binding accessDeepLinkRepository(TalsaroComponent component) {
    return component.deepLinkRepository;
  }

  public static Binding accessMobileConfigUseCase(TalsaroComponent component) {
    return component.mobileConfigUseCase;
  }

  public static Binding accessAllInfoUseCase(TalsaroComponent component) {
    return component.allInfoUseCase;
  }

  public static Binding accessAppPreference(TalsaroComponent component) {
    return component.appPreference;
  }

  public static Binding accessCenterInfoRepository(TalsaroComponent component) {
    return component.centerInfoRepository;
  }

  public static Binding accessLoginCache(TalsaroComponent component) {
    return component.loginCache;
  }

  public static Binding accessClassRepository(TalsaroComponent component) {
    return component.classRepository;
  }

  public static Binding accessAppTrackingUseCase(TalsaroComponent component) {
    return component.appTrackingUseCase;
  }

  public static Binding accessScheduleUseCase(TalsaroComponent component) {
    return component.scheduleUseCase;
  }

  public static Binding accessVideoCache(TalsaroComponent component) {
    return component.videoCache;
  }

  public static Binding accessMemberInfoRepository(TalsaroComponent component) {
    return component.memberInfoRepository;
  }

  public static Binding accessRoleInfoRepository(TalsaroComponent component) {
    return component.roleInfoRepository;
  }

  public static Binding accessRoleUseCase(TalsaroComponent component) {
    return component.roleUseCase;
  }

  public static Binding accessUserPreference(TalsaroComponent component) {
    return component.userPreference;
  }

  /**
   * This builds a new AdParamsBuilder on every call, with no caching.
   */
  public static AdParamsBuilder accessAdParamsBuilder(TalsaroComponent component) {
    return component.adParamsBuilder();
  }

  /**
   * The context is read from the module each time, and the token and session values are whatever
   * their bindings return at call time.
   */
  public static TokenInterceptor createTokenInterceptor(TalsaroComponent component) {
    return new TokenInterceptor(ContextModuleFactory.provideContext(component.contextModule),
        (TokenStorage) component.oAuthTokenRepository.get(),
        (UserSession) component.memberInfoRepository.get());
  }

  public static ContactUseCase createContactUseCase(TalsaroComponent component) {
    return ContactUseCaseFactory.provideContactUseCase(new ContactUseCaseImpl(
        (UserSession) component.memberInfoRepository.get(),
        (CenterCache) component.centerInfoRepository.get()));
  }

  public static NetworkInterceptor createNetworkInterceptor(TalsaroComponent component) {
    return new NetworkInterceptor(ContextModuleFactory.provideContext(component.contextModule));
  }

  /**
   * This combines the token store with the role state, so both bindings must be resolvable before
   * the first authenticated request.
   */
  public static TokenAuthenticator createTokenAuthenticator(TalsaroComponent component) {
    return new TokenAuthenticator(ContextModuleFactory.provideContext(component.contextModule),
        (AppConfig) component.apiConfig.get(), (TokenStorage) component.oAuthTokenRepository.get(),
        (UserRoleState) component.roleInfoRepository.get());
  }

  /**
   * Each call returns a new, unconfigured builder. The interceptors and authenticator above are
   * not attached here.
   */
  public static OkHttpClient.Builder createHttpClientBuilder(TalsaroComponent component) {
    return HttpClientBuilderFactory.provideHttpClientBuilder(
        new HttpClientConfig(ContextModuleFactory.provideContext(component.contextModule)));
  }

  /**
   * This is not cached. It is rebuilt for every ad use case that needs it, so each caller gets its
   * own instance over the shared bindings.
   */
  public final AdParamsBuilder adParamsBuilder() {
    return new AdParamsBuilder(ContextModuleFactory.provideContext(contextModule),
        (UserSession) memberInfoRepository.get(), (CenterCache) centerInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get(), (AppConfig) apiConfig.get());
  }

  /**
   * Each call creates a new handler over the shared coroutine scope binding.
   */
  public final ApiResponseHandlerImpl apiResponseHandler() {
    return new ApiResponseHandlerImpl((K_2) coroutineScope.get());
  }

  /**
   * Each call creates a new repository with its own response handler. The Kage use case getters
   * therefore never share a repository instance.
   */
  public final FileUploadRepository kageRepository() {
    return KageRepositoryFactory.provideKageRepository(
        new KageRepositoryImpl((KageUploadApi) kageUploadApi.get(), apiResponseHandler()));
  }

  /**
   * The DAO order must match the LocalDataBaseRepositoryImpl constructor. Most of them are DAO
   * types that would not catch a swap at compile time if two of them shared a type.
   */
  public final LocalDataBaseRepository localDataBaseRepository() {
    return LocalDataBaseRepositoryFactory.provideLocalDataBaseRepository(
        new LocalDataBaseRepositoryImpl((K_2) coroutineScope.get(),
            (YoutubeUploadDao) localDataBaseDaoProvider.get(), (LoginDataDao) loginDataDao.get(),
            (MaterialSearchHistoryDao) materialSearchHistoryDao.get(),
            (SelectedRoleDao) selectedRoleDao.get(), (UploadTaskDao) uploadTaskDao.get()));
  }

  /**
   * This is a new instance per call, built from the current role, session and center bindings.
   */
  public final RoleChange roleChange() {
    return new RoleChange(ContextModuleFactory.provideContext(contextModule), apiResponseHandler(),
        (UserSession) memberInfoRepository.get(), (RoleUseCase) roleUseCase.get(),
        (CenterCache) centerInfoRepository.get(), (UserRoleState) roleInfoRepository.get());
  }

  @Override
  public AdSdkInitializer getADropManager() {
    return (AdSdkInitializer) aDropManager.get();
  }

  @Override
  public AdBannerUseCase getAdBannerUseCase() {
    return adBannerUseCase();
  }

  @Override
  public AdBenefitUseCase getAdBenefitUseCase() {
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
    return adReportUseCase();
  }

  @Override
  public AdShoppingBoxUseCase getAdShoppingBoxUseCase() {
    return adShoppingBoxUseCase();
  }

  @Override
  public ChildUseCase getAllInfoUseCase() {
    return (ChildUseCase) allInfoUseCase.get();
  }

  @Override
  public AppPreference getAppPreference() {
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

  /**
   * This always returns an empty immutable set, so nothing is contributed to this multibinding.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  @Override
  public DomainUseCase getDomainUseCase() {
    return (DomainUseCase) domainUseCase.get();
  }

  /**
   * A new factory is returned on every call, and the FileDownloadApi comes from its binding.
   */
  @Override
  public DownloadWorkFactory getDownloadWorkFactory() {
    return new DownloadWorkFactory((FileDownloadApi) downloadWorkFactoryProvider.get());
  }

  @Override
  public DraftBoxService getDraftBoxRepository() {
    return (DraftBoxService) draftBoxRepository.get();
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

  /**
   * The Kage delete, file, image and video getters each build a fresh use case over a fresh
   * kageRepository(), so there is no state shared between calls.
   */
  @Override
  public KageDeleteUseCase getKageDeleteUseCase() {
    return KageDeleteUseCaseFactory.provideKageDeleteUseCase(new KageDeleteUseCaseImpl(kageRepository()));
  }

  @Override
  public KageFileUploadUseCase getKageFileUploadUseCase() {
    return KageFileUploadUseCaseFactory.provideKageFileUploadUseCase(
        new KageFileUploadUseCaseImpl(kageRepository()));
  }

  @Override
  public KageImageUploadUseCase getKageImageUploadUseCase() {
    return KageImageUploadUseCaseFactory.provideKageImageUploadUseCase(
        new KageImageUploadUseCaseImpl(kageRepository()));
  }

  /**
   * These two are constructed directly from the context on each call, with no binding.
   */
  @Override
  public KageUploadImmediateUseCase getKageUploadImmediateUseCase() {
    return new KageUploadImmediateUseCase(ContextModuleFactory.provideContext(contextModule));
  }

  @Override
  public KageUseCase getKageUseCase() {
    return new KageUseCase(ContextModuleFactory.provideContext(contextModule));
  }

  /**
   * The video upload manager pairs a fresh repository with the shared UploadVideoOnKageUseCase
   * binding.
   */
  @Override
  public KageVideoUploadUseCase getKageVideoUploadUseCase() {
    return KageVideoUploadUseCaseFactory.provideKageVideoUploadUseCase(
        new VideoUploadManager(kageRepository(), (UploadRepository) uploadVideoOnKageUseCase.get()));
  }

  @Override
  public TalsaroApiRequest getTalsaroApiRequest() {
    return (TalsaroApiRequest) talsaroApiRequest.get();
  }

  @Override
  public LoginDataUseCase getLoginDataUseCase() {
    return (LoginDataUseCase) loginDataUseCase.get();
  }

  @Override
  public LoginUseCase getLoginUseCase() {
    return (LoginUseCase) loginUseCase.get();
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
    return (NotificationChannelManager) notificationChannelUtil.get();
  }

  @Override
  public NotificationCompatManager getNotificationManagerCompat() {
    return (NotificationCompatManager) notificationManagerCompat.get();
  }

  @Override
  public TokenStorage getOAuthTokenRepository() {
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
    return (SlackMessageDao) slackMessageDao.get();
  }

  /**
   * A new splash use case is built per call. Its AdParamsBuilder is also new.
   */
  @Override
  public SplashBannerUseCase getSplashBannerUseCase() {
    return new AdSplashUseCaseImpl(ContextModuleFactory.provideContext(contextModule),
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

  /**
   * Both the local-db repository and the bridge use case are rebuilt per call. Only the coroutine
   * scope and the DAO come from bindings.
   */
  @Override
  public WebViewBridgeUseCase getWebViewBridgeUseCase() {
    return WebViewBridgeUseCaseFactory.provideWebViewBridgeUseCase(new WebViewBridgeUseCaseImpl(
        WebViewLocalDbRepositoryFactory.provideWebViewLocalDbRepository(new WebViewLocalDbRepositoryImpl(
            (K_2) coroutineScope.get(), (LocalVariableDao) localVariableDao.get())),
        ContextModuleFactory.provideContext(contextModule)));
  }

  @Override
  public WorkTimeUseCase getWorkTimeUseCase() {
    return (WorkTimeUseCase) workTimeUseCase.get();
  }

  /**
   * This sets five fields on the receiver from their bindings. Every binding is resolved at
   * injection time, so each one must be constructible when the receiver is injected.
   */
  @Override
  public void injectConnReceiver(ConnReceiver receiver) {
    ConnReceiverInjector.injectNotificationManager(receiver,
        (NotificationCompatManager) notificationManagerCompat.get());
    ConnReceiverInjector.injectAppPreference(receiver, (AppPreference) appPreference.get());
    ConnReceiverInjector.injectUserPreference(receiver, (UserPreference) userPreference.get());
    ConnReceiverInjector.injectNotificationChannelUtil(receiver,
        (NotificationChannelManager) notificationChannelUtil.get());
    ConnReceiverInjector.injectRemoteConfig(receiver, (RemoteConfig) remoteConfigRepository.get());
  }

  /**
   * Child builders receive this component through self so their bindings can resolve against it.
   */
  @Override
  public RetainedComponentBuilder retainedComponentBuilder() {
    return new SavedStateComponentBuilder(self);
  }

  @Override
  public ServiceComponentBuilderBase serviceComponentBuilder() {
    return new ServiceComponentBuilder2(self);
  }

  /**
   * This is not a binding, so each getAdBannerUseCase call gets a new instance with a new
   * AdParamsBuilder.
   */
  public final AdBannerUseCaseImpl adBannerUseCase() {
    return new AdBannerUseCaseImpl(ContextModuleFactory.provideContext(contextModule),
        (BenefitRepository) adRepository.get(), (AdConfigRepository) adConfigRepository.get(),
        (AppPreference) appPreference.get(), adParamsBuilder(), (UserSession) memberInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get());
  }

  /**
   * This is a new instance per call. The argument order (repository, error handler, context)
   * differs from the other ad use cases.
   */
  public final AdReportUseCaseImpl adReportUseCase() {
    return new AdReportUseCaseImpl((BenefitRepository) adRepository.get(),
        (KApiErrorHandler) kApiErrorHandler.get(), ContextModuleFactory.provideContext(contextModule));
  }

  /**
   * This is a new instance per call. It reads the same user, center and role bindings as
   * adParamsBuilder(), which it also builds anew.
   */
  public final AdShoppingBoxUseCaseImpl adShoppingBoxUseCase() {
    return new AdShoppingBoxUseCaseImpl(ContextModuleFactory.provideContext(contextModule),
        (BenefitRepository) adRepository.get(), adParamsBuilder(), (UserSession) memberInfoRepository.get(),
        (AppConfigRepository) globalSettingRepository.get(), (CenterCache) centerInfoRepository.get(),
        (UserRoleState) roleInfoRepository.get());
  }

  @Override
  public void injectProdMyApp(ProdMyApp prodMyApp) {
  }
}
