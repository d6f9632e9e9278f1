package search;

/**
 * A screen part whose items a search text narrows.
 */
public interface SearchListener {
    /**
     * Receives the current search text; each implementer decides which items stay shown.
     */
    void filter(String query);
}
