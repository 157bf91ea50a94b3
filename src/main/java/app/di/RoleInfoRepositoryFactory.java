package app.di;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.MyRoleRepositoryImpl;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the UserRoleState binding: provideRoleInfoRepository through RepositoryModule, as DependencyFactory calls it.
 */
public final class RoleInfoRepositoryFactory {
    private RoleInfoRepositoryFactory() {
    }

    public static UserRoleState provideRoleInfoRepository(MyRoleRepositoryImpl impl) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRoleInfoRepository(impl));
    }
}
