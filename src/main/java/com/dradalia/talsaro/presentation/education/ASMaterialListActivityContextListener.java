package com.dradalia.talsaro.presentation.education;

import android.content.Context;

/**
 * Runs injection for ASMaterialListActivity the first time a context becomes available.
 */
public final class ASMaterialListActivityContextListener implements d.c_2 {
  
  
  public final ASMaterialListActivity activity;
  
  public  ASMaterialListActivityContextListener( final ASMaterialListActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    // The injected flag makes injection happen at most once, even when the context is attached
    // again.
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ASMaterialListActivityInjector)this.activity.generatedComponent()).injectASMaterialListActivity((ASMaterialListActivity) Id.e_2.unsafeCast(this.activity));
    }
}
}
