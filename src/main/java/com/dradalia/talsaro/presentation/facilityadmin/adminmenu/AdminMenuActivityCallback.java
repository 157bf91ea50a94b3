/*
 * Adapts two kinds of callback to a one-argument Kotlin function. Kind 0 runs the activity's super
 * back-press, and any other kind invokes the target as a no-argument function and returns Unit.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdminMenuActivityCallback implements Function1 {
  public final int kind;
  public final Object target;

  public AdminMenuActivityCallback(Object activity, int i) {
    this.kind = i;
    this.target = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast to String before the switch, so a non-String argument throws
    // ClassCastException in either branch.
    String it = (String) obj;
    switch (this.kind) {
      case 0:
        return AdminMenuActivity.invokeSuperOnBackPressed((AdminMenuActivity) this.target);
      default:
        AdminMenuCompanion adminMenuCompanion = AdminMenuActivity.Companion;
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
  }
}
