/*
 * Immutable holder of three strings, set once in the constructor.
 */
package model;

public final class TripleStringHolder {
    public final String first;
    public final String second;
    public final String third;

    /**
     * Arguments come in the order first, third, second, not field order.
     */
    public TripleStringHolder(String first, String third, String second) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
