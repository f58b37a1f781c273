/*
 * Resolves a color state list for a resource id against the context's resources and theme, using
 * the static cache and lock shared with androidx ResourcesCompat. A cached entry is used only when
 * both the configuration and the theme hash match; any other entry for that id is removed. On a
 * miss, XML resources are inflated here and cached. Color literals and failed inflations fall back
 * to the framework lookup. getDrawable delegates to appcompat's resource manager.
 */
package compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ResourcesCompat;

import content.ActivityCompatHelper;

@SuppressLint("RestrictedAPI")
public final class CompatResources {
    /**
     * Takes the id before the context, the reverse of getDrawable's parameter order.
     */
    public static ColorStateList getColorStateList(int id, Context context) {
        Object contextLock = ActivityCompatHelper.lock;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesCompat.ColorStateListCacheKey cacheKey = new ResourcesCompat.ColorStateListCacheKey(resources, theme);
        Object cacheLock = ResourcesCompat.sColorStateCacheLock;
        ColorStateList inflated;
        ColorStateList result;
        // The labelled block lets a cache hit break out with result already set, skipping the
        // reset to null that follows the lookup.
        cacheLookup: {
            // The cache is shared with ResourcesCompat, so every read and removal happens under
            // its own lock.
            synchronized (cacheLock) {
                SparseArray<ResourcesCompat.ColorStateListCacheEntry> sparseArray = ResourcesCompat.sColorStateCaches.get(cacheKey);
                inflated = null;
                if (sparseArray != null && sparseArray.size() > 0) {
                    ResourcesCompat.ColorStateListCacheEntry entry = sparseArray.get(id);
                    if (entry != null) {
                        // A null theme matches only entries stored with hash 0; a non-null theme
                        // must equal the stored hash of its hashCode.
                        if (entry.mConfiguration.equals(resources.getConfiguration())
                                && (theme == null && entry.mThemeHash == 0 || theme != null && entry.mThemeHash == theme.hashCode())) {
                            result = entry.mValue;
                            break cacheLookup;
                        }
                        // stale entry for another configuration or theme
                        sparseArray.remove(id);
                    }
                }
                result = null;
            }
        }
        if (result == null) {
            // One TypedValue is reused per thread and created on that thread's first lookup, so no
            // allocation happens per call.
            ThreadLocal<TypedValue> threadLocal = ResourcesCompat.sTempTypedValue;
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            // resolveRefs is true, so the final type is checked after any chain of references is
            // followed.
            resources.getValue(id, typedValue, true);
            int type = typedValue.type;
            // color literals are left to the framework; only XML resources are inflated here
            if (!(type >= 28 && type <= 31)) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    // Any parse exception is caught and logged; inflated stays null and the
                    // framework fallback below takes over.
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                // Only lists inflated here are stored in the shared cache; the framework fallback
                // result is returned without being cached.
                ResourcesCompat.addColorStateListToCache(cacheKey, id, inflated, theme);
                result = inflated;
            } else {
                result = ResourcesCompat.Api23Impl.getColorStateList(resources, id, theme);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Uses appcompat's shared ResourceManagerInternal singleton, which applies its own tinting
        // and caching.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
