/*
 * Declares the single method through which a CnErpActivity receives its injected dependencies.
 */
package com.dradalia.talsaro.presentation.cnerp;

public interface CnErpActivityComponent {

  /**
   * Called once per activity by CnErpContextAvailableListener after it casts the activity's
   * component to this type.
   */
  void injectCnErpActivity(CnErpActivity cnErpActivity);

}
