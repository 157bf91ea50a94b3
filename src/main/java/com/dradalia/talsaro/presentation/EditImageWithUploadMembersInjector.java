package com.dradalia.talsaro.presentation;

import com.dradalia.talsaro.data.usecase.KageUseCase;

/**
 * Copies the result of one provider into the kageUseCase field of an EditImageWithUpload.
 */
public final class EditImageWithUploadMembersInjector implements yd.b_2 {
  public final Kg.a_2 kageUseCaseProvider;

  public EditImageWithUploadMembersInjector(Kg.a_2 kageUseCaseProvider) {
    this.kageUseCaseProvider = kageUseCaseProvider;
  }

  public static yd.b_2 create(
      Kg.a_2 kageUseCaseProvider) {
    return new EditImageWithUploadMembersInjector(kageUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the argument is not an EditImageWithUpload.
    injectMembers((EditImageWithUpload) instance);
  }

  public void injectMembers(EditImageWithUpload instance) {
    injectKageUseCase(instance, (KageUseCase) kageUseCaseProvider.get());
  }

  public static void injectKageUseCase(EditImageWithUpload instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }
}
