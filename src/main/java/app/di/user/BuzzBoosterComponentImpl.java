/*
 * Root dependency graph. The constructor wires every provider once from the context, app id, base
 * URL and optional app key. The inject methods then fill fields of the BuzzBooster object, the
 * notification and gifticon activities, and the campaign and component views. Providers wrapped in
 * DoubleCheck hand out one cached instance for this graph's lifetime, while plain factories and
 * the helper methods build new objects on each request. Subcomponent builders receive self, and
 * the BI builder and referral component read the public provider fields and localUserDataSource()
 * directly.
 */
package app.di.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.external.BuzzBooster_MembersInjector;
import com.zenvitec.booster.internal.di.BuzzBoosterComponent;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_BindsEventRepositoryFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory;
import com.zenvitec.booster.internal.di.BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory;
import com.zenvitec.booster.internal.di.ErrorTrackerModule_Companion_ProvideErrorTrackerFactory;
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.repository.CampaignRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog;
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageBanners;
import com.zenvitec.booster.internal.feature.component.ImageBanners_MembersInjector;
import com.zenvitec.booster.internal.feature.component.ImageComponentView;
import com.zenvitec.booster.internal.feature.component.ImageComponentView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PageEntryView;
import com.zenvitec.booster.internal.feature.component.PageEntryView_MembersInjector;
import com.zenvitec.booster.internal.feature.component.PopUpDialog;
import com.zenvitec.booster.internal.feature.component.PopUpDialog_MembersInjector;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem_MembersInjector;
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource_Factory;
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.event.domain.SendEventService;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender_Factory;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule_Companion_ProvidesGifticonMapperFactory;
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.inappmessage.domain.FetchInAppMessages;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageRepositoryImpl;
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.RemoteInAppMessageDataSource;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer_Factory;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl_Factory;
import com.zenvitec.booster.internal.feature.point.infrastructure.RemotePointDataSource_Factory;
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.android.ActivityNavigator_Factory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule_Companion_ProvidesImageLoaderFactory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager_Factory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvideHeaderBuilderFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesGsonFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesHeaderInterceptorFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesOkHttpClientFactory;
import com.zenvitec.booster.internal.library.network.di.NetworkModule_Companion_ProvidesRetrofitFactory;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class BuzzBoosterComponentImpl implements BuzzBoosterComponent {
  /**
   * Captures this during field initialization so the builder methods can pass the parent graph to
   * subcomponents; it always refers to this same object.
   */
  public final BuzzBoosterComponentImpl self = this;

  /**
   * The raw app id is used directly where a plain string is needed, as in the in-app message data
   * source and the token manager built in injectBuzzBooster; appIdProvider wraps the same value
   * for factories.
   */
  public final String appId;

  /**
   * The raw context is handed straight to objects built per injection, such as ActivityNavigator
   * and AuthorizationTokenManager, bypassing contextProvider.
   */
  public final Context context;

  public Provider gsonProvider;

  /**
   * Returns the constructor's context on every get and feeds the SharedPreferences, database,
   * UUID, error tracker, notification and navigator factories.
   */
  public Factory contextProvider;

  public Provider sharedPreferencesProvider;

  public Factory appIdProvider;

  public Factory optionalValueProvider;

  public Provider okHttpClientProvider;

  /**
   * Memoized API instance. ReferralComponentImpl reads this field directly to build its referral
   * service.
   */
  public Provider buzzBoosterApiProvider;

  public Provider configRepositoryProvider;

  /**
   * Not memoized here; its only consumer in this graph is the config repository, whose provider is
   * memoized.
   */
  public LocalBuzzBoosterConfigDataSource_Factory localConfigDataSourceProvider;

  /**
   * Memoized and public. BoosterBIComponentBuilder reuses this same remote data source for the BI
   * event repository, so both event paths share one instance.
   */
  public Provider remoteEventDataSourceProvider;

  /**
   * A single SendEventService, built over an event repository that combines the remote data source
   * with a database-backed local one.
   */
  public Provider eventSenderProvider;

  public Provider errorTrackerProvider;

  public Provider notificationRendererProvider;

  public Provider fCMServiceProvider;

  /**
   * Both FCM token use cases are left unmemoized, and they share the one cached FCM service.
   */
  public SendFCMToken_Factory sendFCMTokenProvider;

  public DeleteFCMToken_Factory deleteFCMTokenProvider;

  public Provider fCMNotificationHandlerProvider;

  /**
   * One cached ImageLoader is handed to every view, dialog and activity injected below.
   */
  public Provider imageLoaderProvider;

  public FetchBuzzBoosterConfig_Factory fetchBuzzBoosterConfigProvider;

  public ListEntryPointRepositoryImpl_Factory listEntryPointRepositoryImplProvider;

  public RemoteCampaignDataSource_Factory remoteCampaignDataSourceProvider;

  public CampaignRepositoryImpl_Factory campaignRepositoryImplProvider;

  public CampaignActionServiceImpl_Factory campaignActionServiceImplProvider;

  public PointRepositoryImpl_Factory pointRepositoryImplProvider;

  public GifticonServiceImpl_Factory gifticonServiceImplProvider;

  public Provider myRewardsServiceImplProvider;

  /**
   * The fields are assigned before initialize so that later uses see them. initialize builds every
   * provider eagerly, but DoubleCheck creates the object behind a memoized provider only on its
   * first get.
   */
  public BuzzBoosterComponentImpl(Context context, String appId, String baseUrl,
      String appKey) {
    this.appId = appId;
    this.context = context;

    initialize(context, appId, baseUrl, appKey);

  }

  /**
   * Statement order is dependency order: each line reads only fields assigned above it. For
   * example, localConfigDataSourceProvider needs gsonProvider and sharedPreferencesProvider first,
   * and configRepositoryProvider needs buzzBoosterApiProvider. Moving a line above its inputs
   * would pass a null field to a factory. InstanceFactory.create rejects null, so a null context,
   * appId or baseUrl fails here with a NullPointerException rather than at first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Context context, final String appId, final String baseUrl,
      final String appKey) {
    // Gson is memoized so that the config and campaign local sources and Retrofit all use one
    // instance.
    this.gsonProvider = DoubleCheck.provider((Provider) NetworkModule_Companion_ProvidesGsonFactory.create());
    this.contextProvider = InstanceFactory.create(context);
    // One SharedPreferences instance is reused by the config and campaign local data,
    // LocalUserDataSource and SkipInAppMessageService.
    this.sharedPreferencesProvider = DoubleCheck.provider((Provider) BuzzBoosterModule_Companion_ProvidesSharedPreferencesFactory.create(contextProvider));
    this.localConfigDataSourceProvider = LocalBuzzBoosterConfigDataSource_Factory.create(gsonProvider, sharedPreferencesProvider);
    this.appIdProvider = InstanceFactory.create(appId);
    // appKey may be null
    this.optionalValueProvider = InstanceFactory.createNullable(appKey);
    // Network chain, innermost first. The header builder combines the optional appKey with an
    // AuthorizationTokenManager factory over context and appId. The header interceptor adds
    // context, and the OkHttp client is built around that interceptor. Every level is memoized, so
    // the whole graph shares one client.
    this.okHttpClientProvider = DoubleCheck.provider((Provider) NetworkModule_Companion_ProvidesOkHttpClientFactory.create(DoubleCheck.provider((Provider) NetworkModule_Companion_ProvidesHeaderInterceptorFactory.create(contextProvider, DoubleCheck.provider((Provider) NetworkModule_Companion_ProvideHeaderBuilderFactory.create(optionalValueProvider, AuthorizationTokenManager_Factory.create(contextProvider, appIdProvider)))))));
    // Retrofit is built from the shared Gson, the client and baseUrl, and the API interface is
    // built from Retrofit. The config, event, FCM, list, campaign, point, gifticon and reward
    // sources below all read buzzBoosterApiProvider.
    this.buzzBoosterApiProvider = DoubleCheck.provider((Provider) NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory.create(DoubleCheck.provider((Provider) NetworkModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, InstanceFactory.create(baseUrl)))));
    // The config repository pairs the local source with a remote source that takes appId and the
    // API. It is memoized, so every FetchBuzzBoosterConfig shares it.
    this.configRepositoryProvider = DoubleCheck.provider((Provider) BuzzBoosterConfigRepositoryImpl_Factory.create(localConfigDataSourceProvider, RemoteBuzzBoosterConfigDataSource_Factory.create(appIdProvider, buzzBoosterApiProvider)));
    // The remote event source takes the API, appId and a memoized UUID provider built from
    // context.
    this.remoteEventDataSourceProvider = DoubleCheck.provider((Provider) RemoteEventDataSourceImpl_Factory.create(buzzBoosterApiProvider, appIdProvider, DoubleCheck.provider((Provider) BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory.create(contextProvider))));
    // Innermost first: an event database from context, a local event data source over it, an event
    // repository binding remote and local, then EventSender over the repository; each level is
    // memoized.
    this.eventSenderProvider = DoubleCheck.provider((Provider) EventSender_Factory.create(DoubleCheck.provider((Provider) BuzzBoosterModule_Companion_BindsEventRepositoryFactory.create(remoteEventDataSourceProvider, DoubleCheck.provider((Provider) BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory.create(DoubleCheck.provider((Provider) BuzzBoosterModule_Companion_ProvidesEventDatabaseImplFactory.create(contextProvider))))))));
    this.errorTrackerProvider = DoubleCheck.provider((Provider) ErrorTrackerModule_Companion_ProvideErrorTrackerFactory.create(contextProvider));
    // The notification renderer is built from context plus a small-icon factory over the same
    // context.
    this.notificationRendererProvider = DoubleCheck.provider((Provider) NotificationRenderer_Factory.create(contextProvider, NotificationSmallIconFactory_Factory.create(contextProvider)));
    this.fCMServiceProvider = DoubleCheck.provider((Provider) FCMServiceImpl_Factory.create(buzzBoosterApiProvider, appIdProvider));
    this.sendFCMTokenProvider = SendFCMToken_Factory.create(fCMServiceProvider);
    this.deleteFCMTokenProvider = DeleteFCMToken_Factory.create(fCMServiceProvider);
    // The notification handler gets the renderer, both FCM token use cases and an
    // ActivityNavigator factory over context. It is memoized, so the same handler object is
    // injected every time.
    this.fCMNotificationHandlerProvider = DoubleCheck.provider((Provider) FCMNotificationHandler_Factory.create(notificationRendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, ActivityNavigator_Factory.create(contextProvider)));
    this.imageLoaderProvider = DoubleCheck.provider((Provider) ImageLoaderModule_Companion_ProvidesImageLoaderFactory.create());
    // Apart from myRewardsServiceImplProvider, the providers from here down are plain factories,
    // so this graph does not cache their objects.
    this.fetchBuzzBoosterConfigProvider = FetchBuzzBoosterConfig_Factory.create(configRepositoryProvider);
    this.listEntryPointRepositoryImplProvider = ListEntryPointRepositoryImpl_Factory.create(buzzBoosterApiProvider, appIdProvider, fetchBuzzBoosterConfigProvider);
    this.remoteCampaignDataSourceProvider = RemoteCampaignDataSource_Factory.create(buzzBoosterApiProvider, appIdProvider);
    // Campaign local storage uses the same Gson and SharedPreferences as config storage.
    this.campaignRepositoryImplProvider = CampaignRepositoryImpl_Factory.create(remoteCampaignDataSourceProvider, LocalCampaignDataSource_Factory.create(gsonProvider, sharedPreferencesProvider));
    this.campaignActionServiceImplProvider = CampaignActionServiceImpl_Factory.create(buzzBoosterApiProvider);
    this.pointRepositoryImplProvider = PointRepositoryImpl_Factory.create(RemotePointDataSource_Factory.create(buzzBoosterApiProvider, appIdProvider));
    this.gifticonServiceImplProvider = GifticonServiceImpl_Factory.create(buzzBoosterApiProvider, GifticonModule_Companion_ProvidesGifticonMapperFactory.create(), appIdProvider);
    this.myRewardsServiceImplProvider = DoubleCheck.provider((Provider) MyRewardsServiceImpl_Factory.create(buzzBoosterApiProvider, appIdProvider));
  }

  /**
   * Builds a new use case on each call over the memoized config repository. injectBuzzBooster
   * calls it three times, producing three use case objects that share one repository.
   */
  public final FetchBuzzBoosterConfig fetchBuzzBoosterConfig() {
    return new FetchBuzzBoosterConfig((BuzzBoosterConfigRepository) configRepositoryProvider.get());
  }

  /**
   * Public so that ReferralComponentImpl can reuse it. Each call wraps the shared
   * SharedPreferences in a new LocalUserDataSource.
   */
  public final LocalUserDataSource localUserDataSource() {
    return new LocalUserDataSource((SharedPreferences) sharedPreferencesProvider.get());
  }

  /**
   * Each call returns a new builder bound to this graph, and the BI providers live in whatever
   * component that builder builds.
   */
  @Override
  public BoosterBIComponent.Builder biComponent() {
    return new BoosterBIComponentBuilder(self);
  }

  @Override
  public void inject(BuzzBooster buzzBooster) {
    injectBuzzBooster(buzzBooster);
  }

  /**
   * Returns a new builder bound to this graph; a user id must be set on it before build.
   */
  @Override
  public UserComponent.Builder userComponent() {
    return new UserComponentBuilder(self);
  }

  @Override
  public void inject(NotificationEntryActivity notificationEntryActivity) {
    injectNotificationEntryActivity(notificationEntryActivity);
  }

  @Override
  public void inject(AttendanceCampaignView attendanceCampaignView) {
    injectAttendanceCampaignView(attendanceCampaignView);
  }

  @Override
  public void inject(AttendanceV2CampaignView attendanceV2CampaignView) {
    injectAttendanceV2CampaignView(attendanceV2CampaignView);
  }

  @Override
  public void inject(BottomSheetDialog bottomSheetDialog) {
    injectBottomSheetDialog(bottomSheetDialog);
  }

  @Override
  public void inject(StampCampaignView stampCampaignView) {
    injectStampCampaignView(stampCampaignView);
  }

  @Override
  public void inject(CalendarCell calendarCell) {
    injectCalendarCell(calendarCell);
  }

  @Override
  public void inject(SecretRewardItem secretRewardItem) {
    injectSecretRewardItem(secretRewardItem);
  }

  @Override
  public void inject(ImageBanners imageBanners) {
    injectImageBanners(imageBanners);
  }

  @Override
  public void inject(PageEntryView pageEntryView) {
    injectPageEntryView(pageEntryView);
  }

  @Override
  public void inject(BoxedInformationView boxedInformationView) {
    injectBoxedInformationView(boxedInformationView);
  }

  @Override
  public void inject(OptInMarketingCampaignView optInMarketingCampaignView) {
    injectOptInMarketingCampaignView(optInMarketingCampaignView);
  }

  @Override
  public void inject(CampaignResultView campaignResultView) {
    injectCampaignResultView(campaignResultView);
  }

  @Override
  public void inject(ImageComponentView imageComponentView) {
    injectImageComponentView(imageComponentView);
  }

  @Override
  public void inject(PopUpDialog popUpDialog) {
    injectPopUpDialog(popUpDialog);
  }

  @Override
  public void inject(GifticonActivity gifticonActivity) {
    injectGifticonActivity(gifticonActivity);
  }

  /**
   * Fills eight fields in order. Config, in-app navigation and page navigation each get their own
   * FetchBuzzBoosterConfig. The event sender, error tracker and FCM handler are the cached graph
   * objects. The in-app message stack, LocalUserDataSource and AuthorizationTokenManager are
   * constructed fresh, so each injection gets new ones.
   */
  private BuzzBooster injectBuzzBooster(BuzzBooster instance) {
    BuzzBooster_MembersInjector.injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfig());
    BuzzBooster_MembersInjector.injectSendEvent(instance, new SendEvent((SendEventService) eventSenderProvider.get()));
    BuzzBooster_MembersInjector.injectErrorTracker(instance, (SentryLight) errorTrackerProvider.get());
    // In-app messages are assembled from three parts: a skip service over the shared preferences,
    // a fetch use case over a repository backed by a remote source built from the cached API and
    // the raw appId, and a config use case.
    BuzzBooster_MembersInjector.injectInAppMessageNavigator(instance, new InAppMessageNavigator(new SkipInAppMessageService((SharedPreferences) sharedPreferencesProvider.get()), new FetchInAppMessages(new InAppMessageRepositoryImpl(new RemoteInAppMessageDataSource((BuzzBoosterApi) buzzBoosterApiProvider.get(), appId))), fetchBuzzBoosterConfig()));
    BuzzBooster_MembersInjector.injectFcmNotificationHandler(instance, (FCMNotificationHandler) fCMNotificationHandlerProvider.get());
    BuzzBooster_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
    BuzzBooster_MembersInjector.injectPageNavigator(instance, new PageNavigator(fetchBuzzBoosterConfig()));
    // Constructed directly from context and appId, so this is a separate object from any instance
    // the network header builder obtained through AuthorizationTokenManager_Factory.
    BuzzBooster_MembersInjector.injectAuthorizationTokenManager(instance, new AuthorizationTokenManager(context, appId));
    return instance;
  }

  /**
   * Only the local user data source is injected here.
   */
  private NotificationEntryActivity injectNotificationEntryActivity(
      NotificationEntryActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
    return instance;
  }

  /**
   * This view and the campaign views, calendar cell, reward item and component views below all
   * receive the one cached ImageLoader; some also get a new ActivityNavigator.
   */
  private AttendanceCampaignView injectAttendanceCampaignView(AttendanceCampaignView instance) {
    AttendanceCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private AttendanceV2CampaignView injectAttendanceV2CampaignView(
      AttendanceV2CampaignView instance) {
    AttendanceV2CampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private BottomSheetDialog injectBottomSheetDialog(BottomSheetDialog instance) {
    BottomSheetDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    // A new ActivityNavigator is created per injection, built from the raw context rather than
    // through a provider.
    BottomSheetDialog_MembersInjector.injectActivityNavigator(instance, new ActivityNavigator(context));
    return instance;
  }

  private StampCampaignView injectStampCampaignView(StampCampaignView instance) {
    StampCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private CalendarCell injectCalendarCell(CalendarCell instance) {
    CalendarCell_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private SecretRewardItem injectSecretRewardItem(SecretRewardItem instance) {
    SecretRewardItem_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private ImageBanners injectImageBanners(ImageBanners instance) {
    ImageBanners_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    ImageBanners_MembersInjector.injectActivityNavigator(instance, new ActivityNavigator(context));
    return instance;
  }

  private PageEntryView injectPageEntryView(PageEntryView instance) {
    PageEntryView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    PageEntryView_MembersInjector.injectActivityNavigator(instance, new ActivityNavigator(context));
    return instance;
  }

  private BoxedInformationView injectBoxedInformationView(BoxedInformationView instance) {
    BoxedInformationView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private OptInMarketingCampaignView injectOptInMarketingCampaignView(
      OptInMarketingCampaignView instance) {
    OptInMarketingCampaignView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private CampaignResultView injectCampaignResultView(CampaignResultView instance) {
    CampaignResultView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private ImageComponentView injectImageComponentView(ImageComponentView instance) {
    ImageComponentView_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  private PopUpDialog injectPopUpDialog(PopUpDialog instance) {
    PopUpDialog_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }

  /**
   * The local user data source is set through NotificationEntryActivity_MembersInjector, the same
   * injector used for NotificationEntryActivity, before the gifticon image loader is set.
   */
  private GifticonActivity injectGifticonActivity(GifticonActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSource());
    GifticonActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) imageLoaderProvider.get());
    return instance;
  }
}
