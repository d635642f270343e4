/*
 * Empty marker interface, generic in a result type R, declaring no methods.
 */
package app.callbacks;

public interface Callback<R> {
}
