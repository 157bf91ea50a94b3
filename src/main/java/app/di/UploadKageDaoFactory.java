package app.di;

import com.talsaro.data.db.TalsaroDataBase;
import com.talsaro.data.db.YoutubeUploadDao;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the YoutubeUploadDao binding: provideUploadKageDao through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class UploadKageDaoFactory {
    private UploadKageDaoFactory() {
    }

    public static YoutubeUploadDao provideUploadKageDao(DatabaseModule module, TalsaroDataBase talsaroDataBase) {
        return Preconditions.checkNotNullFromProvides(module.provideUploadKageDao(talsaroDataBase));
    }
}
