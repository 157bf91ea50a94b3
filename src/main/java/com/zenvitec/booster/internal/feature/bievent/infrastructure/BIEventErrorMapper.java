/*
 * Maps a Throwable from an Rx stream to a fallback value chosen by the type fixed at construction:
 * type 0 uses PersistEvents.onErrorEmptyList, and any other value uses ErrorFallback.onError.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import io.reactivex.functions.Function;

/**
 * BIEventRepositoryImpl에 대한 Error handler
 */
public final class BIEventErrorMapper implements Function {
    public final int type;

    public BIEventErrorMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        int type = this.type;
        // Input that is not a Throwable fails here with a ClassCastException.
        Throwable throwable = (Throwable) o;
        // type 값에 따라 사용할 error handler를 고른다.
        switch (type) {
            case 0:
                return BIEventRepositoryImpl.PersistEvents.onErrorEmptyList(throwable);
            default:
                return BIEventRepositoryImpl.ErrorFallback.onError(throwable);
        }
    }
}
