/*
 * Exposes an EmploymentStoreImpl as EmploymentListStore. Each get() reads the provider and routes
 * the impl through RepositoryModule.INSTANCE.provideEmploymentListRepository, returning the
 * non-null value that call yields.
 */
package app.di;

import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.EmploymentStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmploymentListRepositoryFactory implements Factory<EmploymentListStore> {
    public final Provider<EmploymentStoreImpl> provider;

    public EmploymentListRepositoryFactory(
            Provider<EmploymentStoreImpl> provider) {
        this.provider = provider;
    }

    @Override
    public EmploymentListStore get() {
        return provideEmploymentListRepository(provider.get());
    }

    public static EmploymentListRepositoryFactory create(
            Provider<EmploymentStoreImpl> provider) {
        return new EmploymentListRepositoryFactory(provider);
    }

    /**
     * Can be called without a factory instance. A null module result ends in an exception from
     * checkNotNullFromProvides.
     */
    public static EmploymentListStore provideEmploymentListRepository(
            EmploymentStoreImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEmploymentListRepository(impl));
    }
}
