/*
 * Injects a medication read activity through the generated Hilt component the first time the
 * activity reports that its context is available.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.hilt.internal.UnsafeCasts;

public final class MedicationReadActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MedicationReadActivity activity;
  
  public MedicationReadActivityContextListener(MedicationReadActivity activity) {
    this.activity = activity;
  }
  
  @java.lang.Override
  public void onContextAvailable(android.content.Context context) {
    MedicationReadActivityBase base = this.activity;
    // Inject the activity once, when its context first becomes available.
    if (!base.injected) {
      // Setting the flag first turns any repeated callback into a no-op.
      base.injected = true;
      // Fails with ClassCastException unless the component is both a
      // MedicationReadActivityInjector and an ActivityInjectorImpl.
      MedicationReadActivityInjector component = (MedicationReadActivityInjector) base.generatedComponent();
      MedicationReadActivity target = (MedicationReadActivity) UnsafeCasts.unsafeCast(base);
      ((com.dradalia.talsaro.ActivityInjectorImpl) component).injectMedicationReadActivity(target);
    }
  }
}
