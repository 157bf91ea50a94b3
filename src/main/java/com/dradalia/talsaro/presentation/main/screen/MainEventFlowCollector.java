/*
 * Turns each list of preload images that a flow emits into a LandingPopup event fired on the view
 * model. Empty lists are dropped, and emit returns Unit right away without suspending.
 */
package com.dradalia.talsaro.presentation.main.screen;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import slideimage.PreloadImage;

public final class MainEventFlowCollector implements FlowCollector {
  public final MainViewModel viewModel;

  public MainEventFlowCollector(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    // A value that is not a List throws ClassCastException here.
    return this.emit((List<PreloadImage>) value, continuation);
  }

  public final Object emit(List<PreloadImage> it, Continuation<? super Unit> continuation) {
    // For an empty list no event is fired, and the view model is not touched.
    if (!it.isEmpty()) {
      LandingPopup event = new LandingPopup(it);
      MainViewModel viewModel = this.viewModel;
      viewModel.fireEvent(event);
    }
    return Unit.INSTANCE;
  }
}
