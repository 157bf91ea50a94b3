/*
 * Returns an EmploymentRepository for each get() call by taking an EmploymentRepositoryImpl from
 * the provider and passing it to RepositoryModule.INSTANCE.provideEmploymentRepository. The
 * factory itself holds only that provider.
 */
package app.di;

import com.talsaro.data.repository.EmploymentRepository;
import com.talsaro.data.repository.EmploymentRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmploymentRepositoryFactory implements Factory<EmploymentRepository> {
    public final Provider<EmploymentRepositoryImpl> provider;

    public EmploymentRepositoryFactory(Provider<EmploymentRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public EmploymentRepository get() {
        // No result is cached here, so two get() calls ask the provider and the module twice.
        return provideEmploymentRepository(provider.get());
    }

    public static EmploymentRepositoryFactory create(
            Provider<EmploymentRepositoryImpl> provider) {
        return new EmploymentRepositoryFactory(provider);
    }

    public static EmploymentRepository provideEmploymentRepository(EmploymentRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEmploymentRepository(impl));
    }
}
