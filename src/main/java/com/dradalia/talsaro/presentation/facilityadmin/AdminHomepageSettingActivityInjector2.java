/*
 * Injects AdminHomepageSettingActivity once its context is available, using the component from its
 * base class's generatedComponent.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class AdminHomepageSettingActivityInjector2 implements OnContextAvailableListener {
   public final AdminHomepageSettingActivity activity;

   public AdminHomepageSettingActivityInjector2(AdminHomepageSettingActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onContextAvailable(Context context) {
      AdminHomepageSettingActivityBase base = activity;
      // The injected flag is set before the injection call, so only the first callback injects;
      // the context argument goes unused.
      if (!base.injected) {
         base.injected = true;
         // This object must be both the injector interface and ActivityInjectorImpl, or a cast
         // throws.
         AdminHomepageSettingActivityInjector component = (AdminHomepageSettingActivityInjector)base.generatedComponent();
         ((ActivityInjectorImpl)component).injectAdminHomepageSettingActivity((AdminHomepageSettingActivity)UnsafeCasts.unsafeCast(base));
      }

   }
}
