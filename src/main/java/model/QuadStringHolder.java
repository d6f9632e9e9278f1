package model;

/**
 * Mutable holder for four strings.
 */
public final class QuadStringHolder {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
