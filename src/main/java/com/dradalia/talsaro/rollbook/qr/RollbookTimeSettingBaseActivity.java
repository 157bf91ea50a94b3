package com.dradalia.talsaro.rollbook.qr;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.dradalia.talsaro.presentation.core.BaseActivity3;

public abstract class RollbookTimeSettingBaseActivity extends BaseActivity3 implements Id.c_2 {
  public volatile Gd.b_2 componentManagerInstance;

  public final Object lock = new Object();

  public Gd.q_2 savedStateHandleHolder;

  public boolean injected = false;

  /**
   * Registered in the constructor so that injection runs as soon as the context becomes available.
   * The cast requires every subclass to be a RollbookTimeSettingActivity.
   */
  public RollbookTimeSettingBaseActivity() {
    addOnContextAvailableListener(new RollbookTimeSettingContextListener((RollbookTimeSettingActivity) this));
  }

  @Override
  public final Gd.b_2 componentManager() {
    // Double-checked locking on the volatile field gives one component manager per activity, even
    // when first calls race.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new Gd.b_2(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Fd.d_2.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the application is not an Id.b_2, the holder stays null and onDestroy skips clearing
    // it.
    if (getApplication() instanceof Id.b_2) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are supplied only while the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
