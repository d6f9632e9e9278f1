package app.compat.typeface;

// A pooled buffer segment (okio's Segment) as recycle/obtainPooledEntry use it.
public class j_2 {
    public int b;
    public int c;
    public boolean d;
    public j_2 f;
    public j_2 g;
}
