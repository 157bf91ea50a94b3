/*
 * Collects attendance adjust form data for the rollbook fragment and stores each emitted model as
 * today's adjustment on the fragment's main view model.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RollbookFragmentAdjustmentFlowCollector implements FlowCollector {
   public final RollbookFragment fragment;

   public RollbookFragmentAdjustmentFlowCollector(RollbookFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // A value of any other type fails this cast with ClassCastException.
      return emit((AttendanceAdjustFormModel) value, continuation);
   }

   public final Object emit(AttendanceAdjustFormModel data, Continuation<? super Unit> continuation) {
      this.fragment.getMainViewModel().setAdjustmentToday(data);
      return Unit.INSTANCE;
   }
}
