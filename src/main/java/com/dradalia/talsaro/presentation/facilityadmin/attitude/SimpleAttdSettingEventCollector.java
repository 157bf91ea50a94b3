/*
 * Feeds each attendance token emitted on the flow to the activity's view model. The QR code is
 * drawn first, then its expiry timer starts from the token's expiresIn.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import com.talsaro.data.model.attendance.AttendanceToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SimpleAttdSettingEventCollector implements FlowCollector<AttendanceToken> {
   public final SimpleAttdSettingActivity activity;

   public SimpleAttdSettingEventCollector(SimpleAttdSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(AttendanceToken token, Continuation<? super Unit> continuation) {
      // Null tokens are skipped, which leaves the current code and timer untouched.
      if (token != null) {
         this.activity.getViewModel().makeQrCode(token);
         this.activity.getViewModel().startTimer(token.getExpiresIn());
      }

      return Unit.INSTANCE;
   }
}
