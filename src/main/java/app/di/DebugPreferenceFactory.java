/*
 * Builds the DebugPreference from the shared preference store by delegating to the
 * AppPreferenceModule singleton.
 */
package app.di;

import app.prefs2.PreferenceStore2;
import board.cache.DebugPreference;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the DebugPreference binding, through AppPreferenceModule.
 */
public final class DebugPreferenceFactory {
    private DebugPreferenceFactory() {
    }

    public static DebugPreference provideDebugPreference(PreferenceStore2 preferenceStore) {
        // checkNotNullFromProvides throws rather than letting a null binding enter the graph.
        return Preconditions.checkNotNullFromProvides(AppPreferenceModule.INSTANCE.provideDebugPreference(preferenceStore));
    }
}
