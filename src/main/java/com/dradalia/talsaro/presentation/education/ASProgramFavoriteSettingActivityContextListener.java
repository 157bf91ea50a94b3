/*
 * Performs one-time Hilt injection of an ASProgramFavoriteSettingActivity once its context exists.
 * The first callback sets the activity's injected flag, gets the generated component (creating the
 * component manager if needed), casts it to ASProgramFavoriteSettingActivityInjector and injects.
 * Later callbacks find the flag set and return.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ASProgramFavoriteSettingActivityContextListener implements OnContextAvailableListener {
  
  
  public final ASProgramFavoriteSettingActivity activity;
  
  public  ASProgramFavoriteSettingActivityContextListener( final ASProgramFavoriteSettingActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ASProgramFavoriteSettingActivityInjector)this.activity.generatedComponent()).injectASProgramFavoriteSettingActivity((ASProgramFavoriteSettingActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
}
