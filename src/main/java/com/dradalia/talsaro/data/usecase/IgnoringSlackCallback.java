/*
 * Shared callback for Slack send results. The generic invoke casts the argument and returns Unit,
 * while the typed overload does nothing, so send outcomes are dropped.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.SlackMessageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringSlackCallback implements Function1 {
    public static final IgnoringSlackCallback INSTANCE = new IgnoringSlackCallback();

    @Override
    public Object invoke(Object obj) {
        invoke((SlackMessageResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SlackMessageResult slackMessageResult) {
    }
}
