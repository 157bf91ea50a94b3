/*
 * Collects events from a flow and dispatches them to the activity. CancelEvent calls cancel(),
 * while Finish and BeforeCancel pass the event to finish and doBeforeCancel. Any other event is
 * ignored.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
   @Override
   public Object emit(Object value, Continuation continuation) {
      // A value that is not a StableConstants fails this cast. A null value passes the cast and
      // matches no branch.
      return emit((StableConstants)value, continuation);
   }

   public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
      if (event instanceof CancelEvent) {
         this.activity.cancel();
      } else if (event instanceof Finish) {
         this.activity.finish((Finish)event);
      } else if (event instanceof BeforeCancel) {
         this.activity.doBeforeCancel((BeforeCancel)event);
      }

      return Unit.INSTANCE;
   }

   public EventCollector(BodyTemperatureInputActivity activity) {
      super();
      this.activity = activity;
   }

   public final BodyTemperatureInputActivity activity;
}
