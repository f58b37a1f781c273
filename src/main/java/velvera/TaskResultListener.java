package velvera;

import com.google.android.gms.tasks.TaskCompletionSource;

import statusevents.StatusEvent;

/** Completes the task with the event's result once a terminal status (3, 4 or 5) is reported. */
public final class TaskResultListener implements ResultCallback {
    public final TaskCompletionSource<String> task;

    public TaskResultListener(TaskCompletionSource<String> task) {
        this.task = task;
    }

    @Override
    public final boolean onStatus(StatusEvent event) {
        boolean terminal = event.getStatus() == 3 ||
            event.getStatus() == 4 ||
            event.getStatus() == 5;
        // trySetResult ignores any terminal event that arrives after the task is already complete,
        // so a repeated terminal status does not throw.
        if (terminal) task.trySetResult(event.result);
        // True only for statuses 3, 4 and 5. Every other status is reported as not terminal.
        return terminal;
    }

    @Override
    public final void onCancel() {
    }
}
