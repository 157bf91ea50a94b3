/*
 * Injects a ConnReceiver's dependencies the first time any broadcast reaches it, using the
 * component found from the receiving Context.
 */
package com.dradalia.talsaro.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradalia.talsaro.TalsaroComponent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_ConnReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();
  
  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked lock: once injection is done, the volatile flag skips the lock. The second
    // check under the lock stops two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ConnReceiverInjector injector =
              (ConnReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          ConnReceiver receiver = (ConnReceiver) UnsafeCasts.unsafeCast(this);
          ((TalsaroComponent) injector).injectConnReceiver(receiver);
          injected = true;
        }
      }
    }
  }
}
