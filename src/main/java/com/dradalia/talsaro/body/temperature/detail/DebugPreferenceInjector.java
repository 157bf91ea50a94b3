/*
 * Dagger members injector that assigns a DebugPreference from its provider to the record
 * activity's debugPreference field.
 */
package com.dradalia.talsaro.body.temperature.detail;

import board.cache.DebugPreference;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DebugPreferenceInjector implements MembersInjector {
    public final Provider debugPreferenceProvider;

    public DebugPreferenceInjector(Provider debugPreferenceProvider2) {
        debugPreferenceProvider = debugPreferenceProvider2;
    }

    public static MembersInjector create(Provider provider) {
        return new DebugPreferenceInjector(provider);
    }

    public static void injectDebugPreference(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity, DebugPreference debugPreference) {
        bodyTemperatureDetailRecordActivity.debugPreference = debugPreference;
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped override casts to the activity, so passing any other object throws
        // ClassCastException.
        injectMembers((BodyTemperatureDetailRecordActivity) instance);
    }

    public final void injectMembers(BodyTemperatureDetailRecordActivity activity) {
        // The provider is queried on every injection; whether it returns a shared instance depends
        // on its scope.
        injectDebugPreference(activity, (DebugPreference) debugPreferenceProvider.get());
    }
}
