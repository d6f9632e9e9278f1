/*
 * Immutable pair of two strings, fixed at construction.
 */
package model;

public final class StringPair {

    public final String first, second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
