/*
 * Returns a reader-location length bound from the activity's integer resources, boxed as an
 * Integer and read on each invoke. Kind 0 reads the minimum-length resource, and any other kind
 * reads the limit-length resource.
 */
package com.dradalia.talsaro.autoattd.reader;

import com.dradalia.talsaro.IntegerIds;

import kotlin.jvm.functions.Function0;

public final class ReaderResourceIntProvider implements Function0 {
    // Selects which integer resource is read.
    public final int kind;
    public final AttdManReaderActivity activity;

    public ReaderResourceIntProvider(AttdManReaderActivity attdManReaderActivity, int kind) {
        this.kind = kind;
        this.activity = attdManReaderActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivityResultDialog activityResultDialog = AttdManReaderActivity.Companion;
                return Integer.valueOf(this.activity.getResources().getInteger(IntegerIds.min_len_attd_reader_located));
            default:
                ActivityResultDialog activityResultDialog2 = AttdManReaderActivity.Companion;
                return Integer.valueOf(this.activity.getResources().getInteger(IntegerIds.limit_len_attd_reader_located));
        }
    }
}
