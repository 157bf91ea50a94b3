package com.dradalia.talsaro.body.temperature.detail;

import board.cache.DebugPreference;

/**
 * Sets the activity's debug preference from its provider.
 */
public final class DebugPreferenceInjector implements yd.b_2 {
    public final Kg.a_2 debugPreferenceProvider;

    public DebugPreferenceInjector(Kg.a_2 debugPreferenceProvider2) {
        debugPreferenceProvider = debugPreferenceProvider2;
    }

    public static yd.b_2 create(Kg.a_2 provider) {
        return new DebugPreferenceInjector(provider);
    }

    public static void injectDebugPreference(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity, DebugPreference debugPreference) {
        bodyTemperatureDetailRecordActivity.debugPreference = debugPreference;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((BodyTemperatureDetailRecordActivity) instance);
    }

    /**
     * A fresh provider value is fetched on each injection.
     */
    public final void injectMembers(BodyTemperatureDetailRecordActivity activity) {
        injectDebugPreference(activity, (DebugPreference) debugPreferenceProvider.get());
    }
}
