/*
 * Keeps submitted tasks in a deque and runs them one at a time on a one-thread executor. A
 * finished task's deliverResult clears current and calls runNext to start the following one.
 */
package impressions;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-threaded FIFO executor for [QueuedTask]s: at most one task runs at a
 * time, in submission order.
 */
public final class TaskQueue implements QueuedTask.QueueCallback {

    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<QueuedTask>();
    public QueuedTask current = null;
    public final ThreadPoolExecutor executor;

    /**
     * Takes the head of pending. When it is empty, current becomes null and nothing runs until
     * runNext is called again.
     */
    public final void runNext() {
        current = pending.poll();
        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }

    public TaskQueue() {
        executor = new ThreadPoolExecutor(
            1,
            1,
            1L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    }
}
