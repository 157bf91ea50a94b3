/*
 * Creates the PreferenceStore2 from a Context by delegating to the PreferenceModule singleton; a
 * null result throws here instead of being injected.
 */
package app.di;

import android.content.Context;
import app.core.PreferenceModule;
import app.prefs2.PreferenceStore2;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the shared preference store, through PreferenceModule.
 */
public final class PreferenceModule2 {
    private PreferenceModule2() {
    }

    public static PreferenceStore2 providePreference(Context context) {
        return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.providePreference(context));
    }
}
