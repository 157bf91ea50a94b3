package com.dradalia.talsaro.presentation.photoeditor;

/**
 * Fills in the child use case from its provider each time injectMembers runs. Any instance that is
 * not a PhotoEditorActivity fails the cast.
 */
public final class PhotoEditorActivityMembersInjector implements yd.b_2 {

    public final Kg.a_2 allInfoUseCaseProvider;

    public PhotoEditorActivityMembersInjector(
            Kg.a_2 allInfoUseCaseProvider) {
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    public static yd.b_2 create(
            Kg.a_2 allInfoUseCaseProvider) {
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
