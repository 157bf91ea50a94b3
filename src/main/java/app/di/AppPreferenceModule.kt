/*
 * Provider functions that wrap one PreferenceStore2 into the app, debug and user preference
 * implementations. The user preference also takes the selected role repository and the user
 * session.
 */
package app.di

import app.local.SelectedRoleDbRepository
import app.prefs.DebugPreferences
import app.prefs.UserPrefStore
import app.prefs2.PreferenceStore2
import board.cache.AppPreference
import board.cache.DebugPreference
import board.cache.UserPreference
import com.talsaro.data.repository.UserSession

/**
 * The app, debug and user preferences, all kept in the one shared preference store.
 */
object AppPreferenceModule {

    fun provideAppPreference(preferenceStore: PreferenceStore2): AppPreference = UserPrefStore(preferenceStore)

    fun provideDebugPreference(preferenceStore: PreferenceStore2): DebugPreference = DebugPreferences(preferenceStore)

    /**
     * The fully qualified name picks the app.prefs class, since the plain name UserPreference here
     * is the imported board.cache type used as the return type.
     */
    fun provideUserPreference(
        preferenceStore: PreferenceStore2,
        selectedRoleRepository: SelectedRoleDbRepository,
        memberInfoRepository: UserSession,
    ): UserPreference = app.prefs.UserPreference(preferenceStore, selectedRoleRepository, memberInfoRepository)
}
