/*
 * Collects UI events for the attendance adjust activity and sends each one to the right action by
 * its type. A time picker state opens a time picker at its time, and a loading panel event opens
 * the absence reason dialog. A sign request and a sign state update drive the signature UI. An
 * absence reason update rewrites the view model's absence text.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.StableConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class UiEventCollector2 implements FlowCollector {
   public final RollbookAttendanceAdjustActivity activity;

   public UiEventCollector2(RollbookAttendanceAdjustActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return emit((StableConstants) value, continuation);
   }

   public final Object emit(StableConstants value, Continuation<? super Unit> continuation) {
      if (value instanceof TimePickerState) {
         this.activity.showTimePickerDialog(((TimePickerState)value).getTime());
      } else if (value instanceof RollbookLoadingPanel) {
         this.activity.showAbsenceReasonDialog();
      } else if (value instanceof DrawSignRequest) {
         DrawSignRequest request = (DrawSignRequest)value;
         this.activity.requestDrawSign(request.isExistSigned(), request.getAbsolutePath());
      } else if (value instanceof SignStateUpdate) {
         this.activity.updateUISign(((SignStateUpdate)value).isSigned());
      } else if (value instanceof AbsenceReasonUpdate) {
         // The absence flow is cast to StateFlowImpl so its value can be set here; setting it
         // sends the new text to the flow's collectors.
         StateFlowImpl sfAbsence = (StateFlowImpl)this.activity.getViewModel().getSfAbsence();
         String reason;
         // The update's position is compared with the numeric states of the illness and
         // other-absence reasons; any other position sets an empty string.
         if (((AbsenceReasonUpdate)value).getPosition() == AdjustRollBookAbsentState.REASON_ILLNESS.getState()) {
            reason = this.activity.getString(StringResourceIds.attendance_adjust_absent_status_illness);
         } else if (((AbsenceReasonUpdate)value).getPosition() == AdjustRollBookAbsentState.REASON_OTHER_ABSENCE.getState()) {
            reason = this.activity.getString(StringResourceIds.attendance_adjust_absent_status_other_absence);
         } else {
            reason = "";
         }

         sfAbsence.setValue(reason);
      }

      // Event types not listed above are ignored, and the method returns without suspending.
      return Unit.INSTANCE;
   }
}
