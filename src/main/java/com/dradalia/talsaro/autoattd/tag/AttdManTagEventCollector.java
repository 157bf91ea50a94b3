/*
 * Collects the tag screen's event flow and turns each event into one call on the activity. Those
 * calls show help, update the empty state or class filter, switch tabs, open the class picker or
 * launch the QR scan. It never suspends: emit returns Unit.INSTANCE straight away.
 */
package com.dradalia.talsaro.autoattd.tag;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AttdManTagEventCollector implements FlowCollector {
   public final AttdManTagActivity activity;

   public AttdManTagEventCollector(AttdManTagActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // The untyped emit casts to StableConstants, so a value of any other type throws
      // ClassCastException.
      return this.emit((StableConstants)value, continuation);
   }

   public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
      AttdManTagActivity activity;
      // Event types are tested in order and only the first match acts. An event that matches none
      // of them is ignored.
      if (event instanceof ShowDialogHelp) {
         activity = this.activity;
         activity.showDialogHelp(((ShowDialogHelp)event).isKoreaNurseryCenter());
      } else if (event instanceof UpdateUIEmptyCertifiedChildren) {
         activity = this.activity;
         UpdateUIEmptyCertifiedChildren emptyEvent = (UpdateUIEmptyCertifiedChildren)event;
         activity.updateUIEmptyCertifiedChildren(emptyEvent.isShow(), emptyEvent.isKoreaNurseryCenter());
      } else if (event instanceof UpdateClassFilter) {
         activity = this.activity;
         UpdateClassFilter filterEvent = (UpdateClassFilter)event;
         activity.updateClassFilter(filterEvent.getClassName(), filterEvent.getTotalListSize());
      } else if (event instanceof MoveTab) {
         this.activity.moveTab(((MoveTab)event).getPage());
      } else if (event instanceof ShowSelectClassBottomSheetDialog) {
         activity = this.activity;
         ShowSelectClassBottomSheetDialog dialogEvent = (ShowSelectClassBottomSheetDialog)event;
         activity.showSelectClassBottomSheetDialog(dialogEvent.getClassModels(), dialogEvent.getCurrent());
      } else if (event instanceof ReloadEvent) {
         // A reload event is answered by calling openChildDetail with 0L.
         this.activity.openChildDetail(0L);
      } else if (event instanceof MoveRegChildTag) {
         activity = this.activity;
         MoveRegChildTag registerEvent = (MoveRegChildTag)event;
         // The scan launch receives the register-all flag, the id list and the single id, in that
         // order.
         activity.launchQrScan(registerEvent.isAllRegister(), registerEvent.getIds(), registerEvent.getId());
      }

      return Unit.INSTANCE;
   }
}
