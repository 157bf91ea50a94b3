package app.di;

import com.talsaro.data.repository.ClassListStore;
import com.talsaro.data.repository.ClassRepository;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ClassRepository binding: provideClassListRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class ClassListRepositoryFactory {
    private ClassListRepositoryFactory() {
    }

    public static ClassRepository provideClassListRepository(ClassListStore impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideClassListRepository(impl));
    }
}
