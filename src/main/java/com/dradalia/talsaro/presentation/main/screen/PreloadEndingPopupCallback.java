/*
 * Acts on a boolean result. When it is true, the view model's ad popup use case sets up the ending
 * popup preload job with the stored callback and, if startPreload is set, starts the preload. When
 * it is false, nothing happens.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreloadEndingPopupCallback implements Function1<Boolean, Unit> {
  public final Function1 callback;

  public final MainViewModel viewModel;

  public final boolean startPreload;

  public PreloadEndingPopupCallback(MainViewModel viewModel, Function1 callback, boolean startPreload) {
    this.viewModel = viewModel;
    this.callback = callback;
    this.startPreload = startPreload;
  }

  @Override
  public final Unit invoke(Boolean p1) {
    // Unboxing fails if the argument is null.
    boolean it = p1;
    if (it) {
      MainViewModel viewModel = this.viewModel;
      ((AdPopupUseCaseImpl) viewModel.getAdPopupUseCase()).makePreloadingEndingPopupJob(callback);
      boolean startPreload = this.startPreload;
      // The job is always created before any preload starts; with startPreload false, only the job
      // is set up.
      if (startPreload) {
        ((AdPopupUseCaseImpl) viewModel.getAdPopupUseCase()).startPreloadEndingPopup();
      }
    }
    return Unit.INSTANCE;
  }
}
