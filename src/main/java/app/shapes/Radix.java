/*
 * Two-valued enum for decimal or hex. ordinal() gives 0 and 1 respectively.
 */
package app.shapes;

public enum Radix {
    DECIMAL(0),
    HEX(1);

    Radix(int value) {
    }
}
