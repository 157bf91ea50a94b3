package com.sendbird.calls.internal.directcall

import com.sendbird.calls.internal.DirectCallInternal
import java.util.concurrent.CountDownLatch

// Counts down the latch each time a call has been ended
internal class CallManagerEndAllCallsClosure(private val lock: CountDownLatch): (DirectCallInternal) -> Unit {
    /**
     * The call argument is ignored; each invocation counts down once, so the latch count must
     * equal the number of calls being ended.
     */
    override fun invoke(directCall: DirectCallInternal) {
        lock.countDown()
    }
}
