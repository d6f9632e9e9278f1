/*
 * One selectable language entry: display name, code, icon resource, and a mutable selected flag
 * that the adapter and click listener rewrite.
 */
package app.language;

public final class LanguageItem {
    public final String name;
    public final String code;
    public final int iconRes;
    public boolean selected;

    public LanguageItem(String name, int iconRes, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.iconRes = iconRes;
        this.selected = selected;
    }
}
