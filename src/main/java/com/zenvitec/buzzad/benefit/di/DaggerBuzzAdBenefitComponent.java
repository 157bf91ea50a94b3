/*
 * A factory hands out a new main component on each create, and that component keeps only two lazy,
 * reused values: the Retrofit and the base component, which is built with that same Retrofit, so
 * both graphs send requests through one client. The native and interstitial unit graphs are built
 * anew for each unit through the factories this component returns; the native one keeps a
 * reference to its parent to reach the shared Retrofit, context and app id. Everything else is
 * built fresh on each request or delegated to the base component.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal_MembersInjector;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService_MembersInjector;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal_MembersInjector;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource_Factory;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase_Factory;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService_Factory;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial_MembersInjector;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;

import network.RequestInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point to the main component, which BuzzAdBenefitProvider builds once from the app's
 * context, app id and config. The main graph's Retrofit (the benefit server's API address,
 * ServerUrlSettings' BASE, with the SDK's request headers) and the base component are built once
 * per component (BuzzAdBenefitScope); the core and what is read from it (the auth manager, the
 * families policy) are taken from BuzzAdBenefitBase on each request, since BuzzBenefitInternal.init
 * sets BuzzAdBenefitBase up after the component is built.
 */
public final class DaggerBuzzAdBenefitComponent {
  /**
   * Private, so factory() is the only way in.
   */
  private DaggerBuzzAdBenefitComponent() {
  }

  /**
   * A new stateless factory on each call; any of them builds equivalent components.
   */
  public static BuzzAdBenefitComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BuzzAdBenefitComponent.Factory {
    @Override
    public BuzzAdBenefitComponent create(Context context, String appId, BuzzBenefitConfig config) {
      return new BuzzAdBenefitComponentImpl(context, appId, config);
    }
  }

  private static final class BuzzAdBenefitComponentImpl implements BuzzAdBenefitComponent {
    private final Context context;

    private final String appId;

    private final BuzzBenefitConfig config;

    /**
     * Null until retrofit() first runs; since baseComponent() also calls retrofit(), either
     * accessor may be the one that creates it.
     */
    private Retrofit retrofit;

    private BuzzAdBenefitBaseComponent baseComponent;

    BuzzAdBenefitComponentImpl(Context context, String appId, BuzzBenefitConfig config) {
      this.context = context;
      this.appId = appId;
      this.config = config;
    }

    /**
     * Gson converts request and response bodies, and the RxJava2 adapter lets service methods
     * return Rx types. Both lazy getters lock this component; baseComponent() calls retrofit()
     * while holding the lock, which works because Java monitors are reentrant.
     */
    private synchronized Retrofit retrofit() {
      if (retrofit == null) {
        retrofit = new Retrofit.Builder()
            .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/api/").getUrl())
            .client(new OkHttpClient.Builder().addInterceptor(RequestInterceptor.INSTANCE).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
      }
      return retrofit;
    }

    private synchronized BuzzAdBenefitBaseComponent baseComponent() {
      if (baseComponent == null) {
        // Cached here so the same base component, and therefore the same core and remote config
        // inside it, is returned for the life of this main component.
        baseComponent = BuzzAdBenefitModule_ProvideBaseComponentFactory.provideBaseComponent(
            context, appId, config, retrofit());
      }
      return baseComponent;
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public String getAppId() {
      return appId;
    }

    @Override
    public BuzzBenefitConfig getBuzzAdBenefitConfig() {
      return config;
    }

    @Override
    public Retrofit getRetrofit() {
      return retrofit();
    }

    @Override
    public AuthManager getAuthManager() {
      // Resolved on every call rather than cached, so each call returns the auth manager of
      // whatever core BuzzAdBenefitBase holds at that moment.
      return BuzzAdBenefitModule_ProvidesAuthManagerFactory.providesAuthManager(
          BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
    }

    @Override
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase() {
      return BuzzAdBenefitModule_ProvidesIsRestrictedByFamiliesPolicyUseCaseFactory
          .providesIsRestrictedByFamiliesPolicyUseCase(BuzzAdBenefitModule_ProvideCoreFactory.provideCore());
    }

    @Override
    public PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase() {
      // A new chain on each call, separate from the privacy manager the base component hands to
      // inject below.
      return PrivacyPolicyGrantUseCase_Factory.newInstance(
          new PrivacyPolicyRepositoryImpl(PrivacyPolicyRemoteDataSource_Factory.newInstance()));
    }

    @Override
    public BaseRewardManager getBaseRewardManager() {
      // Delegates to the cached base component, which builds a new manager on each call.
      return baseComponent().baseRewardManager();
    }

    @Override
    public BuzzAdBenefitBaseComponent getBuzzAdBenefitBaseComponent() {
      return baseComponent();
    }

    @Override
    public OptInAndShowCommand getOptInAndShowPopCommand() {
      // A new DataStore is built for each call, but the module returns null regardless of its
      // arguments, so this getter returns null and callers must treat the command as absent.
      return BuzzAdBenefitModule_ProvideOptInAndShowPopCommandFactory.provideOptInAndShowPopCommand(
          config, BuzzAdBenefitModule_ProvideDataStoreFactory.provideDataStore(context, appId), context);
    }

    @Override
    public NativeComponent.Factory getNativeComponentFactory() {
      // Each create call on the returned factory builds a new unit graph that holds this component
      // as its parent.
      return unitId -> new NativeComponentImpl(this, unitId);
    }

    @Override
    public InterstitialComponent.Factory getInterstitialComponentFactory() {
      // Takes no parent, because its only injection needs nothing from this component.
      return unitId -> new InterstitialComponentImpl(unitId);
    }

    @Override
    public void inject(BuzzBenefitInternal buzzBenefitInternal) {
      // Privacy manager comes from the base component, built new there; the remote config service
      // is a new instance on each injection.
      BuzzBenefitInternal_MembersInjector.injectPrivacyPolicyManager(buzzBenefitInternal,
          baseComponent().privacyPolicyManager());
      BuzzBenefitInternal_MembersInjector.injectBuzzAdBenefitRemoteConfigService(buzzBenefitInternal,
          BuzzAdBenefitRemoteConfigService_Factory.newInstance());
    }
  }

  /** A native unit's graph: the overlay service's priority content and store, the view's navigator. */
  private static final class NativeComponentImpl implements NativeComponent {
    private final BuzzAdBenefitComponentImpl parent;

    private final String unitId;

    NativeComponentImpl(BuzzAdBenefitComponentImpl parent, String unitId) {
      this.parent = parent;
      this.unitId = unitId;
    }

    @Override
    public void inject(NativeOverlayService nativeOverlayService) {
      // Builds the priority content chain on each injection: API client from the parent's shared
      // Retrofit, then data source, repository and use case; calling parent.retrofit() creates the
      // Retrofit if it does not exist yet.
      NativeOverlayService_MembersInjector.injectRequestPriorityContentUseCase(nativeOverlayService,
          new RequestPriorityContentUseCase(new PriorityContentRepositoryImpl(
              new PriorityContentDataSourceRetrofit(
                  BuzzAdBenefitModule_ProvidePriorityContentHttpClientFactory.providePriorityContentHttpClient(
                      parent.retrofit())))));
      // A new store per injection, keyed from the parent's app id.
      NativeOverlayService_MembersInjector.injectDataStore(nativeOverlayService,
          BuzzAdBenefitModule_ProvideDataStoreFactory.provideDataStore(parent.context, parent.appId));
    }

    @Override
    public void inject(NativeAdViewInternal nativeAdView) {
      // A new feed navigator from the benefit hub for each injected view.
      NativeAdViewInternal_MembersInjector.injectSetBuzzAdNavigator(nativeAdView,
          BuzzAdBenefitModule_ProvideFeedNavigatorFactory.provideFeedNavigator());
    }
  }

  /** An interstitial unit's graph: the interstitial's navigator. */
  private static final class InterstitialComponentImpl implements InterstitialComponent {
    private final String unitId;

    InterstitialComponentImpl(String unitId) {
      this.unitId = unitId;
    }

    @Override
    public void inject(BuzzInterstitial buzzInterstitial) {
      // Uses the same navigator source as native views, so interstitials and native views navigate
      // alike.
      BuzzInterstitial_MembersInjector.injectSetBuzzAdNavigatorInternal$buzzad_benefit_interstitial_release(
          buzzInterstitial, BuzzAdBenefitModule_ProvideFeedNavigatorFactory.provideFeedNavigator());
    }
  }
}
