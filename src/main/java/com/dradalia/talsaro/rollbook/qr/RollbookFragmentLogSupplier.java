/*
 * Deferred log message builder for the rollbook fragment. The string is built only when invoke
 * runs, so it reads the fragment's date string, selected class id, main view model or attachment
 * state as they are at that moment. The kind passed at construction picks one of five message
 * shapes.
 */
package com.dradalia.talsaro.rollbook.qr;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import logging.LogFacade;

public final class RollbookFragmentLogSupplier implements Function0<Object> {
   /**
    * 0 is the parent UI update, 1 is view created, 2 is refresh and 3 is create; any other value
    * selects the nursery UI update message.
    */
   public final int kind;
   public final RollbookFragment fragment;

   public RollbookFragmentLogSupplier(RollbookFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Builds the log message for the fragment event selected by kind.
   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         RollbookFragment fragment = this.fragment;
         return "updateFragmentUIParent(), " + fragment.getViewModel().getDateString() + ", isAttachedView:"
               + fragment.isAttachedView();
      }
      case 1: {
         RollbookFragment fragment = this.fragment;
         String dateString = fragment.getViewModel().getDateString();
         Long selectedClassId = fragment.getViewModel().getSelectedClassId();
         // String concatenation uses the view model's toString, so the message shows whatever that
         // returns; a null selectedClassId prints as null.
         RollbookMainViewModel mainViewModel = fragment.getMainViewModel();
         return "onViewCreated, " + dateString + ", selectedClassId:" + selectedClassId
               + ", activityViewModel:" + mainViewModel;
      }
      case 2: {
         RollbookFragment fragment = this.fragment;
         // Only the refresh message adds caller information from the logging facade.
         return "refresh, " + fragment.getViewModel().getDateString() + ", isAttachedView:" + fragment.isAttachedView()
               + " by "
               + LogFacade.INSTANCE.getCallerInfo(new Pair<Integer, Integer>(Integer.valueOf(3), Integer.valueOf(2)));
      }
      case 3: {
         RollbookFragment fragment = this.fragment;
         String dateString = fragment.getViewModel().getDateString();
         Long selectedClassId = fragment.getViewModel().getSelectedClassId();
         RollbookMainViewModel mainViewModel = fragment.getMainViewModel();
         return "onCreate, " + dateString + ", selectedClassId:" + selectedClassId + ", activityViewModel:"
               + mainViewModel;
      }
      default: {
         RollbookFragment fragment = this.fragment;
         return "updateFragmentUINursery(), " + fragment.getViewModel().getDateString() + ", isAttachedView:"
               + fragment.isAttachedView();
      }
      }
   }
}
