package app.di;

import com.talsaro.data.repository.ActivityList2;
import com.talsaro.data.repository.ActivityListStore;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ActivityList2 binding: provideActivityModelRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class ActivityModelRepositoryFactory {
    private ActivityModelRepositoryFactory() {
    }

    public static ActivityList2 provideActivityModelRepository(ActivityListStore impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideActivityModelRepository(impl));
    }
}
