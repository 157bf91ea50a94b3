/*
 * Collects a boolean flow and shows or hides the first of the activity's tab views to match each
 * value.
 */
package com.dradalia.talsaro.autoattd.tag;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FirstViewVisibilityCollector implements FlowCollector {
   public final AttdManTagActivity activity;

   public FirstViewVisibilityCollector(AttdManTagActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return this.emit(((Boolean)value).booleanValue(), continuation);
   }

   public final Object emit(boolean visible, Continuation<? super Unit> continuation) {
      View[] views = this.activity.getTabViews();
      // A null first view is skipped. The array must still have at least one element, or indexing
      // throws ArrayIndexOutOfBoundsException.
      if (views[0] != null) {
         // A byte is wide enough because View.VISIBLE is 0 and View.GONE is 8. For example,
         // emitting false sets 8.
         byte visibility;
         if (visible) {
            // GONE, not INVISIBLE, so hiding removes the view from layout.
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         views[0].setVisibility(visibility);
      }

      return Unit.INSTANCE;
   }
}
