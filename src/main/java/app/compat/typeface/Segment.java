package app.compat.typeface;

// A pooled buffer segment (okio's Segment) as recycle/obtainPooledEntry use it.
public class Segment {
    public int pos;
    public int limit;
    public boolean shared;
    /**
     * Links to the neighbouring segments.
     */
    public Segment next;
    public Segment prev;
}
