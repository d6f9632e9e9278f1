/*
 * Abstract page adapter for the ViewPager. Subclasses supply the update and binding steps, and
 * observers register on the shared DataSetObservable to hear of data changes.
 */
package app.pager;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

import pagecontent.PageContent;

public abstract class CustomPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    // Only acquires and releases this adapter's lock.
    public final void awaitLock() {
        synchronized (this) {
            return;
        }
    }

    public abstract void bindPage(PageContent page);

    public abstract void finishUpdate();

    public abstract void startUpdate(ViewPager pager);
}
