package impressions;

import android.os.AsyncTask;

/**
 * Base class for tasks scheduled through [TaskQueue]. A task performs its own
 * background work; on completion it clears the queue's current task and lets
 * the queue start the next one.
 */
public abstract class QueuedTask extends AsyncTask {

    /** Marker for the queue that runs the task. */
    public interface QueueCallback {
    }

    /** Marker for the shared state object the task works on. */
    public interface TaskHost {
    }

    public QueueCallback next;
    public final TaskHost config;

    /** Advances the queue once the task has finished. */
    public void deliverResult(String result) {
        QueueCallback next = this.next;
        if (next != null) {
            // Only a TaskQueue may be set as next. Any other QueueCallback throws
            // ClassCastException here.
            TaskQueue queue = (TaskQueue) next;
            // current is cleared before runNext so the queue can poll the next pending task.
            queue.current = null;
            queue.runNext();
        }
    }

    public QueuedTask(TaskHost config) {
        this.config = config;
    }

    @Override
    public void onPostExecute(Object result) {
        // A subclass that overrides deliverResult must call super, or the queue never advances.
        deliverResult((String) result);
    }
}
