/*
 * Three shape choices; reordering constants changes their ordinal() and compareTo results.
 */
package app.shapes;

public enum Shape {
    CIRCLE,
    SQUARE,
    ROUNDED_SQUARE,
}
