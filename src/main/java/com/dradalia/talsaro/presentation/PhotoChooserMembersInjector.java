/*
 * Sets the photo chooser's AppPreference field from a Dagger provider. injectMembers fetches one
 * instance and assigns it through injectAppPreference, which can also be called alone.
 */
package com.dradalia.talsaro.presentation;

import board.cache.AppPreference;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotoChooserMembersInjector implements MembersInjector<PhotoChooser> {
    public final Provider<AppPreference> appPreference;

    public PhotoChooserMembersInjector(Provider<AppPreference> appPreference) {
        this.appPreference = appPreference;
    }

    public static MembersInjector<PhotoChooser> create(Provider<AppPreference> appPreference) {
        return new PhotoChooserMembersInjector(appPreference);
    }

    public static void injectAppPreference(PhotoChooser photoChooser, AppPreference appPreference) {
        photoChooser.appPreference = appPreference;
    }

    @Override // MembersInjector
    public void injectMembers(PhotoChooser photoChooser) {
        // Fetches from the provider on every call and replaces any earlier value.
        injectAppPreference(photoChooser, this.appPreference.get());
    }
}
