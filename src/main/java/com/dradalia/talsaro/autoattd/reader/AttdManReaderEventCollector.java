/*
 * Sends each reader-screen event, collected from a flow, to the matching activity method. The
 * events cover updating the list, showing the empty state, collapsing or expanding the bottom
 * sheet, moving to QR scanning with a description, showing the uncertified dialog, and exiting
 * with a success flag. Unmatched events are ignored, and every emission returns Unit.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AttdManReaderEventCollector implements FlowCollector {
    public final AttdManReaderActivity activity;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the erased signature; a value that is not a StableConstants throws
        // ClassCastException.
        return emit((StableConstants) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> $completion) {
        if (stableConstants instanceof UpdateReaderListEvent) {
            this.activity.updateReaderList(((UpdateReaderListEvent) stableConstants).getReaders());
        } else if (stableConstants instanceof ReaderEmptyListEvent) {
            this.activity.updateReaderListNone();
        } else if (stableConstants instanceof ReaderRefreshEvent) {
            // ReaderRefreshEvent comes from the list collector after a non-empty update and from
            // kind 0 of the action provider before a reload; both cases collapse the sheet.
            this.activity.collapseBottomSheet();
        } else if (stableConstants instanceof ReaderExpandEvent) {
            // The list collector fires ReaderExpandEvent right after ReaderEmptyListEvent for an
            // empty, non-null list, so the sheet opens on the empty state.
            this.activity.expendBottomSheet();
        } else if (stableConstants instanceof MoveQrScanReaderEvent) {
            this.activity.moveQRScanReader(((MoveQrScanReaderEvent) stableConstants).getDescription());
        } else if (stableConstants instanceof ReaderUncertifiedEvent) {
            this.activity.showDialogUnCertified();
        } else if (stableConstants instanceof ReaderFinishEvent) {
            this.activity.exit(((ReaderFinishEvent) stableConstants).isSuccess());
        }
        return Unit.INSTANCE;
    }

    public AttdManReaderEventCollector(AttdManReaderActivity attdManReaderActivity) {
        this.activity = attdManReaderActivity;
    }
}
