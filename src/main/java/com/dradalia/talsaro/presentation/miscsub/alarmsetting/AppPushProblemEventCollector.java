/*
 * Routes events from a collected flow to the push problem fragment, calling one fragment method
 * for each recognised event type and ignoring the rest.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppPushProblemEventCollector implements FlowCollector {
  public final AppPushProblemFragment fragment;

  @Override
  public Object emit(Object event, Continuation cont) {
    // An event that is not a StableConstants throws ClassCastException here.
    return emit((StableConstants) event, cont);
  }

  /**
   * The checks run in a fixed order and at most one branch fires, while unmatched events fall
   * through silently. The method never suspends and returns Unit.INSTANCE directly.
   */
  public final Object emit(StableConstants event, Continuation<? super Unit> cont) {
    if(event instanceof AlarmSettingLoading) {
      this.fragment.fcmAlarmTest();
    } else {
      if(event instanceof AlarmSettingError) {
        this.fragment.showAppInfoTalsaRo();
      } else {
        if(event instanceof AlarmSettingIdle) {
          this.fragment.showAppInfoPlayStore();
        } else {
          if(event instanceof AlarmSettingEmpty) {
            this.fragment.showAppInfoPlayService();
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  public AppPushProblemEventCollector(AppPushProblemFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
