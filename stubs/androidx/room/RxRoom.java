/*
 * Stand-in for androidx.room.RxRoom of androidx.room:room-rxjava2 (not served by Maven Central),
 * not the real library: only createSingle, which the generated DAO code calls.
 */
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed and fails if it yields null. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
