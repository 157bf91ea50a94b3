package ad.session.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *  태스크를 하나씩 등록 순서대로 실행하는 큐.
 */
public final class TaskQueue implements TaskListener {

    public final ArrayDeque<AsyncJsonTask> pending = new ArrayDeque<>();
    public AsyncJsonTask current = null;

    // 직렬화를 보장하도록 평행도는 1로 고정
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    1, 1, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

    /** 끝난 태스크 다음의 대기 태스크를 시작한다 */
    @Override public void onTaskFinished(AsyncJsonTask finished) {
        // Runs on the main thread, as do enqueue and the pending deque, so no locking is used.
        current = null;
        // poll returns null on an empty deque, which leaves current null and lets the next enqueue
        // start at once.
        AsyncJsonTask next = pending.poll();
        current = next;
        if (next != null) next.executeOn(executor);
    }

    /** 새 작업을 등록하고, 실행 중인 작업이 없으면 바로 시작한다 */
    public void enqueue(AsyncJsonTask task) {
        // The listener is set before the task can start, so completion always advances this queue.
        task.setListener(this);
        pending.add(task);
        // If a task is already running, the new one waits; order of enqueue is order of execution.
        if (current == null) {
            AsyncJsonTask next = pending.poll();
            current = next;
            if (next != null) next.executeOn(executor);
        }
    }
}
