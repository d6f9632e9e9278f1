/*
 * Per-page layout record: the page's content, position, scrolling flag, offset and width factor.
 */
package app.pager;

import pagecontent.PageContent;

public final class PagerItemInfo {
    public PageContent pageObject;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
}
