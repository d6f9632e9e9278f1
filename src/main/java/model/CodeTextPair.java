/*
 * Immutable pairing of an int code with its text, both set once.
 */
package model;

public final class CodeTextPair {
    public final int code;
    public final String text;

    public CodeTextPair(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
