/*
 * Adapts a one-argument callback into fragment actions, choosing the action by an integer fixed at
 * construction and ignoring the argument itself.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExtraServiceDetailCallback implements Function1<Object, Unit> {
  // 0: delete confirmed, any other value: back pressed
  public final int callbackType;

  public final ExtraServiceSettingDetailFragment fragment;

  @Override
  public final Unit invoke(Object v) {
    switch(this.callbackType) {
      case 0: {
        // Deletes using the fragment's said value as read at invoke time, so a later change to
        // that value is picked up; the invoke argument v is never consulted.
        this.fragment.getViewModel().deleteStb(this.fragment.getSaid());
        return Unit.INSTANCE;
      }
      case 1: 
      default: {
        this.fragment.handleOnBackPressed();
        return Unit.INSTANCE;
      }
    }
  }

  public ExtraServiceDetailCallback(ExtraServiceSettingDetailFragment fragment, int callbackType) {
    super();
    this.callbackType = callbackType;
    this.fragment = fragment;
  }
}
