/*
 * Builds one of two log lines about reloading the store page, and reads the fragment's fields only
 * when invoke runs. Index 0 reports lastLoadTime with the flag as the refresh decision. Any other
 * index reports reloadOnResume with the flag as the child-id change.
 */
package com.dradalia.talsaro.fragment;

import kotlin.jvm.functions.Function0;

public final class StoreRefreshLogMessageSupplier implements Function0 {
    public final int index;
    public final boolean flag;
    public final StoreFragment storeFragment;

    /**
     * The parameter order (fragment, flag, index) differs from the field order, so callers must
     * pass the index last.
     */
    public StoreRefreshLogMessageSupplier(StoreFragment storeFragment, boolean flag, int i) {
        this.index = i;
        this.storeFragment = storeFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // For example, with lastLoadTime 1500 and flag false this returns
                // "isRequireRefreshUrl() urlLoadTime:1500, result:false".
                return "isRequireRefreshUrl() urlLoadTime:" + storeFragment.lastLoadTime + ", result:" + flag;
            default:
                StoreFragment.Companion companion = StoreFragment.Companion;
                return "onResume reload: " + storeFragment.reloadOnResume + ", isChangeChildId: " + flag;
        }
    }
}
