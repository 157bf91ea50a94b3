/*
 * Static factories for the list screen's two outgoing navigation actions; each one simply passes
 * its argument to the matching action's constructor.
 */
package com.dradalia.talsaro.urgentnotice;

import androidx.annotation.NonNull;

public abstract class UrgentNoticeListFragmentDirections {
    /**
     * The wrId is stored as a long and becomes the read screen's "wrId" Bundle entry.
     */
    @NonNull
    public static ActionUrgentNoticeListFragmentToReadFragment actionUrgentNoticeListFragmentToUrgentNoticeReadFragment(
            long wrId) {
        return new ActionUrgentNoticeListFragmentToReadFragment(wrId);
    }

    @NonNull
    public static ActionUrgentNoticeListFragmentToWriteFragment actionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(
            String modifyData) {
        return new ActionUrgentNoticeListFragmentToWriteFragment(modifyData);
    }
}
