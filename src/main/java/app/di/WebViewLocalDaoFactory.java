/*
 * Obtains a LocalVariableDao from the database supplied by the provider, via
 * provideWebViewLocalDao on the DatabaseModule object stored at construction. The database is read
 * again on every get(), while the module reference stays fixed.
 */
package app.di;

import com.talsaro.data.db.TalsaroDataBase;
import com.talsaro.data.db.LocalVariableDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WebViewLocalDaoFactory implements Factory<LocalVariableDao> {
    public final DatabaseModule module;

    public final Provider<TalsaroDataBase> databaseProvider;

    public WebViewLocalDaoFactory(DatabaseModule module,
            Provider<TalsaroDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LocalVariableDao get() {
        return provideWebViewLocalDao(module, databaseProvider.get());
    }

    public static WebViewLocalDaoFactory create(DatabaseModule module,
            Provider<TalsaroDataBase> databaseProvider) {
        return new WebViewLocalDaoFactory(module, databaseProvider);
    }

    public static LocalVariableDao provideWebViewLocalDao(DatabaseModule module,
            TalsaroDataBase database) {
        // Depends on the module instance passed in, so a null module throws before the DAO is
        // looked up. A null DAO throws via checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideWebViewLocalDao(database));
    }
}
