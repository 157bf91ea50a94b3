/*
 * Lazy log-text supplier built around one long id, with kind choosing the message. Ten kinds build
 * strings; any other kind returns the id itself.
 */
package com.talsaro.data.usecase;

import com.dradalia.talsaro.broadcast.ConnReceiver;

import kotlin.jvm.functions.Function0;

public final class LogMessage2 implements Function0 {
    public final int kind;
    public final long id;

    /**
     * The constructor takes id first and kind second, the reverse of the field order, so swapping
     * the arguments at a call site still compiles.
     */
    public LogMessage2(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "insertLoginData Error " + this.id;
            case 1:
                return "[banner] CONFIG_MAIN_BANNER_IMP_WAIT_MS :" + this.id;
            case 2:
                // Kind 2 reads id as a start time in milliseconds and subtracts it from the
                // current clock when invoked. A start of 1000 read at 1250 gives "getDirectoryList
                // duration 250".
                return "getDirectoryList duration " + (System.currentTimeMillis() - this.id);
            case 3: {
                int logType = ConnReceiver.logType;
                return "downloadid:" + this.id + " completed";
            }
            case 4: {
                int logType = ConnReceiver.logType;
                return "downloadid:" + this.id;
            }
            case 5:
                return "onAdView id:" + this.id;
            case 6:
                return "onAdClick id:" + this.id;
            case 7:
                return "[splash] onAdFailed id:" + this.id;
            case 8:
                return "onAdClick id:" + this.id;
            case 9:
                return "onAdView id:" + this.id;
            default:
                // Returns the boxed Long, not a String, so callers expecting text get a number
                // object.
                return this.id;
        }
    }
}
