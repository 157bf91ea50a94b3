/*
 * Hooks member injection into the activity's context-available callback. The first time the
 * callback fires, the activity's component is cast to OpenBoardArchiveListActivityInjector and
 * asked to fill the activity.
 */
package com.dradalia.talsaro.presentation.openboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/** Performs the activity's member injection once, when its context becomes available. */
public final class OpenBoardArchiveListContextListener implements OnContextAvailableListener {

  public final OpenBoardArchiveListActivity activity;

  public OpenBoardArchiveListContextListener(OpenBoardArchiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so a later callback on the same activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((OpenBoardArchiveListActivityInjector) activity.generatedComponent()).injectOpenBoardArchiveListActivity(
          UnsafeCasts.<OpenBoardArchiveListActivity>unsafeCast(activity)
      );
    }
  }
}
