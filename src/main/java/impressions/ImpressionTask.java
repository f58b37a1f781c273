package impressions;

import java.util.HashSet;

import org.json.JSONObject;

import impressionstate.ImpressionState;

/**
 * [QueuedTask] base for impression-hierarchy tasks. Holds a copy of the target
 * session ids, the JSON payload and the request timestamp.
 */
public abstract class ImpressionTask extends QueuedTask {

    public final HashSet<String> viewIds;
    public final JSONObject payload;
    public final long timestamp;

    public ImpressionTask(ImpressionState host, HashSet<String> viewIds, JSONObject hierarchy, long timestamp) {
        super(host);
        // The set is copied, so later changes to the caller's set do not change which sessions are
        // targeted.
        this.viewIds = new HashSet<String>(viewIds);
        // The payload itself is shared with the caller, not copied.
        this.payload = hierarchy;
        this.timestamp = timestamp;
    }
}
