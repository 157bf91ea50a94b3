package app.di;

import com.talsaro.data.repository.AuthRepository;
import com.talsaro.data.repository.OAuthRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AuthRepository binding: provideOAuthRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class OAuthRepositoryFactory {
    private OAuthRepositoryFactory() {
    }

    public static AuthRepository provideOAuthRepository(OAuthRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOAuthRepository(impl));
    }
}
