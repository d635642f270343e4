package app.callbacks;

/**
 * Marker type with no members.
 */
public interface Classifier {
}
