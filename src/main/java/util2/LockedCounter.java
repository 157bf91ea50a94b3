/*
 * An int count paired with a ReentrantLock. This class never takes the lock itself around count.
 */
package util2;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {

    public final ReentrantLock lock = new ReentrantLock();

    public int count;

    public LockedCounter() {
    }
}
