/*
 * Mutable record of four strings with no logic of its own.
 */
package model;

public final class RingSizeEntry {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
