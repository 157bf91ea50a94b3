/*
 * When the context becomes available, injects an ASProgramFavoriteListActivity's members through
 * its generated component, cast to ASProgramFavoriteListActivityInjector. The injected flag is set
 * before the inject call, so later callbacks are skipped even if that call throws. The context
 * parameter is not read.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ASProgramFavoriteListActivityContextListener implements OnContextAvailableListener {
  
  
  public final ASProgramFavoriteListActivity activity;
  
  public  ASProgramFavoriteListActivityContextListener( final ASProgramFavoriteListActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ASProgramFavoriteListActivityInjector)this.activity.generatedComponent()).injectASProgramFavoriteListActivity((ASProgramFavoriteListActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
}
