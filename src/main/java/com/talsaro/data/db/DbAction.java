package com.talsaro.data.db;

import kotlin.jvm.functions.Function0;

/**
 * Deferred log text for a data step that went through; kind selects which step. The numbers are
 * the ones its callers pass.
 */
public final class DbAction implements Function0<String> {
    public final int kind;

    public DbAction(int kind) {
        this.kind = kind;
    }

    @Override
    public String invoke() {
        switch (kind) {
            case 9:
                return "registerDevice success";
            case 10:
                return "[SendBirdCall_unregisterPushToken] success";
            case 12:
                return "[SendBirdCall_registerOnNewToken] success";
            case 13:
                return "[SendBirdCall_deAuthSendbird] success";
            case 15:
                return "[SendBirdCall_registerPushToken] success";
            case 25:
                return "clearAll()";
            default:
                return "db action " + kind;
        }
    }
}
