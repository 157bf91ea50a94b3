package app.di;

import com.talsaro.data.db.LoginDataDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LoginDataDao binding: provideLoginDataDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class LoginDataDaoFactory {
    private LoginDataDaoFactory() {
    }

    public static LoginDataDao provideLoginDataDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideLoginDataDao(talsaroDataBase));
    }
}
