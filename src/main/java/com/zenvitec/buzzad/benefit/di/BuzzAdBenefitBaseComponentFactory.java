/*
 * Builds the base graph from the context, app id, base config, Retrofit and navigator handed to
 * create, and hands out objects made from them. The core and the remote config are each made on
 * first request and then reused for the component's life; every other accessor builds a new object
 * on each call, except feedLink, which returns the navigator it was given. Because
 * inject(BuzzAdBenefitBase) and getBIFamiliesPolicyNetworkBlocker both go through core(),
 * whichever runs first creates the core, and both then see the same instance.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase_MembersInjector;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.UserPreferencesInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper_Factory;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore_Factory;
import com.zenvitec.buzzad.benefit.presentation.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource_Factory;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase_Factory;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager_Factory;

import retrofit2.Retrofit;

/**
 * The base component's factory, which DaggerBuzzAdBenefitBaseComponent hands out. Each create
 * builds a new component; the core and the remote settings are built once per component
 * (BuzzAdBenefitScope), the rest on each request.
 */
final class BuzzAdBenefitBaseComponentFactory implements BuzzAdBenefitBaseComponent.Factory {
  /**
   * Each call returns an independent component with its own core and remote config, so a caller
   * that wants one shared core must keep the component rather than call create again.
   */
  @Override
  public BuzzAdBenefitBaseComponent create(Context context, String appId,
      BuzzAdBenefitBaseConfig config, Retrofit retrofit, BuzzAdNavigator defaultBuzzAdNavigator) {
    return new BuzzAdBenefitBaseComponentImpl(context, appId, config, retrofit, defaultBuzzAdNavigator);
  }

  private static final class BuzzAdBenefitBaseComponentImpl implements BuzzAdBenefitBaseComponent {
    private final Context context;

    private final String appId;

    private final BuzzAdBenefitBaseConfig config;

    private final Retrofit retrofit;

    private final BuzzAdNavigator defaultBuzzAdNavigator;

    /**
     * Null until the first core() call; after that it is never replaced, so every holder of this
     * component sees the same core.
     */
    private BuzzAdBenefitCore core;

    private BuzzAdBenefitRemoteConfig remoteConfig;

    BuzzAdBenefitBaseComponentImpl(Context context, String appId, BuzzAdBenefitBaseConfig config,
        Retrofit retrofit, BuzzAdNavigator defaultBuzzAdNavigator) {
      this.context = context;
      this.appId = appId;
      this.config = config;
      this.retrofit = retrofit;
      this.defaultBuzzAdNavigator = defaultBuzzAdNavigator;
    }

    /**
     * The core starts with an empty user profile and the default preferences (autoplay on
     * wifi); the app sets the user later.
     */
    private synchronized BuzzAdBenefitCore core() {
      // The auth use case is passed as a lambda, so nothing is built here; each time the lambda is
      // invoked it builds a new use case from the same Retrofit, context and app id.
      if (core == null) {
        AuthManager authManager = new AuthManager(config, new UserProfileInternal.Builder().build());
        // The video event client is created from the same Retrofit the component was given, so
        // video events share its base URL and HTTP setup.
        VideoEventDispatcher videoEventDispatcher = new VideoEventDispatcher(
            BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory.provideVideoEventHttpClient(retrofit));
        core = new BuzzAdBenefitCore(context, appId, authManager, videoEventDispatcher,
            new UserPreferencesInternal.Builder(null).build(),
            () -> BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory.provideAuthUseCase(retrofit, context, appId));
      }
      return core;
    }

    /**
     * Both lazy getters are synchronized on this component, so concurrent first calls build one
     * instance, and core() and remoteConfig() never run at the same time.
     */
    private synchronized BuzzAdBenefitRemoteConfig remoteConfig() {
      if (remoteConfig == null) {
        remoteConfig = new BuzzAdBenefitRemoteConfigImpl(context, appId);
      }
      return remoteConfig;
    }

    @Override
    public PrivacyPolicyManager privacyPolicyManager() {
      // Builds a fresh chain on every call: remote data source, then repository, then grant use
      // case, then manager; no state is shared between two managers.
      return PrivacyPolicyManager_Factory.newInstance(PrivacyPolicyGrantUseCase_Factory.newInstance(
          new PrivacyPolicyRepositoryImpl(PrivacyPolicyRemoteDataSource_Factory.newInstance())));
    }

    @Override
    public BuzzAdNavigator feedLink() {
      // The very instance passed to create, not a copy.
      return defaultBuzzAdNavigator;
    }

    @Override
    public BaseRewardUseCase baseRewardUseCase() {
      return new BaseRewardUseCase();
    }

    @Override
    public BaseRewardUseCase fetchBaseRewardUseCase() {
      // Also a new instance on each call, distinct from the one baseRewardUseCase returns.
      return new BaseRewardUseCase();
    }

    @Override
    public UnitManager unitManager() {
      return new UnitManager();
    }

    @Override
    public BaseRewardManager baseRewardManager() {
      return new BaseRewardManager();
    }

    @Override
    public BIFamiliesPolicyNetworkBlocker getBIFamiliesPolicyNetworkBlocker() {
      // Calls core(), so asking for the blocker first creates the core if no injection has done so
      // yet.
      return new BIFamiliesPolicyNetworkBlocker(
          BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase(core()));
    }

    @Override
    public void inject(AdsLoader adsLoader) {
    }

    @Override
    public void inject(BuzzAdBenefitBase buzzAdBenefitBase) {
      // Core and remote config are the component's cached instances, so each BuzzAdBenefitBase
      // injected from one component shares them.
      BuzzAdBenefitBase_MembersInjector.injectCore(buzzAdBenefitBase, core());
      BuzzAdBenefitBase_MembersInjector.injectConfig(buzzAdBenefitBase, config);
      BuzzAdBenefitBase_MembersInjector.injectBuzzAdBenefitRemoteConfig(buzzAdBenefitBase, remoteConfig());
      // The permission helper is new on each injection; its preference store wraps the shared
      // preferences made for this app id.
      BuzzAdBenefitBase_MembersInjector.injectPostNotificationPermissionHelper(buzzAdBenefitBase,
          PostNotificationPermissionHelper_Factory.newInstance(context,
              PostNotificationPreferenceStore_Factory.newInstance(
                  BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId)),
              BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory.provideBuzzPermission()));
    }

    @Override
    public void inject(CampaignEventDispatcher campaignEventDispatcher) {
    }
  }
}
