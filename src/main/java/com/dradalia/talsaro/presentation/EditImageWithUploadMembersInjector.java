/*
 * Injects the one KageUseCase dependency into an EditImageWithUpload. The constructor or create
 * stores the provider, and each injectMembers call fetches a value from it, casts it to
 * KageUseCase and assigns it through the static setter.
 */
package com.dradalia.talsaro.presentation;

import com.dradalia.talsaro.data.usecase.KageUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EditImageWithUploadMembersInjector implements MembersInjector {
  public final Provider kageUseCaseProvider;

  public EditImageWithUploadMembersInjector(Provider kageUseCaseProvider) {
    this.kageUseCaseProvider = kageUseCaseProvider;
  }

  public static MembersInjector create(
      Provider kageUseCaseProvider) {
    return new EditImageWithUploadMembersInjector(kageUseCaseProvider);
  }

  /**
   * An object that is not an EditImageWithUpload throws ClassCastException here.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((EditImageWithUpload) instance);
  }

  public void injectMembers(EditImageWithUpload instance) {
    injectKageUseCase(instance, (KageUseCase) kageUseCaseProvider.get());
  }

  public static void injectKageUseCase(EditImageWithUpload instance, KageUseCase kageUseCase) {
    instance.kageUseCase = kageUseCase;
  }
}
