/*
 * Injects TeacherCheersActivity the first time its Context becomes available, by resolving the
 * activity's component and calling its injection method.
 */
package com.dradalia.talsaro.presentation.teacher;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class TeacherCheersContextListener implements OnContextAvailableListener {
  public final TeacherCheersActivity activity;

  public TeacherCheersContextListener(TeacherCheersActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The component returned must be both a TeacherCheersComponent and an ActivityInjectorImpl, or
    // the casts below throw ClassCastException.
    TeacherCheersBaseActivity _activity = activity;
    // The flag is set before injecting, so a repeated context callback does not inject a second
    // time.
    if (!_activity.componentAttached) {
      _activity.componentAttached = true;
      ((ActivityInjectorImpl) ((TeacherCheersComponent) _activity.generatedComponent())).injectTeacherCheersActivity((TeacherCheersActivity) UnsafeCasts.unsafeCast(_activity));
    }
  }
}
