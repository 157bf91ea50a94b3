/*
 * Context-available callback that performs one-time member injection for MyInfoActivity by casting
 * the activity's generated component to the injector implementation.
 */
package com.dradalia.talsaro.myinfo;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class MyInfoActivityContextListener implements OnContextAvailableListener {
  public final MyInfoActivity activity;

  public MyInfoActivityContextListener(MyInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltMyInfoActivity hiltActivity = activity;
    // The flag is set before injecting, so a second context callback on the same activity finds it
    // true and does nothing.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      MyInfoActivityInjector injector = (MyInfoActivityInjector) hiltActivity.generatedComponent();
      MyInfoActivity myInfoActivity = (MyInfoActivity) Casts.unsafeCast(hiltActivity);
      ((ActivityInjectorImpl) injector).injectMyInfoActivity(myInfoActivity);
    }
  }
}
