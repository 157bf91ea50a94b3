/*
 * On the first context-available callback, marks the EducationListActivity as injected and injects
 * it through its generated component, cast to EducationListActivityComponent. The flag turns any
 * later callback into a no-op.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class EducationListActivityContextListener implements OnContextAvailableListener {
  
  
  public final EducationListActivity activity;
  
  public  EducationListActivityContextListener( final EducationListActivity activity) {
    this.activity = activity;
}

  public @Override
  void onContextAvailable( final Context context) {
    if (!this.activity.injected) {
      this.activity.injected = true;
      ((EducationListActivityComponent)this.activity.generatedComponent()).injectEducationListActivity((EducationListActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
}
