/*
 * Dagger members injector for NewsFragment that fills four fields from four providers.
 * injectMembers asks each provider once per call, in declared order: the error handler through
 * BaseFragment_MembersInjector, the app config through ErrorHandlingMembersInjector, then the
 * debug preference and config repository through this class's static setters. create and the
 * constructor build identical injectors.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.talsaro.data.repository.AppConfigRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import app.config.AppConfig;
import board.cache.DebugPreference;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import com.dradalia.talsaro.webview.ErrorHandlingMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    /**
     * Provider names do not match their types: appServiceProvider supplies an AppConfig and
     * globalSettingRepositoryProvider an AppConfigRepository.
     */
    public final Provider<AppConfig> appServiceProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

    public NewsFragment_MembersInjector(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<AppConfig> appServiceProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<AppConfigRepository> globalSettingRepositoryProvider
    ) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appServiceProvider = appServiceProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
    }

    /**
     * Same as the constructor; each parameter has a distinct Provider type, so swapped arguments
     * do not compile.
     */
    public static MembersInjector<NewsFragment> create(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<AppConfig> appServiceProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<AppConfigRepository> globalSettingRepositoryProvider
    ) {
        return
                new NewsFragment_MembersInjector(
                        errorHandlerProvider,
                        appServiceProvider,
                        debugPreferenceProvider,
                        globalSettingRepositoryProvider
                );
    }

    @Override
    public void injectMembers(NewsFragment instance) {
        // Fields set through BaseFragment_MembersInjector and ErrorHandlingMembersInjector come
        // first; get() runs on each provider every call, so reuse of an instance depends on that
        // provider's scope.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ErrorHandlingMembersInjector.injectAppService(instance, appServiceProvider.get());
        injectDebugPreference(instance, debugPreferenceProvider.get());
        injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so debugPreference must be visible from this package; a null from
     * the provider is stored as is.
     */
    public static void injectDebugPreference(NewsFragment instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    public static void injectGlobalSettingRepository(
            NewsFragment instance,
            AppConfigRepository globalSettingRepository
    ) {
        instance.globalSettingRepository = globalSettingRepository;
    }
}
