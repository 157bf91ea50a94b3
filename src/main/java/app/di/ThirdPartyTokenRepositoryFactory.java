package app.di;

import com.talsaro.data.repository.TokenCache;
import com.talsaro.data.repository.TokenStore;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TokenStore binding: provideThirdPartyTokenRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class ThirdPartyTokenRepositoryFactory {
    private ThirdPartyTokenRepositoryFactory() {
    }

    public static TokenStore provideThirdPartyTokenRepository(TokenCache impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideThirdPartyTokenRepository(impl));
    }
}
