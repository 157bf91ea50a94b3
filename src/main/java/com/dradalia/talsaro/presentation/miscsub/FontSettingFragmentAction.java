/*
 * Wraps one of three font-setting callbacks on the fragment's view model as a Kotlin Function1,
 * chosen by kind. Kind 0 reloads the font list and ignores arg. Kind 1 handles the item at an
 * Integer position and returns Unit. Any other kind returns whether a font exists at that
 * position.
 */
package com.dradalia.talsaro.presentation.miscsub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontSettingFragmentAction implements Function1 {
   // Selects which fragment callback this instance runs.
   public final int kind;
   public final FontSettingFragment fragment;

   public FontSettingFragmentAction(FontSettingFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            this.fragment.getViewModel().apiGetFontList();
            return Unit.INSTANCE;
         case 1: {
            // arg must be an Integer here: another type throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            int position = ((Integer) arg).intValue();
            this.fragment.getViewModel().handleFontItemAction(position);
            return Unit.INSTANCE;
         }
         default: {
            int position = ((Integer) arg).intValue();
            return this.fragment.getViewModel().doesExistFont(position);
         }
      }
   }
}
