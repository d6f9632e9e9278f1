/*
 * Mutable record of four strings, same shape as RingSizeEntry.
 */
package model;

public final class WireSizeEntry {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
