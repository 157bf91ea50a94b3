/*
 * Injects the single field allInfoUseCase of a PhotoEditorActivity. Each injectMembers call takes
 * the provider's get result and assigns it through the static setter. The Object overload casts
 * first, so an argument that is not a PhotoEditorActivity throws ClassCastException. The static
 * setter can be called directly to assign the field alone.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhotoEditorActivityMembersInjector implements MembersInjector {

    public final Provider allInfoUseCaseProvider;

    public PhotoEditorActivityMembersInjector(
            Provider allInfoUseCaseProvider) {
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    public static MembersInjector create(
            Provider allInfoUseCaseProvider) {
        return new PhotoEditorActivityMembersInjector(allInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((PhotoEditorActivity) instance);
    }

    public void injectMembers(PhotoEditorActivity instance) {
        injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) allInfoUseCaseProvider.get());
    }

    public static void injectAllInfoUseCase(PhotoEditorActivity instance,
            com.talsaro.data.usecase.ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
}
