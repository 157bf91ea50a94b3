/*
 * Dagger component implementation that holds the object graph for one user, built from the
 * application-wide component and a user ID. The constructor wires the graph once. Every view-model
 * factory provider is wrapped in DoubleCheck, so it is created lazily on the first get() and then
 * reused. Most use-case factories stay unscoped and yield a new object per request. Repositories,
 * services, configuration and the image loader come from appComponent. Each inject method then
 * pushes finished dependencies into one activity or fragment, and a few of them build fresh
 * objects on every call instead of using cached providers.
 */
package app.di.user;

import com.zenvitec.booster.external.BannerFragment;
import com.zenvitec.booster.external.BannerFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners;
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerRepositoryImpl;
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign_Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme_Factory;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity;
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons_Factory;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon_Factory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints_Factory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory;
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit_Factory;
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory;
import com.zenvitec.booster.internal.feature.point.presentation.PointViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards_Factory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment_MembersInjector;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory;
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsViewModelFactory_Factory;
import com.zenvitec.booster.internal.feature.user.di.UserComponent;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import android.content.SharedPreferences;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserComponentImpl implements UserComponent {
  /**
   * Passed as-is into ExternalPointExchangeActivity and BannerViewModelFactory, and wrapped in
   * userIdFactory for the provider graph.
   */
  public final String userId;

  /**
   * Parent component supplying repositories, services, config, shared preferences, the image
   * loader and the application context used below.
   */
  public final BuzzBoosterComponentImpl appComponent;

  /**
   * Handed to ReferralComponentBuilder so the referral subcomponent can reach this user's bindings
   * as well as appComponent's.
   */
  public final UserComponentImpl self = this;

  /**
   * Unscoped, so each get() builds a new FetchListEntryPoints.
   */
  public final FetchListEntryPoints_Factory fetchListEntryPointsFactory;

  /**
   * InstanceFactory returns the same userId string on every get(), and its create call rejects a
   * null userId.
   */
  public final Factory<String> userIdFactory;

  public final Provider<ListEntryPointViewModelFactory>
      listEntryPointViewModelFactoryProvider;

  /**
   * Scoped with DoubleCheck, so every campaign view-model factory built here shares one
   * FetchCampaign.
   */
  public final Provider<FetchCampaign> fetchCampaignProvider;

  public final UpdateCampaignPageState_Factory updateCampaignPageStateFactory;

  public final Provider<CampaignViewModelFactory> campaignViewModelFactoryProvider;

  public final Provider<PointViewModelFactory> pointViewModelFactoryProvider;

  public final FetchPointUnit_Factory fetchPointUnitFactory;

  public final FetchPointRedemptionHistories_Factory fetchPointRedemptionHistoriesFactory;

  /**
   * Shared by the point-redemption-history and gifticon view-model factories; being unscoped, it
   * creates a separate FetchBrandColorTheme for each.
   */
  public final FetchBrandColorTheme_Factory fetchBrandColorThemeFactory;

  public final Provider<PointRedemptionHistoryViewModelFactory>
      pointRedemptionHistoryViewModelFactoryProvider;

  public final FetchGifticons_Factory fetchGifticonsFactory;

  public final Provider<GifticonViewModelFactory> gifticonViewModelFactoryProvider;

  public final Provider<MyRewardsViewModelFactory> myRewardsViewModelFactoryProvider;

  /**
   * Fields are assigned in dependency order. userIdFactory and each use-case factory must exist
   * before the view-model factory that takes it; otherwise a null would be captured.
   */
  public UserComponentImpl(BuzzBoosterComponentImpl appComponent,
      String userId) {

    this.appComponent = appComponent;
    this.userId = userId;

    // The raw Provider cast relaxes the generic type argument at compile time; the value is cast
    // implicitly only when the factory uses it.
    this.fetchListEntryPointsFactory = FetchListEntryPoints_Factory.create((Provider) appComponent.listEntryPointRepositoryImplProvider);
    this.userIdFactory = InstanceFactory.create(userId);
    this.listEntryPointViewModelFactoryProvider = DoubleCheck.provider(ListEntryPointViewModelFactory_Factory.create(fetchListEntryPointsFactory, userIdFactory));

    // The same campaign repository provider feeds this use case and the two page-state factories
    // below.
    this.fetchCampaignProvider = DoubleCheck.provider(FetchCampaign_Factory.create((Provider) appComponent.campaignRepositoryImplProvider));
    this.updateCampaignPageStateFactory = UpdateCampaignPageState_Factory.create((Provider) appComponent.campaignRepositoryImplProvider);
    // Held only as a local because nothing outside the campaign view-model factory needs it.
    FetchCampaignPageState_Factory fetchCampaignPageStateFactory = FetchCampaignPageState_Factory.create((Provider) appComponent.campaignRepositoryImplProvider);
    // Takes six inputs, in this order: the scoped FetchCampaign, the config fetcher, the campaign
    // action service, the user ID, and the update and fetch page-state factories.
    this.campaignViewModelFactoryProvider = DoubleCheck.provider(CampaignViewModelFactory_Factory.create(fetchCampaignProvider, appComponent.fetchBuzzBoosterConfigProvider, (Provider) appComponent.campaignActionServiceImplProvider, userIdFactory, updateCampaignPageStateFactory, fetchCampaignPageStateFactory));

    // The FetchPoint factory is created inline and not kept, since only the point view-model
    // factory uses it.
    this.pointViewModelFactoryProvider = DoubleCheck.provider(PointViewModelFactory_Factory.create(FetchPoint_Factory.create(appComponent.fetchBuzzBoosterConfigProvider, (Provider) appComponent.pointRepositoryImplProvider), userIdFactory));

    this.fetchPointUnitFactory = FetchPointUnit_Factory.create((Provider) appComponent.pointRepositoryImplProvider);
    this.fetchPointRedemptionHistoriesFactory = FetchPointRedemptionHistories_Factory.create((Provider) appComponent.pointRepositoryImplProvider);
    this.fetchBrandColorThemeFactory = FetchBrandColorTheme_Factory.create(appComponent.fetchBuzzBoosterConfigProvider);
    // Combines point unit, redemption history, brand theme and user ID, so the history screen gets
    // both data and colors from one factory.
    this.pointRedemptionHistoryViewModelFactoryProvider = DoubleCheck.provider(PointRedemptionHistoryViewModelFactory_Factory.create(fetchPointUnitFactory, fetchPointRedemptionHistoriesFactory, fetchBrandColorThemeFactory, userIdFactory));

    this.fetchGifticonsFactory = FetchGifticons_Factory.create((Provider) appComponent.gifticonServiceImplProvider);
    // Gifticon fetching and publishing both go through the same gifticon service provider.
    this.gifticonViewModelFactoryProvider = DoubleCheck.provider(GifticonViewModelFactory_Factory.create(fetchGifticonsFactory, PublishGifticon_Factory.create((Provider) appComponent.gifticonServiceImplProvider), fetchBrandColorThemeFactory, userIdFactory));

    // The my-rewards service provider is passed without a raw cast, unlike the other repository
    // and service providers.
    FetchMyRewards_Factory fetchMyRewardsFactory = FetchMyRewards_Factory.create(appComponent.myRewardsServiceImplProvider);
    this.myRewardsViewModelFactoryProvider = DoubleCheck.provider(MyRewardsViewModelFactory_Factory.create(appComponent.fetchBuzzBoosterConfigProvider, fetchMyRewardsFactory, userIdFactory));
  }

  /**
   * Nothing is injected for BuzzBoosterCampaign; the call completes without touching the object.
   */
  @Override
  public void inject(BuzzBoosterCampaign buzzBoosterCampaign) {
  }

  @Override
  public ReferralComponent.Builder referralComponent() {
    return new ReferralComponentBuilder(appComponent, self);
  }

  /**
   * Like the campaign method above, this leaves the view untouched.
   */
  @Override
  public void inject(ReferralCampaignView referralCampaignView) {
  }

  @Override
  public void inject(CampaignActivity campaignActivity) {
    // Each of the three activities gets the local user data source through
    // NotificationEntryActivity's injector; only the activity-specific members differ.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(campaignActivity, appComponent.localUserDataSource());
    // Because the provider is scoped, every CampaignActivity injected by this component receives
    // the same factory instance.
    CampaignActivity_MembersInjector.injectViewModelFactory(campaignActivity, campaignViewModelFactoryProvider.get());
  }

  @Override
  public void inject(ExternalPointExchangeActivity externalPointExchangeActivity) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(externalPointExchangeActivity, appComponent.localUserDataSource());
    // Gets the raw user ID instead of a view-model factory, together with the config fetcher from
    // appComponent.
    ExternalPointExchangeActivity_MembersInjector.injectUserId(externalPointExchangeActivity, userId);
    ExternalPointExchangeActivity_MembersInjector.injectFetchBuzzBoosterConfig(externalPointExchangeActivity, appComponent.fetchBuzzBoosterConfig());
  }

  @Override
  public void inject(InAppMessageActivity inAppMessageActivity) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(inAppMessageActivity, appComponent.localUserDataSource());
    // A new SkipInAppMessageService is built on every injection, over the shared preferences from
    // appComponent; the cast is needed because that provider is untyped here.
    InAppMessageActivity_MembersInjector.injectSkipInAppMessageService(inAppMessageActivity, new SkipInAppMessageService((SharedPreferences) appComponent.sharedPreferencesProvider.get()));
    // The navigator is built over the application context, not the activity, and is also created
    // anew per injection.
    InAppMessageActivity_MembersInjector.injectActivityNavigator(inAppMessageActivity, new ActivityNavigator(appComponent.context));
  }

  @Override
  public void inject(PointFragment pointFragment) {
    // The image loader is taken from appComponent's provider and cast, and the scoped point
    // view-model factory is reused.
    PointFragment_MembersInjector.injectImageLoader(pointFragment, (ImageLoader) appComponent.imageLoaderProvider.get());
    PointFragment_MembersInjector.injectViewModelFactory(pointFragment, pointViewModelFactoryProvider.get());
  }

  @Override
  public void inject(BannerFragment bannerFragment) {
    // Unlike the other fragments, the whole banner chain, from API client through repository and
    // use case to view-model factory, is rebuilt on every injection. It uses the app ID from
    // appComponent and this component's user ID.
    BannerFragment_MembersInjector.injectViewModelFactory(bannerFragment, new BannerViewModelFactory(new FetchBanners(new BannerRepositoryImpl((BuzzBoosterApi) appComponent.buzzBoosterApiProvider.get(), appComponent.appId)), userId, appComponent.fetchBuzzBoosterConfig()));
    BannerFragment_MembersInjector.injectImageLoader(bannerFragment, (ImageLoader) appComponent.imageLoaderProvider.get());
  }

  @Override
  public void inject(ListEntryPointFragment listEntryPointFragment) {
    // Uses the scoped list-entry view-model factory, so repeated fragments share one instance.
    ListEntryPointFragment_MembersInjector.injectViewModelFactory(listEntryPointFragment, listEntryPointViewModelFactoryProvider.get());
    ListEntryPointFragment_MembersInjector.injectImageLoader(listEntryPointFragment, (ImageLoader) appComponent.imageLoaderProvider.get());
  }

  @Override
  public void inject(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
    // Needs only the history view-model factory, which already carries the theme and user ID.
    PointRedemptionHistoryFragment_MembersInjector.injectViewModelFactory(pointRedemptionHistoryFragment, pointRedemptionHistoryViewModelFactoryProvider.get());
  }

  @Override
  public void inject(GifticonListFragment gifticonListFragment) {
    // Shares its brand-theme factory with the redemption-history screen.
    GifticonListFragment_MembersInjector.injectViewModelFactory(gifticonListFragment, gifticonViewModelFactoryProvider.get());
  }

  @Override
  public void inject(MyRewardsFragment myRewardsFragment) {
    // The my-rewards factory is scoped like the others, so every MyRewardsFragment injected here
    // receives the same instance.
    MyRewardsFragment_MembersInjector.injectViewModelFactory(myRewardsFragment, myRewardsViewModelFactoryProvider.get());
  }
}
