package com.dradalia.talsaro.myinfo;

import android.content.Context;

import com.dradalia.talsaro.ActivityComponentImpl;

/**
 * Runs injection when the activity's context becomes available, which happens before onCreate.
 */
public final class MyInfoActivityContextListener implements d.c_2 {
  public final MyInfoActivity activity;

  public MyInfoActivityContextListener(MyInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    HiltMyInfoActivity hiltActivity = activity;
    // The injected flag makes injection run at most once, even if the listener fires again.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      MyInfoActivityInjector injector = (MyInfoActivityInjector) hiltActivity.generatedComponent();
      MyInfoActivity myInfoActivity = (MyInfoActivity) Id.e_2.unsafeCast(hiltActivity);
      ((ActivityComponentImpl) injector).injectMyInfoActivity(myInfoActivity);
    }
  }
}
