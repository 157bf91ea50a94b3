package app.di;

import com.talsaro.data.db.MaterialSearchHistoryDao;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MaterialSearchHistoryDao binding: provideMaterialSearchHistoryDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class MaterialSearchHistoryDaoFactory {
    private MaterialSearchHistoryDaoFactory() {
    }

    public static MaterialSearchHistoryDao provideMaterialSearchHistoryDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideMaterialSearchHistoryDao(talsaroDataBase));
    }
}
