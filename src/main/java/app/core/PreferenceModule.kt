/*
 * Supplies a PreferenceStore2 opened on the given context under one fixed name.
 */
package app.core

import android.content.Context
import app.prefs2.PreferenceStore2

object PreferenceModule {
    fun providePreference(context: Context): PreferenceStore2 {
        return PreferenceStore2(context, "PREF_TALSARO")
    }
}
