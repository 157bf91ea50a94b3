/*
 * Forwards a request failure, together with the SettingPushModel captured at construction, to one
 * of AdminNurseryPushActivity's click failure handlers.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.user.SettingPushModel;
import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class AdminNurseryPushSettingFunction implements Function1 {
   public final int kind;
   public final AdminNurseryPushActivity activity;
   /**
    * Passed unchanged to whichever handler kind selects.
    */
   public final SettingPushModel settingPush;

   public AdminNurseryPushSettingFunction(AdminNurseryPushActivity activity, SettingPushModel settingPush, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
      this.settingPush = settingPush;
   }

   // kind selects which click request's failure callback receives the result
   @Override
   public final Object invoke(Object result) {
      // Kind 0 goes to onClick$1, kind 1 to onClick$2, and kind 2 or any other value to onClick$3.
      // The result must be an ApiFailure, or the cast throws ClassCastException.
      switch (this.kind) {
         case 0:
            return AdminNurseryPushActivity$onClick$1.onFailure(this.activity, this.settingPush, (ApiFailure)result);
         case 1:
            return AdminNurseryPushActivity$onClick$2.onFailure(this.activity, this.settingPush, (ApiFailure)result);
         default:
            return AdminNurseryPushActivity$onClick$3.onFailure(this.activity, this.settingPush, (ApiFailure)result);
      }
   }
}
