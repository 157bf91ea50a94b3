/*
 * Supplies a log message lazily as a Function0. Kind 0 passes the stored value, as a Throwable, to
 * a PushTokenHelper lambda. Any other kind treats the value as a SlackMessageEntity and reports
 * its id.
 */
package com.talsaro.data;

import app.database.entity.SlackMessageEntity;

import kotlin.jvm.functions.Function0;

public final class DeleteSlackLogger implements Function0 {
    public final Object value;
    public final int kind;

    /**
     * kind and the value's type must match, because invoke casts value without checking and a
     * mismatch throws ClassCastException.
     */
    public DeleteSlackLogger(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PushTokenHelper$deleteToken$2.deleteToken$lambda$2((Throwable) this.value);
            default:
                final SlackMessageEntity entity = (SlackMessageEntity) this.value;
                return "DeleteSlack id : " + entity.getId();
        }
    }
}
