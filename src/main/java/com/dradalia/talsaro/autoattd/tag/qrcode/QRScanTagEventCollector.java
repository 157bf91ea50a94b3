/*
 * Forwards each flow event to the matching QRScanTagActivity method. These cover manual entry,
 * child info, loading the target list, the capture hint, clearing the manual code, forced
 * attendance settings, the max-count notice, collapsing the bottom sheet and moving to the next
 * item. Only the first matching branch runs, unmatched types are ignored, and the collector
 * returns Unit without suspending.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.talsaro.data.model.attendance.electronic.TagChild;
import com.dradalia.talsaro.presentation.core.StableConstants;

public final class QRScanTagEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final QRScanTagActivity activity;

    @Override
    public final Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        // A value that is not a StableConstants throws ClassCastException here.
        StableConstants stableConstants = (StableConstants) event;
        boolean isShowManualEntry = stableConstants instanceof ShowManualEntryEvent;
        QRScanTagActivity activityRef = activity;

        if (isShowManualEntry) {
            activityRef.showManualEntry();
        } else if (stableConstants instanceof ShowChildInfoEvent) {
            // getCurrentTagChild() is read once for each field. Each field becomes null when there
            // is no current child.
            TagChild child = activityRef.getCurrentTagChild();
            String thumbnailUrl = child != null ? child.getThumbnailUrl() : null;
            TagChild child2 = activityRef.getCurrentTagChild();
            String name = child2 != null ? child2.getName() : null;
            TagChild child3 = activityRef.getCurrentTagChild();
            activityRef.showChildInfo(thumbnailUrl, name, child3 != null ? child3.getUniqueKey() : null);
        } else if (stableConstants instanceof TagChildrenLoadedEvent) {
            // The target list is replaced with the tag children carried by the event.
            activityRef.setTargetList(((TagChildrenLoadedEvent) stableConstants).getTagChildren());
        } else if (stableConstants instanceof ResetTagInputEvent) {
            activityRef.showCaptureHint();
        } else if (stableConstants instanceof ClearManualCodeEvent) {
            activityRef.clearManualTagCode();
        } else if (stableConstants instanceof MoveForceAttdSettingEvent) {
            activityRef.moveForceAttdSetting();
        } else if (stableConstants instanceof SetMaxCountEvent) {
            // The max count comes from the event, and the second argument is always null here.
            activityRef.showMaxCountNotice(((SetMaxCountEvent) stableConstants).getMaxCount(), null);
        } else if (stableConstants instanceof CollapseBottomSheetEvent) {
            activityRef.collapseBottomSheet();
        } else if (stableConstants instanceof MoveNextItemEvent) {
            activityRef.moveNextItem();
        }

        return kotlin.Unit.INSTANCE;
    }

    public QRScanTagEventCollector(QRScanTagActivity activity) {
        this.activity = activity;
    }
}
