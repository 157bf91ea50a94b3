/*
 * Produces a DataStore of Preferences from an Android Context. get() reads the Context provider
 * and passes the Context to DataStoreModule.INSTANCE.providePreferencesDataStore.
 */
package app.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
    public final Provider<Context> provider;

    public PreferencesDataStoreFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public DataStore<Preferences> get() {
        // This factory keeps no instance, so each get() calls the module again. The factory does
        // not itself hold one DataStore per Context.
        return providePreferencesDataStore(provider.get());
    }

    public static PreferencesDataStoreFactory create(Provider<Context> provider) {
        return new PreferencesDataStoreFactory(provider);
    }

    public static DataStore<Preferences> providePreferencesDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferencesDataStore(context));
    }
}
