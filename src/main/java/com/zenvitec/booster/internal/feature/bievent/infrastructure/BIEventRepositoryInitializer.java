package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import io.reactivex.functions.Action;

/**
 * Reading the static Companion field initializes BIEventRepositoryImpl if that has not happened
 * yet.
 */
public final class  BIEventRepositoryInitializer implements Action {

    @Override
    public final void run() {
        // BIEventRepositoryImpl.Companion 을 참조만 하고 다른 작업은 하지 않는다.
        BIEventRepositoryImpl.Companion companion = BIEventRepositoryImpl.Companion;
    }
}
