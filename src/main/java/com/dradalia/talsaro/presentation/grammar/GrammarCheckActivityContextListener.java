/*
 * Injects a GrammarCheckActivity's dependencies when its context becomes available, taking the
 * component from the activity's generatedComponent and handing the activity to
 * ActivityInjectorImpl.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class GrammarCheckActivityContextListener implements OnContextAvailableListener {
  public final GrammarCheckActivity activity;

  public GrammarCheckActivityContextListener(GrammarCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    GrammarCheckActivityBase base = activity;
    // The flag is set before injecting, so repeated context callbacks inject at most once per
    // activity.
    if (!base.injected) {
      base.injected = true;
      GrammarCheckActivityInjector component = (GrammarCheckActivityInjector) base.generatedComponent();
      GrammarCheckActivity target = (GrammarCheckActivity) Casts.unsafeCast(base);
      ((ActivityInjectorImpl) component).injectGrammarCheckActivity(target);
    }
  }
}
