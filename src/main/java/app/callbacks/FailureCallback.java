/*
 * Empty subtype of Callback with the same type parameter R; it adds no methods.
 */
package app.callbacks;

public interface FailureCallback<R> extends Callback<R> {
}
