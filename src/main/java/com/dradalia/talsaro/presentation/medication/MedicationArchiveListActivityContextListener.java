/*
 * Performs the one-time Hilt injection of a medication archive list activity when the activity
 * reports that its context is available.
 */
package com.dradalia.talsaro.presentation.medication;

import dagger.hilt.internal.UnsafeCasts;

public final class MedicationArchiveListActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final MedicationArchiveListActivity activity;
  
  public MedicationArchiveListActivityContextListener(MedicationArchiveListActivity activity) {
    this.activity = activity;
  }
  
  @java.lang.Override
  public void onContextAvailable(android.content.Context context) {
    MedicationArchiveListActivityBase base = this.activity;
    // Inject the activity once, when its context first becomes available.
    if (!base.injected) {
      // The flag is set before injecting, so any later callback on the same activity does nothing.
      base.injected = true;
      // The generated component must be both a MedicationArchiveListActivityComponent and an
      // ActivityInjectorImpl, or one of the casts throws ClassCastException.
      MedicationArchiveListActivityComponent component = (MedicationArchiveListActivityComponent) base.generatedComponent();
      MedicationArchiveListActivity target = (MedicationArchiveListActivity) UnsafeCasts.unsafeCast(base);
      ((com.dradalia.talsaro.ActivityInjectorImpl) component).injectMedicationArchiveListActivity(target);
    }
  }
}
