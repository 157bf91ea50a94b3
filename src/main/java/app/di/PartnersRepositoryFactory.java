package app.di;

import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.PartnersStoreImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the PartnersItemList binding: providePartnersRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class PartnersRepositoryFactory {
    private PartnersRepositoryFactory() {
    }

    public static PartnersItemList providePartnersRepository(PartnersStoreImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePartnersRepository(impl));
    }
}
