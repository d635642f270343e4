/*
 * Empty generic interface that only extends Classifier and adds no methods.
 */
package app.callbacks;

public interface Target<T> extends Classifier {
}
