/*
 * Single Function1 that dispatches to one of four view model handlers, chosen by a fixed selector
 * set at construction. This lets one class serve as several callbacks.
 */
package com.dradalia.talsaro.myinfo;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a view model callback chosen by {@link #selector}.
 */
public final class MyInfoChangeViewModelCallback implements Function1 {
   /**
    * 0 handles update success, 1 handles update errors, 2 handles a confirmed mismatch dialog, and
    * any other value handles verification errors.
    */
   public final int selector;
   public final MyInfoChangeViewModel viewModel;

   public MyInfoChangeViewModelCallback(MyInfoChangeViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to the type its handler expects (ApiSuccess, ApiFailure or String),
      // so passing the wrong type throws ClassCastException.
      switch (selector) {
      case 0: {
         return MyInfoChangeViewModel$apiUpdateUser$1.onUpdateSuccess(viewModel, (ApiSuccess) value);
      }
      case 1: {
         return MyInfoChangeViewModel$apiUpdateUser$1.handleUpdateError(viewModel, (ApiFailure) value);
      }
      case 2: {
         return MyInfoChangeViewModel$apiUpdateUser$1.onMismatchDialogConfirmed(viewModel, (String) value);
      }
      default: {
         // Catches every selector except 0 to 2, including negative ones.
         return MyInfoChangeViewModel$requestVerificationCode$1.handleVerificationError(viewModel, (ApiFailure) value);
      }
      }
   }
}
