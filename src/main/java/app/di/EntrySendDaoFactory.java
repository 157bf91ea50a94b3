package app.di;

import com.talsaro.data.db.EntrySendDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the EntrySendDao binding: provideEntrySendDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class EntrySendDaoFactory {
    private EntrySendDaoFactory() {
    }

    public static EntrySendDao provideEntrySendDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideEntrySendDao(talsaroDataBase));
    }
}
