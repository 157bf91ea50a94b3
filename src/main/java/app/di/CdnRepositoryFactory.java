package app.di;

import com.talsaro.data.repository.ConfigRepository;
import com.talsaro.data.repository.CdnRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ConfigRepository binding: provideCdnRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class CdnRepositoryFactory {
    private CdnRepositoryFactory() {
    }

    public static ConfigRepository provideCdnRepository(CdnRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCdnRepository(impl));
    }
}
