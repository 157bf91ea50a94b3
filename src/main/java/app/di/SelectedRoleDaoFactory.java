package app.di;

import com.talsaro.data.db.SelectedRoleDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SelectedRoleDao binding: provideSelectedRoleDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class SelectedRoleDaoFactory {
    private SelectedRoleDaoFactory() {
    }

    public static SelectedRoleDao provideSelectedRoleDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectedRoleDao(talsaroDataBase));
    }
}
