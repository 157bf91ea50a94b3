/*
 * Performs Hilt field injection for CommentModifyActivity when the activity's context becomes
 * available. It checks and flips the activity's injected flag, fetches the activity component and
 * calls injectCommentModifyActivity on it.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class CommentModifyActivityInjector2 implements OnContextAvailableListener {
  public final CommentModifyActivity activity;

  public CommentModifyActivityInjector2(CommentModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    CommentModifyBaseActivity base = this.activity;
    // The flag is set before injecting, so any later callback for the same activity returns
    // without injecting a second time.
    if (!base.injected) {
      base.injected = true;
      // The component must be both a CommentModifyActivityInjector and an ActivityInjectorImpl, or
      // these casts throw ClassCastException.
      CommentModifyActivityInjector injector = (CommentModifyActivityInjector) base.generatedComponent();
      CommentModifyActivity target = (CommentModifyActivity) UnsafeCasts.unsafeCast(base);
      ((ActivityInjectorImpl) injector).injectCommentModifyActivity(target);
    }
  }
}
