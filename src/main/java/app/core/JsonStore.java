/*
 * Wraps a JSONObject and holds the wrapped object's monitor around each accessor except isEmpty,
 * so callers sharing one store see whole operations. Typed getters follow org.json's split: the
 * get-forms throw JSONException on a missing or mistyped key, while the OrZero, OrEmpty, OrNull
 * and WithDefault forms fall back instead. Nested objects returned by getObjectOrNull and
 * getObjectOrEmpty wrap the same JSONObject rather than a copy.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A wrapper around {@link JSONObject} that synchronizes every access on the wrapped object.
 */
public final class JsonStore {
    /** The wrapped {@link JSONObject}. */
    public final JSONObject json;

    /** Creates a new empty store. */
    public JsonStore() {
        this.json = new JSONObject();
    }

    /**
     * Creates a new store wrapping the given {@link JSONObject}.
     * @param json The JSON to wrap.
     * @throws NullPointerException If <tt>json</tt> is <tt>null</tt>.
     */
    public JsonStore(final JSONObject json) throws NullPointerException {
        // Rejected here so every other method can lock on json without a null check.
        if (json ==  null) {
            throw new NullPointerException();
        }
        this.json = json;
    }

    /**
     * Creates a new store wrapping the JSON obtained by parsing the given string.
     * @param jsonString The string to parse.
     * @throws JSONException If the string cannot be parsed into JSON.
     */
    public JsonStore(final String jsonString) throws JSONException {
        // Parsing failures surface as JSONException and no store is created.
        this.json = new JSONObject(jsonString);
    }

    /**
     * Creates a new store wrapping a new {@link JSONObject}.
     * @param map The map to copy into the JSON.
     */
    public JsonStore(final HashMap<?, ?> map) {
        // The map's entries are copied into a fresh JSONObject, so later changes to the map do not
        // reach the store.
        json = new JSONObject(map);
    }

    @Override
    public final String toString() {
        synchronized (this.json) {
            return this.json.toString();
        }
    }

    public final Object getValue(final String key) {
        synchronized (this.json) {
            // isNull is true both for an absent key and for an explicit JSON null, so both come
            // back as Java null rather than JSONObject.NULL.
            return this.json.isNull(key) ? null : this.json.opt(key);
        }
    }

    public final void putString(final String key, final String value) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    /**
     * has() counts a key stored with JSON null as present, so such a key is left unchanged and
     * false is returned; the check and the put share one lock, so two threads cannot both insert.
     */
    public final boolean putIntIfAbsent(final int value, final String key) throws JSONException {
        synchronized (this.json) {
            if (!this.json.has(key)) {
                this.json.put(key, value);
                return true;
            }
            return false;
        }
    }

    public final void removeKey(final String key) {
        synchronized (this.json) {
            this.json.remove(key);
        }
    }

    public final String getString(final String key) throws JSONException {
        synchronized (this.json) {
            return this.json.getString(key);
        }
    }

    public final String getStringOrEmpty(final String key) {
        synchronized (this.json) {
            // optString yields the empty string when the key is absent and converts non-string
            // values to text.
            return this.json.optString(key);
        }
    }

    public final void putObject(final JsonStore obj, final String key) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, obj.json);
        }
    }

    public final JsonStore getObjectOrNull(final String key) {
        synchronized (this.json) {
            final JSONObject obj = this.json.optJSONObject(key);
            // The returned store wraps the same nested JSONObject, so writes through it change
            // this store's data while locking only the nested object.
            return (obj != null) ? new JsonStore(obj) : null;
        }
    }

    public final JsonStore getObjectOrEmpty(final String key) {
        synchronized (this.json) {
            final JSONObject obj = this.json.optJSONObject(key);
            // An absent or non-object value yields a fresh empty store that is not attached to
            // this one, so writes to it are not kept here.
            return (obj != null) ? new JsonStore(obj) : new JsonStore();
        }
    }

    public final void putInt(final int value, final String key) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    public final int getInt(final String key) throws JSONException {
        synchronized (this.json) {
            return this.json.getInt(key);
        }
    }

    public final int getIntWithDefault(final String key, final int defaultValue) {
        synchronized (this.json) {
            // optInt also coerces numeric strings and truncates fractions, so "7.9" gives 7.
            return this.json.optInt(key, defaultValue);
        }
    }

    public final void putDouble(final String key, final double value) throws JSONException {
        synchronized (this.json) {
            this.json.put(key, value);
        }
    }

    public final boolean getBoolean(final String key) {
        synchronized (this.json) {
            // optBoolean gives false when the key is absent and also accepts the strings "true"
            // and "false".
            return this.json.optBoolean(key);
        }
    }

    public final JsonArrayStore getArray(final String key) throws JSONException {
        synchronized (this.json) {
            return new JsonArrayStore(this.json.getJSONArray(key));
        }
    }

    public final JsonArrayStore getArrayOrNull(final String key) {
        synchronized (this.json) {
            final JSONArray array = this.json.optJSONArray(key);
            return ((array != null) ? new JsonArrayStore(array) : null);
        }
    }

    public final boolean isEmpty() {
        return this.json.length() == 0;
    }

    public final boolean hasKey(final String key) {
        synchronized (this.json) {
            // Linear scan over every key, so the cost grows with the number of keys.
            final Iterator<String> iter = this.json.keys();
            while (iter.hasNext()) {
                if (key.equals(iter.next())) return true;
            }
            return false;
        }
    }

    public final double getThreadPoolScalingFactor() {
        synchronized (this.json) {
            // optDouble gives NaN when the key is absent or not numeric, so callers must test with
            // Double.isNaN rather than compare with zero.
            return this.json.optDouble("thread_pool_scaling_factor");
        }
    }

    public final HashMap<String, String> toMap() {
        final HashMap<String, String> out = new HashMap<>();
        synchronized (this.json) {
            final Iterator<String> iter = this.json.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                // getStringOrEmpty takes the same monitor again, which Java's reentrant locks
                // allow; each value is stored in its string form.
                out.put(key, getStringOrEmpty(key));
            }
            return out;
        }
    }

    public final void removeKeys(final String[] keys) {
        synchronized (this.json) {
            for (final String key: keys) {
                this.json.remove(key);
            }
        }
    }

    public final void removeKeysWhere(final JsonArrayStore keys) {
        synchronized (this.json) {
            final Iterator<String> iter = this.json.keys();
            while (iter.hasNext()) {
                final String key = iter.next();
                // Keys that keys.contains does not report are removed through the iterator, so
                // only the listed keys survive.
                if (!keys.contains(key)) iter.remove();
            }
        }
    }

    public final Integer getIntOrNull(String key) {
        try {
            synchronized (this.json) {
                // getInt throws JSONException on a missing or non-numeric value, which is turned
                // into null, so callers can tell absence apart from a stored 0.
                return this.json.getInt(key);
            }
        } catch (JSONException e) {
            return null;
        }
    }

    public final int getIntOrZero(final String key) {
        synchronized (this.json) {
            // Unlike getIntOrNull, an absent key and a stored 0 both give 0.
            return this.json.optInt(key);
        }
    }
}
