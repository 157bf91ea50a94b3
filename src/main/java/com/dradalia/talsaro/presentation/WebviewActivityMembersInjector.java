/*
 * Injects four dependencies into a WebviewActivity. Each is held as a Provider, fetched with one
 * get() call during injectMembers and written straight to the activity's field by a matching
 * static setter. Each setter can also be called alone to set just that field.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.usecase.MobileConfigUseCase;
import app.config.AppConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.DebugPreference;
import app.local.RemoteConfig;

public final class WebviewActivityMembersInjector implements MembersInjector<WebviewActivity> {
    /**
     * Field names follow the activity fields they fill rather than the provided types; for
     * example, cdnGlobalUseCaseProvider yields a MobileConfigUseCase and appServiceProvider an
     * AppConfig.
     */
    public final Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<AppConfig> appServiceProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Parameters map in order to cdnGlobalUseCase, debugPreference, appService and remoteConfig,
     * and create forwards them unchanged.
     */
    public WebviewActivityMembersInjector(Provider<MobileConfigUseCase> provider, Provider<DebugPreference> provider2, Provider<AppConfig> provider3, Provider<RemoteConfig> provider4) {
        this.cdnGlobalUseCaseProvider = provider;
        this.debugPreferenceProvider = provider2;
        this.appServiceProvider = provider3;
        this.remoteConfigProvider = provider4;
    }

    public static MembersInjector<WebviewActivity> create(Provider<MobileConfigUseCase> provider, Provider<DebugPreference> provider2, Provider<AppConfig> provider3, Provider<RemoteConfig> provider4) {
        return new WebviewActivityMembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectCdnGlobalUseCase(WebviewActivity webviewActivity, MobileConfigUseCase cdnGlobalUseCase) {
        webviewActivity.cdnGlobalUseCase = cdnGlobalUseCase;
    }

    public static void injectDebugPreference(WebviewActivity webviewActivity, DebugPreference debugPreference) {
        webviewActivity.debugPreference = debugPreference;
    }

    public static void injectAppService(WebviewActivity webviewActivity, AppConfig appConfig) {
        webviewActivity.appService = appConfig;
    }

    public static void injectRemoteConfig(WebviewActivity webviewActivity, RemoteConfig remoteConfig) {
        webviewActivity.remoteConfig = remoteConfig;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WebviewActivity webviewActivity) {
        // Injection follows that same order, so if one provider's get() throws, the fields after
        // it remain unset.
        injectCdnGlobalUseCase(webviewActivity, this.cdnGlobalUseCaseProvider.get());
        injectDebugPreference(webviewActivity, this.debugPreferenceProvider.get());
        injectAppService(webviewActivity, this.appServiceProvider.get());
        injectRemoteConfig(webviewActivity, this.remoteConfigProvider.get());
    }
}
