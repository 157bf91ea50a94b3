/*
 * Collects attendance records for the rollbook fragment and stores each emitted Attendance as
 * today's attendance on the fragment's main view model.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.model.attendance.Attendance;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RollbookFragmentAttendanceFlowCollector implements FlowCollector {
   public final RollbookFragment fragment;

   public RollbookFragmentAttendanceFlowCollector(RollbookFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // A value of any other type fails this cast with ClassCastException.
      return emit((Attendance) value, continuation);
   }

   public final Object emit(Attendance data, Continuation<? super Unit> continuation) {
      this.fragment.getMainViewModel().setAttendanceToday(data);
      return Unit.INSTANCE;
   }
}
