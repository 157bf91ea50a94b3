/*
 * Cold flow adapter: each collect wraps the downstream collector in a mapping collector that
 * carries the key and the default. It then hands that collector to the upstream preferences flow.
 */
package com.talsaro.data.repository;

import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps the upstream preferences flow to the value stored under the key, or the default value.
 */
public final class PreferenceFlow implements Flow {
   public final Flow upstream;
   public final Object defaultValue;
   public final Preferences.Key key;

   public PreferenceFlow(Flow upstream, Preferences.Key key, Object defaultValue) {
      this.upstream = upstream;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation completion) {
      Flow source = this.upstream;
      DataStorePreferenceImpl$get$$inlined$map$1$2 mappedCollector = new DataStorePreferenceImpl$get$$inlined$map$1$2(collector, this.key, this.defaultValue);
      Object result = source.collect(mappedCollector, completion);
      // Passes the suspended marker through so the caller's coroutine resumes later. Any other
      // upstream result means collection finished, and that is reported as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
