/*
 * Provides WorkTimeRepository by reading a WorkTimeRepositoryImpl from the stored provider on each
 * get() and handing it to RepositoryModule.INSTANCE.provideWorkTimeRepository. The factory caches
 * nothing itself.
 */
package app.di;

import com.talsaro.data.repository.WorkTimeRepository;
import com.talsaro.data.repository.WorkTimeRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkTimeRepositoryFactory implements Factory<WorkTimeRepository> {
    public final Provider<WorkTimeRepositoryImpl> provider;

    public WorkTimeRepositoryFactory(Provider<WorkTimeRepositoryImpl> provider) {
        this.provider = provider;
    }

    @Override
    public WorkTimeRepository get() {
        return provideWorkTimeRepository(provider.get());
    }

    public static WorkTimeRepositoryFactory create(Provider<WorkTimeRepositoryImpl> provider) {
        return new WorkTimeRepositoryFactory(provider);
    }

    public static WorkTimeRepository provideWorkTimeRepository(WorkTimeRepositoryImpl impl) {
        // A null from the module causes checkNotNullFromProvides to throw rather than return it.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWorkTimeRepository(impl));
    }
}
