/*
 * Fills an EditablePreviewActivity's hapticService field from a Provider. injectMembers fetches a
 * HapticService with one get() call and assigns it directly to the field, so the field must be
 * visible within this package.
 */
package com.dradalia.talsaro.presentation;

import dagger.MembersInjector;
import haptic.HapticService;
import javax.inject.Provider;

public final class EditablePreviewActivityMembersInjector implements MembersInjector<EditablePreviewActivity> {
    public final Provider<HapticService> hapticServiceProvider;

    public EditablePreviewActivityMembersInjector(Provider<HapticService> provider) {
        this.hapticServiceProvider = provider;
    }

    /**
     * Static factory with the same effect as calling the constructor with this provider.
     */
    public static MembersInjector<EditablePreviewActivity> create(Provider<HapticService> provider) {
        return new EditablePreviewActivityMembersInjector(provider);
    }

    public static void injectHapticService(EditablePreviewActivity editablePreviewActivity, HapticService hapticService) {
        editablePreviewActivity.hapticService = hapticService;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EditablePreviewActivity editablePreviewActivity) {
        injectHapticService(editablePreviewActivity, this.hapticServiceProvider.get());
    }
}
