/*
 * Declares the single method a component uses to inject a RollbookNonCheckedAllSignActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookNonCheckedAllSignActivityInjector {
    void injectRollbookNonCheckedAllSignActivity(RollbookNonCheckedAllSignActivity rollbookNonCheckedAllSignActivity);
}
