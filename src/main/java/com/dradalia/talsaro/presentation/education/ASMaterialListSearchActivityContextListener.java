/*
 * Runs Hilt member injection for an ASMaterialListSearchActivity when its context becomes
 * available. The injected flag is checked and set before the call, so repeated callbacks inject
 * only once. The generated component is cast to ASMaterialListSearchActivityInjector, and the
 * context argument is not used.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ASMaterialListSearchActivityContextListener implements OnContextAvailableListener {
  
  
  public final ASMaterialListSearchActivity activity;
  
  public  ASMaterialListSearchActivityContextListener( final ASMaterialListSearchActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((ASMaterialListSearchActivityInjector)this.activity.generatedComponent()).injectASMaterialListSearchActivity((ASMaterialListSearchActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
}
