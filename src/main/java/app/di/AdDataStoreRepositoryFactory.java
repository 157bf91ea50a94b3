package app.di;

import com.talsaro.data.repository.AdConfigRepository;
import com.talsaro.data.repository.AdDataStoreRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AdConfigRepository binding: provideAdDataStoreRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class AdDataStoreRepositoryFactory {
    private AdDataStoreRepositoryFactory() {
    }

    public static AdConfigRepository provideAdDataStoreRepository(AdDataStoreRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAdDataStoreRepository(impl));
    }
}
