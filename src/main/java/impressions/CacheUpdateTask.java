/*
 * Works on the shared ImpressionState cache: in the background it compares the new hierarchy JSON
 * with lastHierarchy, and only if they differ does it store the new one and return its string
 * form. On the main thread, a non-empty result goes through the script bridge to the targeted
 * recorder sessions. The base class then advances the queue.
 */
package impressions;

import android.text.TextUtils;

import adtracking.ListenerRegistry;
import impressionstate.ImpressionState;
import jsbridge.ScriptInvoker;
import jsonutil.JsonUtil;
import recording.RecorderSession;
import sessionstate.SessionState;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Updates the cache of observed native view hierarchy and forwards the hierarchy
 * to the targeted recorder sessions only when it differs from the cached one.
 */
public final class CacheUpdateTask extends ImpressionTask {

    public CacheUpdateTask(ImpressionState config, HashSet<String> viewIds, JSONObject hierarchy, long timestamp) {
        super(config, viewIds, hierarchy, timestamp);
    }

    @Override
    public final Object doInBackground(Object... params) {
        final ImpressionState config = (ImpressionState) this.config;
        final JSONObject cached = config.lastHierarchy;
        final JSONObject latest = payload;

        String result = null;
        // A null result means the payload matched the cache, so deliverResult sends nothing.
        if (!JsonUtil.isSame(latest, cached)) {
            // The cache is replaced on the background thread before delivery, so a later task
            // compares against this payload.
            config.lastHierarchy = latest;
            result = latest.toString();
        }

        return result;
    }

    @Override
    public final void deliverResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            final ListenerRegistry hub = ListenerRegistry.instance;
            if (hub != null) {
                final Collection<RecorderSession> listeners =
                    Collections.unmodifiableCollection(hub.listeners);
                for (RecorderSession recorder : listeners) {
                    // The ids were copied when the task was built, so later changes to the
                    // caller's set do not change who is targeted.
                    if (viewIds.contains(recorder.id)) {
                        SessionState state = recorder.state;
                        // Sessions updated after this request are skipped, so an older hierarchy
                        // never overwrites a newer one; equal timestamps still receive it.
                        if (timestamp >= state.lastUpdated) {
                            // Status 2 differs from the 3 written by SetHierarchyTask, so that
                            // task can still send to a session already set here.
                            state.hierarchyStatus = 2;
                            ScriptInvoker.call(state.getBridge(), "setNativeViewHierarchy", result);
                        }
                    }
                }
            }
        }
        // Runs even when nothing was sent, so the queue always moves on to its next task.
        super.deliverResult(result);
    }
}
