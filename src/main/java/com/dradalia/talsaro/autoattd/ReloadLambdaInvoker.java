/*
 * Function0 that uses kind to pick which reload message helper receives the stored CoroutineScope.
 * Kind 0 calls AttdSettingViewModel$reload$1.scopeMessage, and any other kind calls the
 * $reload$1$1$4 variant.
 */
package com.dradalia.talsaro.autoattd;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadLambdaInvoker implements Function0 {
    public final int kind;
    public final CoroutineScope job;

    public ReloadLambdaInvoker(CoroutineScope job, int i) {
        this.kind = i;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AttdSettingViewModel$reload$1.scopeMessage(job);
            default:
                return AttdSettingViewModel$reload$1$1$4.scopeMessage(job);
        }
    }
}
