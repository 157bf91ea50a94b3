/*
 * Collects UI events for the class selection screen and passes each one to the activity: an
 * UpdateUIList sends its next value and list to updateUIList, and ClassListDone turns off swipe
 * refresh.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class QrRollBookSelectClassActivityFlowCollector implements FlowCollector {
   public final QrRollBookSelectClassActivity activity;

   public QrRollBookSelectClassActivityFlowCollector(QrRollBookSelectClassActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The flow delivers untyped values; any value that is not a StableConstants throws
      // ClassCastException here.
      return emit((StableConstants) value, continuation);
   }

   public final Object emit(StableConstants value, Continuation<? super Unit> continuation) {
      if (value instanceof UpdateUIList) {
         UpdateUIList update = (UpdateUIList)value;
         this.activity.updateUIList(update.getNext(), update.getList());
      } else if (value instanceof ClassListDone) {
         this.activity.disableSwipeRefresh();
      }

      // Other event types are ignored, and the method returns without suspending.
      return Unit.INSTANCE;
   }
}
