package app.di;

import com.talsaro.data.db.EmoticonDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the EmoticonDao binding: provideEmoticonDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class EmoticonDaoFactory {
    private EmoticonDaoFactory() {
    }

    public static EmoticonDao provideEmoticonDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideEmoticonDao(talsaroDataBase));
    }
}
