/*
 * Fills the injected fields of an EventFragment from four providers given at construction.
 * injectMembers pulls one value from each provider on every call. It passes the first two to the
 * static helpers of the base fragment and web fragment injectors, then sets the last two fields
 * through this class's own static helpers. Those helpers are public and static, so a field can be
 * set without building an injector.
 */
package com.dradalia.talsaro.fragment;

import ads.AdUrlQueryBuilder;
import app.config.AppConfig;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.webview.KWebFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainNewsFragmentMembersInjector implements MembersInjector<EventFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public final Provider<AppConfig> appServiceProvider;

    public final Provider<AdUrlQueryBuilder> adUrlQueryProvider;

    public final Provider<com.talsaro.data.repository.AppConfigRepository> globalSettingRepositoryProvider;

    public MainNewsFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
                                           Provider<AppConfig> appServiceProvider,
                                           Provider<AdUrlQueryBuilder> adUrlQueryProvider,
                                           Provider<com.talsaro.data.repository.AppConfigRepository> globalSettingRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appServiceProvider = appServiceProvider;
        this.adUrlQueryProvider = adUrlQueryProvider;
        this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    }

    /**
     * Equivalent to the constructor; the result is returned typed as MembersInjector of
     * EventFragment.
     */
    public static MembersInjector<EventFragment> create(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<AppConfig> appServiceProvider,
            Provider<AdUrlQueryBuilder> adUrlQueryProvider,
            Provider<com.talsaro.data.repository.AppConfigRepository> globalSettingRepositoryProvider) {
        return new MainNewsFragmentMembersInjector(errorHandlerProvider, appServiceProvider, adUrlQueryProvider, globalSettingRepositoryProvider);
    }

    @Override
    public void injectMembers(EventFragment instance) {
        // Fields are set in class-hierarchy order, base fragment first, then web fragment, then
        // this class. Each get() is called once per injectMembers call.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        KWebFragmentMembersInjector.injectAppService(instance, appServiceProvider.get());
        injectAdUrlQuery(instance, adUrlQueryProvider.get());
        injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    }

    public static void injectAdUrlQuery(EventFragment instance, AdUrlQueryBuilder adUrlQuery) {
        // A plain field assignment, so adUrlQuery must be accessible from this package.
        instance.adUrlQuery = adUrlQuery;
    }

    public static void injectGlobalSettingRepository(EventFragment instance,
                                                     com.talsaro.data.repository.AppConfigRepository globalSettingRepository) {
        // Overwrites any value already in the field, so calling it again replaces the repository.
        instance.globalSettingRepository = globalSettingRepository;
    }
}
