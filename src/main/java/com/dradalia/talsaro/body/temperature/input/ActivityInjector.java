/*
 * Runs dependency injection for the temperature input activity when its context becomes available,
 * by handing the activity to its generated component.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.inject.Casts;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class ActivityInjector implements OnContextAvailableListener {
   public ActivityInjector(BodyTemperatureInputActivity activity) {
      this.activity = activity;
   }

   public final BodyTemperatureInputActivity activity;
   @Override
   public void onContextAvailable(Context ctx) {
    BodyTemperatureInputBaseActivity vb = this.activity;
    // The injected flag is set before injecting, so injection runs at most once per activity even
    // if the listener fires again.
    if (!vb.injected) {

       vb.injected = true;
       ActivityInjectionComponent component = (ActivityInjectionComponent)vb.generatedComponent();
       // The cast here relies on the activity being the concrete BodyTemperatureInputActivity the
       // component expects.
       BodyTemperatureInputActivity injectTarget = (BodyTemperatureInputActivity)Casts.unsafeCast(vb);
       ((ActivityInjectorImpl)component).injectBodyTemperatureInputActivity(injectTarget);
    }

   }
}
