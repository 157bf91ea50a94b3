package app.di;

import com.talsaro.data.repository.AdV2RepositoryImpl;
import com.talsaro.data.repository.BenefitRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the BenefitRepository binding: provideAdV2Repository through RepositoryModule, as DependencyFactory calls it.
 */
public final class AdV2RepositoryFactory {
    private AdV2RepositoryFactory() {
    }

    public static BenefitRepository provideAdV2Repository(AdV2RepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAdV2Repository(impl));
    }
}
