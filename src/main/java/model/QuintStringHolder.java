/*
 * Mutable holder of five string fields, set directly by callers.
 */
package model;

public final class QuintStringHolder {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
