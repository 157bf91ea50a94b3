/*
 * Kotlin one-argument callback that passes a media count to an EditablePreviewActivity, then
 * refreshes its title and counts.
 */
package com.dradalia.talsaro.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditablePreviewActivityFunction implements Function1 {
    public final int switchIndex;

    public final EditablePreviewActivity activity;

    public EditablePreviewActivityFunction(EditablePreviewActivity activity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object p) {
        final int s = switchIndex;
        final int count = (Integer)p;
        switch (s) {
            case 0: {
                activity.setImageCount(count);
                activity.refreshTitleAndCounts();
                return Unit.INSTANCE;
            }
            default: {
                activity.setVideoCount(count);
                activity.refreshTitleAndCounts();
                return Unit.INSTANCE;
            }
        }
    }
}
