/*
 * Injects four dependencies into a WebViewBridgeActivity by writing its fields directly: debug
 * preferences, a token use case, app configuration and the in-app payment module. Each value comes
 * from its own Provider, and get is called again on every injectMembers call. The static inject
 * methods let a single field be set without the providers. The untyped overload casts its
 * argument, so passing any other object throws ClassCastException.
 */
package com.dradalia.talsaro.webview2;

import com.talsaro.data.usecase.TokenUseCase;
import com.dradalia.talsaro.inapp.InAppPaymentModule;
import app.config.AppConfig;
import dagger.MembersInjector;
import board.cache.DebugPreference;
import javax.inject.Provider;

public final class BridgeActivityMembersInjector implements MembersInjector {

    /**
     * The providers are raw types, and their results are cast only at injection time, so a
     * provider of the wrong type fails then rather than at construction.
     */
    public final Provider debugPreferenceProvider;

    public final Provider thirdPartyTokenUseCaseProvider;

    public final Provider appServiceProvider;

    public final Provider inAppPaymentModuleProvider;

    public BridgeActivityMembersInjector(Provider debugPreferenceProvider,
                                         Provider thirdPartyTokenUseCaseProvider,
                                         Provider appServiceProvider,
                                         Provider inAppPaymentModuleProvider) {
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.thirdPartyTokenUseCaseProvider = thirdPartyTokenUseCaseProvider;
        this.appServiceProvider = appServiceProvider;
        this.inAppPaymentModuleProvider = inAppPaymentModuleProvider;
    }

    /**
     * This factory is equivalent to the constructor and returns the instance typed as a
     * MembersInjector.
     */
    public static MembersInjector create(Provider debugPreferenceProvider,
                                         Provider thirdPartyTokenUseCaseProvider,
                                         Provider appServiceProvider,
                                         Provider inAppPaymentModuleProvider) {
        return new BridgeActivityMembersInjector(debugPreferenceProvider,
                thirdPartyTokenUseCaseProvider,
                appServiceProvider,
                inAppPaymentModuleProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // This bridge from the untyped interface method requires an activity instance.
        injectMembers((WebViewBridgeActivity) instance);
    }

    /**
     * The fields are filled in a fixed order: debug preference, token use case, app config, then
     * payment module. A provider that throws leaves the later fields unset.
     */
    public void injectMembers(WebViewBridgeActivity instance) {
        injectDebugPreference(instance, (DebugPreference) debugPreferenceProvider.get());
        injectThirdPartyTokenUseCase(instance, (TokenUseCase) thirdPartyTokenUseCaseProvider.get());
        injectAppService(instance, (AppConfig) appServiceProvider.get());
        injectInAppPaymentModule(instance, (InAppPaymentModule) inAppPaymentModuleProvider.get());
    }

    /**
     * These setters assign the activity's fields from another class, so those fields must stay
     * accessible from this package.
     */
    public static void injectDebugPreference(WebViewBridgeActivity instance, DebugPreference value) {
        instance.debugPreference = value;
    }

    public static void injectThirdPartyTokenUseCase(WebViewBridgeActivity instance,
                                                    TokenUseCase value) {
        instance.thirdPartyTokenUseCase = value;
    }

    public static void injectAppService(WebViewBridgeActivity instance, AppConfig value) {
        instance.appService = value;
    }

    public static void injectInAppPaymentModule(WebViewBridgeActivity instance,
                                                InAppPaymentModule value) {
        instance.inAppPaymentModule = value;
    }
}
