/*
 * Shows four size-chart fragments as swipeable pages, with a tab strip above them. onCreate fills
 * the two lists of a SizePagerAdapter, fragments and titles, adding one entry to each for every
 * page. It then gives the adapter to the ViewPager and links the TabLayout to that pager so the
 * tabs follow its pages. Back and the up arrow both finish the screen.
 */
package com.aldenex.unitcoverter.Tools.ShoeSize;

import sizes.ChildrenSizeChartFragment;
import app.sizes.MensSizeChartFragment;
import sizes.SizePagerAdapter;
import sizes.UnisexSizeChartFragment;
import app.sizes.WomensSizeChartFragment;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.i2hammad.admanagekit.admob.NativeBannerSmall;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Shoe_Size_Activity extends AppCompatActivity {
    public ActionBar actionBar ;
    public TabLayout tabLayout ;
    public ViewPager viewPager ;


    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.f_shoesize);

        actionBar = getSupportActionBar ();
        actionBar.setDisplayHomeAsUpEnabled (true);
        actionBar.setTitle (R.string.title_shoes_size);

        NativeBannerSmall nativeBannerSmall = findViewById(R.id.nativeAdSmall);
        nativeBannerSmall.a(this);

        tabLayout = findViewById (R.id.tab_layout);
        viewPager = findViewById (R.id.viewPager);

        // Set up the ViewPager with the sections adapter.
        SizePagerAdapter adapter = new SizePagerAdapter (getSupportFragmentManager ()) ;

        // Each fragment is added at the same step as its title, so the pair shares an index from 0
        // to 3, and this order is the page order.
        WomensSizeChartFragment fragment1 = new WomensSizeChartFragment();
        String title1 = getString (R.string.womens);
        adapter.fragments.add (fragment1);
        adapter.titles.add (title1);

        MensSizeChartFragment fragment2 = new MensSizeChartFragment();
        String title2 = getString (R.string.mens);
        adapter.fragments.add (fragment2);
        adapter.titles.add (title2);

        ChildrenSizeChartFragment fragment3 = new ChildrenSizeChartFragment();
        String title3 = getString (R.string.childrens);
        adapter.fragments.add (fragment3);
        adapter.titles.add (title3);

        UnisexSizeChartFragment fragment4 = new UnisexSizeChartFragment();
        String title4 = getString (R.string.unisex);
        adapter.fragments.add (fragment4);
        adapter.titles.add (title4);

        // The adapter has to be set before setupWithViewPager, because the TabLayout builds its
        // tabs from the pager's current adapter.
        viewPager.setAdapter (adapter);
        tabLayout.setupWithViewPager (viewPager);

        // With four pages, a limit of 3 keeps every other page within reach: from page 0, pages 1
        // to 3 stay alive, so swiping never rebuilds a chart once it has been created.
        viewPager.setOffscreenPageLimit (3);

    }


    @Override
    public final void onBackPressed () {
        finish ();
    }


    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        // Only the up arrow finishes the screen here; every item is still passed to super, and
        // super's result is returned.
        if (item.getItemId () == android.R.id.home) {
            finish ();
        }
        return super.onOptionsItemSelected (item);
    }

}
