/*
 * Bundles three MyMapActivity callbacks behind one Function0, chosen by type. Type 0 runs the
 * location-agreed handler, type 1 the location-disagreed handler, and any other value creates a
 * Geocoder bound to the activity.
 */
package com.dradalia.talsaro.presentation;

import android.location.Geocoder;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class MyMapGeocoderFunction0 implements Function0 {
    public final int type;
    public final MyMapActivity activity;

    public MyMapGeocoderFunction0(MyMapActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MyMapActivity activity = this.activity;
        switch (this.type) {
            case 0:
                return MyMapActivity$onCreate$4$5.onLocationAgreed(activity);
            case 1:
                return MyMapActivity$onCreate$4$5.onLocationDisagreed(activity);
            default:
                MyMapCompanion companion = MyMapActivity.Companion;
                // A new Geocoder is created on each call, and Locale.getDefault() is read at that
                // moment, so a locale change between calls gives different locales.
                return new Geocoder(activity, Locale.getDefault());
        }
    }
}
