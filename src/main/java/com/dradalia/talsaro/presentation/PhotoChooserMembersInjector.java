package com.dradalia.talsaro.presentation;

import board.cache.AppPreference;

/**
 * Sets the app preference on the photo chooser from its provider.
 */
public final class PhotoChooserMembersInjector implements yd.b_2<PhotoChooser> {
    public final Kg.a_2<AppPreference> appPreference;

    public PhotoChooserMembersInjector(Kg.a_2<AppPreference> appPreference) {
        this.appPreference = appPreference;
    }

    public static yd.b_2<PhotoChooser> create(Kg.a_2<AppPreference> appPreference) {
        return new PhotoChooserMembersInjector(appPreference);
    }

    public static void injectAppPreference(PhotoChooser photoChooser, AppPreference appPreference) {
        photoChooser.appPreference = appPreference;
    }

    @Override // yd.b_2
    public void injectMembers(PhotoChooser photoChooser) {
        // Only one field is set; the provider is read on each injection.
        injectAppPreference(photoChooser, this.appPreference.get());
    }
}
