/*
 * Static factory for the read screen's single outgoing action, to the write screen, wrapping the
 * given modifyData string, which may be null.
 */
package com.dradalia.talsaro.urgentnotice;

import androidx.annotation.NonNull;

public abstract class UrgentNoticeReadFragmentDirections {
    @NonNull
    public static ActionUrgentNoticeReadFragmentToWriteFragment actionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(
            String modifyData) {
        return new ActionUrgentNoticeReadFragmentToWriteFragment(modifyData);
    }
}
