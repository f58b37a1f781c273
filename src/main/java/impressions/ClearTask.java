package impressions;

import impressionstate.ImpressionState;

/**
 * Resets the shared cache of previously observed native view hierarchy.
 */
public final class ClearTask extends QueuedTask {

    public ClearTask(TaskHost config) {
        super(config);
    }

    @Override
    public final Object doInBackground(Object... params) {
        ((ImpressionState) config).lastHierarchy = null;
        // Returns null. The queue still advances through the inherited deliverResult.
        return null;
    }
}
