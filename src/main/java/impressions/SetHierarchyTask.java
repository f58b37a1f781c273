package impressions;

import adtracking.ListenerRegistry;
import impressionstate.ImpressionState;
import jsbridge.ScriptInvoker;
import recording.RecorderSession;
import sessionstate.SessionState;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Sends the given native view hierarchy to every recorder session whose id is
 * targeted, unless the session was updated after the request timestamp or the
 * hierarchy was already set this way.
 */
public final class SetHierarchyTask extends ImpressionTask {

    public SetHierarchyTask(ImpressionState config, HashSet<String> viewIds, JSONObject hierarchy, long timestamp) {
        super(config, viewIds, hierarchy, timestamp);
    }

    @Override
    public final Object doInBackground(Object... params) {
        // Serialized on the worker thread. deliverResult then receives it on the main thread.
        return payload.toString();
    }

    @Override
    public final void deliverResult(String result) {
        final ListenerRegistry hub = ListenerRegistry.instance;
        if (hub != null) {
            // This is a read-only view, so the loop cannot modify the registry through it.
            final Collection<RecorderSession> listeners =
                Collections.unmodifiableCollection(hub.listeners);
            for (RecorderSession recorder : listeners) {
                if (viewIds.contains(recorder.id)) {
                    SessionState state = recorder.state;
                    // Skips sessions updated after this request, and sessions already at status 3,
                    // so the same hierarchy is not sent twice.
                    if (timestamp >= state.lastUpdated && state.hierarchyStatus != 3) {
                        state.hierarchyStatus = 3;
                        ScriptInvoker.call(state.getBridge(), "setNativeViewHierarchy", result);
                    }
                }
            }
        }
        // Runs after all sessions have been served, so the next task starts only then.
        super.deliverResult(result);
    }
}
