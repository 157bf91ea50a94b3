/*
 * Injects a RollBookAddMemberActivity when its context becomes available. The activity's
 * generatedComponent() result is cast to RollBookAddMemberActivityComponent, and the activity is
 * passed to that component's inject method.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class RollBookAddMemberInjector implements OnContextAvailableListener {
  public final RollBookAddMemberActivity activity;

  public RollBookAddMemberInjector(RollBookAddMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    RollBookAddMemberActivityBase base = activity;
    // The flag is set before injecting, so any later context-available callback skips injection.
    if (!base.injected) {
      base.injected = true;
      RollBookAddMemberActivityComponent injector = (RollBookAddMemberActivityComponent) base.generatedComponent();
      injector.injectRollBookAddMemberActivity((RollBookAddMemberActivity) UnsafeCasts.unsafeCast(base));
    }
  }
}
