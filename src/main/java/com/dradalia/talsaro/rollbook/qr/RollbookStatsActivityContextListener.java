/*
 * Injects a RollbookStatsActivity through its generated component the first time the activity
 * reports an available context. The injected flag is set before the injection call, so later
 * context callbacks skip it and the same instance is never injected twice.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookStatsActivityContextListener implements OnContextAvailableListener {
  public final RollbookStatsActivity activity;

  public RollbookStatsActivityContextListener(RollbookStatsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((RollbookStatsActivityInjector) activity.generatedComponent()).injectRollbookStatsActivity((RollbookStatsActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
