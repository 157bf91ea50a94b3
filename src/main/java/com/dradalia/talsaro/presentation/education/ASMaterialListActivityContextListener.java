/*
 * Injects an ASMaterialListActivity's dependencies the first time its context becomes available,
 * by casting the activity's generated component to ASMaterialListActivityInjector and calling its
 * inject method. The activity's injected flag makes later callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ASMaterialListActivityContextListener implements OnContextAvailableListener {
  
  
  public final ASMaterialListActivity activity;
  
  public  ASMaterialListActivityContextListener( final ASMaterialListActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ASMaterialListActivityInjector)this.activity.generatedComponent()).injectASMaterialListActivity((ASMaterialListActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
}
