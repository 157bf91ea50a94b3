package app.di;

import android.content.Context;
import com.talsaro.data.db.TalsaroDataBase;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the TalsaroDataBase binding: provideTalsaroDataBase through the given DatabaseModule, as DependencyFactory calls it.
 */
public final class TalsaroDataBaseFactory {
    private TalsaroDataBaseFactory() {
    }

    public static TalsaroDataBase provideTalsaroDataBase(DatabaseModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideTalsaroDataBase(context));
    }
}
