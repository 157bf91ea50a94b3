/*
 * Adapts request outcomes to Kotlin's Function1 so they reach AdminNurseryPushActivity's
 * callbacks, with kind choosing the target.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class AdminNurseryPushFunction implements Function1 {
   public final int kind;
   public final AdminNurseryPushActivity activity;

   public AdminNurseryPushFunction(AdminNurseryPushActivity activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }

   // kind selects which request callback the result is forwarded to
   @Override
   public final Object invoke(Object result) {
      // Kinds 0 and 1 go to the success and failure handlers of apiUserSettingPush$1; kinds 2, 3
      // and any other value go to the onSuccess of onClick$1, onClick$2 and onClick$3. For
      // example, kind 3 forwards an ApiSuccess to onClick$2. The result is cast first, so a
      // success kind given an ApiFailure throws.
      switch (this.kind) {
         case 0:
            return AdminNurseryPushActivity$apiUserSettingPush$1.onSuccess(this.activity, (ApiSuccess)result);
         case 1:
            return AdminNurseryPushActivity$apiUserSettingPush$1.onFailure(this.activity, (ApiFailure)result);
         case 2:
            return AdminNurseryPushActivity$onClick$1.onSuccess(this.activity, (ApiSuccess)result);
         case 3:
            return AdminNurseryPushActivity$onClick$2.onSuccess(this.activity, (ApiSuccess)result);
         default:
            return AdminNurseryPushActivity$onClick$3.onSuccess(this.activity, (ApiSuccess)result);
      }
   }
}
