package app.di;

import com.talsaro.data.repository.OAuthTokenRepositoryImpl;
import com.talsaro.data.repository.TokenStorage;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TokenStorage binding: provideOAuthTokenRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class OAuthTokenRepositoryFactory {
    private OAuthTokenRepositoryFactory() {
    }

    public static TokenStorage provideOAuthTokenRepository(OAuthTokenRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOAuthTokenRepository(impl));
    }
}
