/*
 * Injects a RollbookTimeSettingActivity through its generated component when the activity first
 * reports a context. Because injected is set to true before the injection call, repeated context
 * callbacks on the same instance do nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollbookTimeSettingContextListener implements OnContextAvailableListener {
  public final RollbookTimeSettingActivity activity;

  public RollbookTimeSettingContextListener(RollbookTimeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((RollbookTimeSettingActivityInjector) activity.generatedComponent()).injectRollbookTimeSettingActivity((RollbookTimeSettingActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
