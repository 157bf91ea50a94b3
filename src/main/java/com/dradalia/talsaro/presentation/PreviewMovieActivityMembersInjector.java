/*
 * Injects a PreviewMovieActivity's single uploadVideoOnKageUseCase field, typed as
 * UploadRepository, from one stored provider. injectMembers calls the provider once per injection
 * and assigns the result through the static setter.
 */
package com.dradalia.talsaro.presentation;

import app.talsaro.facade.UploadRepository;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PreviewMovieActivityMembersInjector implements MembersInjector {
  public final Provider uploadVideoOnKageUseCaseProvider;

  public PreviewMovieActivityMembersInjector(
      Provider uploadVideoOnKageUseCaseProvider) {
    this.uploadVideoOnKageUseCaseProvider = uploadVideoOnKageUseCaseProvider;
  }

  public static MembersInjector create(
      Provider uploadVideoOnKageUseCaseProvider) {
    return new PreviewMovieActivityMembersInjector(uploadVideoOnKageUseCaseProvider);
  }

  /**
   * A non-PreviewMovieActivity argument throws ClassCastException before the provider is called.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((PreviewMovieActivity) instance);
  }

  public void injectMembers(PreviewMovieActivity instance) {
    injectUploadVideoOnKageUseCase(instance, (UploadRepository) uploadVideoOnKageUseCaseProvider.get());
  }

  /**
   * Stores the argument unchecked; null is accepted.
   */
  public static void injectUploadVideoOnKageUseCase(PreviewMovieActivity instance,
      UploadRepository uploadVideoOnKageUseCase) {
    instance.uploadVideoOnKageUseCase = uploadVideoOnKageUseCase;
  }
}
