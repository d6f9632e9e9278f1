/*
 * Callback told which adapter a ViewPager has just been given.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public interface
OnAdapterChangeListener {
    void onAdapterChanged(ViewPager viewPager, CustomPagerAdapter adapter);
}
