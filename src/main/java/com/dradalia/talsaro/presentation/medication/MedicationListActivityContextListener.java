/*
 * Injects a medication list activity through the generated Hilt component the first time the
 * activity reports that its context is available.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.hilt.internal.UnsafeCasts;

public final class MedicationListActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MedicationListActivity activity;
  
  public MedicationListActivityContextListener(MedicationListActivity activity) {
    this.activity = activity;
  }
  
  @java.lang.Override
  public void onContextAvailable(android.content.Context context) {
    MedicationListActivityBase base = this.activity;
    // Inject the activity once, when its context first becomes available.
    if (!base.injected) {
      // Setting the flag first turns any repeated callback into a no-op.
      base.injected = true;
      // Fails with ClassCastException unless the component is both a
      // MedicationListActivityInjector and an ActivityInjectorImpl.
      MedicationListActivityInjector component = (MedicationListActivityInjector) base.generatedComponent();
      MedicationListActivity target = (MedicationListActivity) UnsafeCasts.unsafeCast(base);
      ((com.dradalia.talsaro.ActivityInjectorImpl) component).injectMedicationListActivity(target);
    }
  }
}
