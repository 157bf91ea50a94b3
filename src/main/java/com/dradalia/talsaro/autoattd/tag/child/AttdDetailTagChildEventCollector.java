/*
 * Forwards flow events to AttdDetailTagChildActivity. A TagChildViewUpdate calls updateUI with its
 * thumbnail URL and tags, an AddTagNavigation calls moveRegChildTag with its child id, and an
 * ExitEvent calls exit with its success flag.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class AttdDetailTagChildEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final AttdDetailTagChildActivity activity;

    @Override
    public final Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        // Each emitted value must be a StableConstants, or this cast throws ClassCastException.
        // StableConstants types that match no branch are ignored.
        StableConstants stableConstants = (StableConstants) event;
        boolean isViewUpdate = stableConstants instanceof TagChildViewUpdate;
        AttdDetailTagChildActivity activityRef = activity;
        
        if (isViewUpdate) {
            TagChildViewUpdate update = (TagChildViewUpdate) stableConstants;
            activityRef.updateUI(update.getThumbnailUrl(), update.getTags());
        } else if (stableConstants instanceof AddTagNavigation) {
            activityRef.moveRegChildTag(((AddTagNavigation) stableConstants).getChildId());
        } else if (stableConstants instanceof ExitEvent) {
            activityRef.exit(((ExitEvent) stableConstants).isSuccess());
        }
        
        // Returns Unit straight away, so collection never suspends in this collector.
        return kotlin.Unit.INSTANCE;
    }

    public AttdDetailTagChildEventCollector(AttdDetailTagChildActivity activity) {
        this.activity = activity;
    }
}
