/*
 * Assembles the UserPreference from three dependencies, passed in this order to the
 * AppPreferenceModule singleton: the preference store, the selected-role repository and the member
 * session.
 */
package app.di;

import app.local.SelectedRoleDbRepository;
import app.prefs2.PreferenceStore2;
import board.cache.UserPreference;
import com.talsaro.data.repository.UserSession;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the UserPreference binding, through AppPreferenceModule.
 */
public final class UserPreferenceFactory {
    private UserPreferenceFactory() {
    }

    public static UserPreference provideUserPreference(PreferenceStore2 preferenceStore,
            SelectedRoleDbRepository selectedRoleRepository, UserSession memberInfoRepository) {
        // A null from the module throws here, so callers never receive a missing UserPreference.
        return Preconditions.checkNotNullFromProvides(AppPreferenceModule.INSTANCE.provideUserPreference(
                preferenceStore, selectedRoleRepository, memberInfoRepository));
    }
}
