/*
 * Obtains an UploadTaskDao by passing the database from the provider to provideUploadTaskDao on
 * the DatabaseModule object given at construction. The module is stored as a plain reference,
 * while the database is read anew on each get().
 */
package app.di;

import com.talsaro.data.db.TalsaroDataBase;
import com.talsaro.data.db.UploadTaskDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadTaskDaoFactory implements Factory<UploadTaskDao> {
    public final DatabaseModule module;

    public final Provider<TalsaroDataBase> databaseProvider;

    public UploadTaskDaoFactory(DatabaseModule module, Provider<TalsaroDataBase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UploadTaskDao get() {
        return provideUploadTaskDao(module, databaseProvider.get());
    }

    public static UploadTaskDaoFactory create(DatabaseModule module, Provider<TalsaroDataBase> databaseProvider) {
        return new UploadTaskDaoFactory(module, databaseProvider);
    }

    /**
     * The module is a parameter, so a null module fails here with a NullPointerException before
     * any DAO lookup.
     */
    public static UploadTaskDao provideUploadTaskDao(DatabaseModule module, TalsaroDataBase database) {
        return Preconditions.checkNotNullFromProvides(module.provideUploadTaskDao(database));
    }
}
