package app.di;

import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ChildListStore;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ChildList binding: provideChildListRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class ChildListRepositoryFactory {
    private ChildListRepositoryFactory() {
    }

    public static ChildList provideChildListRepository(ChildListStore impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChildListRepository(impl));
    }
}
