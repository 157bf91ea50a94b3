/*
 * Error consumer for Rx subscriptions that logs any throwable under the NativeAdEventManager tag
 * and does not rethrow it.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import io.reactivex.functions.Consumer;

public final class NativeAdErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        BuzzLog.e("NativeAdEventManager", throwable);
    }
}
