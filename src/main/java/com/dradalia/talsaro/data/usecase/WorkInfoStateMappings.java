/*
 * Builds a table once, at class load, that maps each WorkInfo.State ordinal to the case number a
 * switch over work states uses.
 */
package com.dradalia.talsaro.data.usecase;

import androidx.work.WorkInfo;

public abstract class WorkInfoStateMappings {
    // Case index of each work state in a when-expression; 0 means no case.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkInfo.State.values().length];
        // Each entry is guarded, so a state missing from the runtime enum leaves its slot at zero
        // instead of failing class loading. States not listed here also stay zero.
        try {
            mapping[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.RUNNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
