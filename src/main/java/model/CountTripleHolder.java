/*
 * Mutable holder for a count and three strings, filled by field assignment.
 */
package model;

public final class CountTripleHolder {

    public int count;
    public String first, second, third;
}
