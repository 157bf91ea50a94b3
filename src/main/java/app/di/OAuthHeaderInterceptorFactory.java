/*
 * Dagger factory that builds the OAuth HeaderInterceptor from a Context, an AppConfig, a
 * TokenStorage and a UserRoleState, each taken from its own provider when get() runs.
 * NetworkModule.provideOAuthHeaderInterceptor does the construction and a null result throws
 * NullPointerException.
 */
package app.di;

import app.config.AppConfig;
import app.interceptor.HeaderInterceptor;
import android.content.Context;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;

public final class OAuthHeaderInterceptorFactory implements dagger.internal.Factory {
    public final javax.inject.Provider appConfigProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider tokenStorageProvider;
    public final javax.inject.Provider userRoleStateProvider;

    /**
     * Providers bind by position: first Context, second AppConfig, third TokenStorage, fourth
     * UserRoleState, which is not the order the fields are declared in; mixing them up surfaces
     * only as a ClassCastException in get().
     */
    public OAuthHeaderInterceptorFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        this.contextProvider = provider;
        this.appConfigProvider = provider2;
        this.tokenStorageProvider = provider3;
        this.userRoleStateProvider = provider4;
    }

    public static OAuthHeaderInterceptorFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        return new OAuthHeaderInterceptorFactory(provider, provider2, provider3, provider4);
    }

    public static HeaderInterceptor provideOAuthHeaderInterceptor(Context context, AppConfig appConfig, TokenStorage tokenStorage, UserRoleState userRoleState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOAuthHeaderInterceptor(context, appConfig, tokenStorage, userRoleState));
    }

    @Override
    public HeaderInterceptor get() {
        // All four providers are queried on each call, in parameter order.
        return provideOAuthHeaderInterceptor((Context) this.contextProvider.get(), (AppConfig) this.appConfigProvider.get(), (TokenStorage) this.tokenStorageProvider.get(), (UserRoleState) this.userRoleStateProvider.get());
    }
}
