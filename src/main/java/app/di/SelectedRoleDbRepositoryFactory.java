package app.di;

import app.local.SelectedRoleDbRepository;
import com.talsaro.data.repository.SelectedRoleRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SelectedRoleDbRepository binding: provideSelectedRoleDbRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class SelectedRoleDbRepositoryFactory {
    private SelectedRoleDbRepositoryFactory() {
    }

    public static SelectedRoleDbRepository provideSelectedRoleDbRepository(SelectedRoleRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSelectedRoleDbRepository(impl));
    }
}
