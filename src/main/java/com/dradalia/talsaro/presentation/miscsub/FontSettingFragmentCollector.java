/*
 * Moves the font list's selection highlight each time a new position is emitted, using the
 * fragment's adapter and view model.
 */
package com.dradalia.talsaro.presentation.miscsub;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FontSettingFragmentCollector implements FlowCollector {
   public final FontSettingFragment fragment;

   public FontSettingFragmentCollector(FontSettingFragment fragment) {
      this.fragment = fragment;
   }

   public final Object emit(int newPosition, Continuation<? super Unit> $completion) {
      // The previous position is read when each value arrives, so emitting 3 after 1 was selected
      // calls updateSelectedPosition(1, 3).
      Integer prevPosition = this.fragment.getViewModel().getPreviousPosition();
      FontSettingFragment._access$getMAdapter(this.fragment).updateSelectedPosition(prevPosition, newPosition);
      return Unit.INSTANCE;
   }

   // Unboxes the emitted position and forwards it.
   @Override
   public Object emit(Object value, Continuation continuation) {
      // Accepts any Number and truncates it with intValue; a non-Number value throws
      // ClassCastException.
      return this.emit(((Number)value).intValue(), continuation);
   }
}
