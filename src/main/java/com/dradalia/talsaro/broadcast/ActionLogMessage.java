/*
 * Builds a log line naming an intent's action for one of three callers, chosen by kind. The text
 * is assembled only when the logger invokes this supplier.
 */
package com.dradalia.talsaro.broadcast;

import android.content.Intent;

import com.dradalia.talsaro.datacall.service.RingService;
import com.dradalia.talsaro.datacall.service.RingServiceCompanion;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class ActionLogMessage implements Function0 {
    public final Intent intent;
    public final int kind;

    public ActionLogMessage(Intent intent, int kind) {

        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the action with no null check, so it needs a non-null intent. When the
        // intent is null, kind 1 writes an empty string and any other kind passes null to concat.
        switch (this.kind) {
            case 0: {
                int i = ConnReceiver.logType;
                return "OnReceive() Action:" + this.intent.getAction();
            }
            case 1: {
                int i2 = InstallReferrerReceiver.logType;
                StringBuilder sb = new StringBuilder();
                sb.append("onReceive(), action:");
                Intent intent = this.intent;
                sb.append(intent != null ? intent.getAction() : "");
                return sb.toString();
            }
            default: {
                RingService.Companion ringServiceCompanion = RingService.Companion;
                Intent intent = this.intent;
                return StringConcat.concat("RingService onStartCommand ", intent != null ? intent.getAction() : null);
            }
        }
    }
}
