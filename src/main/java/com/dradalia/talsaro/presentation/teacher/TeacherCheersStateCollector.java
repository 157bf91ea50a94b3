/*
 * Collects CheersEvent values from a flow and applies each one to TeacherCheersActivity. An event
 * sets the preview visibility, starts a grammar check, sets the button state, puts a corrected
 * loading message into the field, or passes on an API result. emit returns Unit at once and never
 * suspends.
 */
package com.dradalia.talsaro.presentation.teacher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TeacherCheersStateCollector implements FlowCollector<CheersEvent> {
  public final TeacherCheersActivity activity;

  public TeacherCheersStateCollector(TeacherCheersActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object emit(CheersEvent value, Continuation<? super Unit> $completion) {
    // Dispatch is by subtype, and an event of any other subtype throws
    // NoWhenBranchMatchedException, so each new CheersEvent subtype needs its own branch here.
    if (value instanceof Preview) {
      this.activity.showPreview(((Preview) value).isShownMessage());
    } else if (value instanceof Grammar) {
      this.activity.checkGrammar(((Grammar) value).getText());
    } else if (value instanceof ButtonStatus) {
      this.activity.setButtonStatus(((ButtonStatus) value).getStatus(), ((ButtonStatus) value).isSpellChecked());
    } else if (value instanceof LoadingMessage) {
      this.activity.getBinding().edtLoadingMsg.setText(((LoadingMessage) value).getCorrectedStringBuilder());
      // Moves the cursor to the end of the new text; for a corrected text of "Hello", the
      // selection becomes 5. This must run after setText, because the length is read back from the
      // field.
      this.activity.getBinding().edtLoadingMsg.setSelection(String.valueOf(this.activity.getBinding().edtLoadingMsg.getText()).length());
    } else if (value instanceof CallApiResult) {
      this.activity.updateApiResult(((CallApiResult) value).getResult());
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
