/*
 * A BaseViewModel whose exception handler defers entirely to the base class and whose
 * enableRoleChangeFlag does nothing.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class MiscSubListViewModel extends BaseViewModel {
   public static final int $stable = 0;

   @Override
   public void exceptionHandler(Throwable e) {
      super.exceptionHandler(e);
   }

   @Override
   public void enableRoleChangeFlag() {
   }
}
