package com.dradalia.talsaro.presentation;

import app.talsaro.facade.UploadRepository;

/**
 * Copies the result of one provider into the uploadVideoOnKageUseCase field of a
 * PreviewMovieActivity.
 */
public final class PreviewMovieActivityMembersInjector implements yd.b_2 {
  public final Kg.a_2 uploadVideoOnKageUseCaseProvider;

  public PreviewMovieActivityMembersInjector(
      Kg.a_2 uploadVideoOnKageUseCaseProvider) {
    this.uploadVideoOnKageUseCaseProvider = uploadVideoOnKageUseCaseProvider;
  }

  public static yd.b_2 create(
      Kg.a_2 uploadVideoOnKageUseCaseProvider) {
    return new PreviewMovieActivityMembersInjector(uploadVideoOnKageUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if the argument is not a PreviewMovieActivity.
    injectMembers((PreviewMovieActivity) instance);
  }

  public void injectMembers(PreviewMovieActivity instance) {
    // The provider result must be an UploadRepository; a result of any other type fails the cast.
    injectUploadVideoOnKageUseCase(instance, (UploadRepository) uploadVideoOnKageUseCaseProvider.get());
  }

  public static void injectUploadVideoOnKageUseCase(PreviewMovieActivity instance,
      UploadRepository uploadVideoOnKageUseCase) {
    instance.uploadVideoOnKageUseCase = uploadVideoOnKageUseCase;
  }
}
