/*
 * Passes the result of the apiUserInviteRemove call for an AdminBabyActivity to one of two
 * handlers, together with the activity and the invite it concerns. The handler is chosen by
 * classId when the object is built, so one class can serve as both the success and the failure
 * callback.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.invite.InviteModel;
import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AdminBabyInviteRemoveHandler implements Function1 {
   public final int classId;
   public final AdminBabyActivity activity;
   public final InviteModel model;

   public AdminBabyInviteRemoveHandler(AdminBabyActivity activity, InviteModel model, int classId) {
      this.classId = classId;
      this.activity = activity;
      this.model = model;
   }

   public final Object invoke(Object result) {
      // classId 0 must only receive ApiSuccess results and any other value only ApiFailure
      // results; a mismatched result fails the cast with ClassCastException.
      switch (this.classId) {
         case 0:
            return AdminBabyActivity$apiUserInviteRemove$1.onRemoveSuccess$lambda$0(this.activity, this.model, (ApiSuccess)result);
         default:
            return AdminBabyActivity$apiUserInviteRemove$1.onRemoveFailure$lambda$1(this.activity, this.model, (ApiFailure)result);
      }
   }
}
