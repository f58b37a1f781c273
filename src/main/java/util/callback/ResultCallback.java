/*
 * Subtype of BaseCallback with the same type parameter that declares no methods of its own.
 */
package util.callback;

public interface ResultCallback<V> extends BaseCallback<V> {
}
