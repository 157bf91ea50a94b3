/*
 * Handles a popup button for TeacherCheersActivity as a Kotlin Function1, with the type field
 * choosing the action; the argument passed to invoke is ignored.
 */
package com.dradalia.talsaro.presentation.teacher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeacherCheersPopupCallback implements Function1 {
  public final int type;

  public final TeacherCheersActivity activity;

  public TeacherCheersPopupCallback(TeacherCheersActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    // Type 0 is the confirm path: it logs an "ok" event and sends the texts of two edit fields to
    // the view model. Any other type, for example 1, only logs "cancel".
    switch (type) {
      case 0: {
        int stable = TeacherCheersActivity.$stable;
        TeacherCheersActivity teacherCheersActivity = activity;
        teacherCheersActivity.reportGaEvent("popup", "ok", "appSetting|cheerUpMessage", 0L);
        // The loading message is passed first and the writer message second; swapping them changes
        // what apiTeacherCheers receives.
        teacherCheersActivity.getViewModel().apiTeacherCheers(String.valueOf(teacherCheersActivity.getBinding().edtLoadingMsg.getText()), String.valueOf(teacherCheersActivity.getBinding().edtWriterMsg.getText()));
        // Unit.INSTANCE is returned because a Function1 must yield a value.
        return Unit.INSTANCE;
      }
      default: {
        int stable = TeacherCheersActivity.$stable;
        TeacherCheersActivity teacherCheersActivity = activity;
        teacherCheersActivity.reportGaEvent("popup", "cancel", "appSetting|cheerUpMessage", 0L);
        return Unit.INSTANCE;
      }
    }
  }
}
