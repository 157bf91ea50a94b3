/*
 * Injects a RollBookDetailActivity when its context becomes available. The activity's
 * generatedComponent() result is cast to RollBookDetailInjector2, and the activity is handed to
 * its inject method.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollBookDetailInjector implements OnContextAvailableListener {
  public final RollBookDetailActivity activity;

  public RollBookDetailInjector(RollBookDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    RollBookDetailActivityBase base = activity;
    // Because the flag is set first, a repeated callback on the same activity does not inject
    // twice.
    if (!base.injected) {
      base.injected = true;
      RollBookDetailInjector2 injector = (RollBookDetailInjector2) base.generatedComponent();
      injector.injectRollBookDetailActivity((RollBookDetailActivity) UnsafeCasts.unsafeCast(base));
    }
  }
}
