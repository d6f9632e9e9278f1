/*
 * Builds a screen of unit categories: onCreateView fills one search grid with 57 unit entries and
 * ten category grids that split the same 57 entries among them, connects header clicks and an
 * animation toggle to listener objects, and sizes each category grid to fit its items. filter(),
 * reached through the SearchListener interface, runs the query through the search grid's adapter
 * and then through every category via updateCategory. updateCategory shows or hides that
 * category's grid, header and arrow, and re-sizes grids that still have matches. An empty query
 * instead collapses every category and clears the expanded flags, while a non-empty query with no
 * match anywhere shows a toast. filter() does nothing until onCreateView has set searchAdapter.
 */
package com.aldenex.unitcoverter.ui;

import listeners.ClickListener;
import search.SearchListener;
import listeners.ToggleListener;
import converter.menu.CategoryAdapter;

import model.CodeTextPair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

/**
 * Each category is held as four fields sharing a suffix number (expanded flag, grid, header,
 * arrow). filter() always passes the same-numbered set together to updateCategory and
 * collapseGrid, so adding a category means adding all four fields and every matching call.
 */
public class UnitsFragment extends Fragment implements SearchListener {

    /**
     * Starts as the search grid's adapter, but updateCategory overwrites it with each category
     * grid's adapter in turn. After a full filter() pass it therefore refers to category 10's
     * adapter, which is why filter() reads the search grid's adapter again before checking its
     * matches.
     */
    public CategoryAdapter searchAdapter;
    public LinearLayout searchHeader;
    public LinearLayout searchResultsLayout;
    /**
     * The expanded flags start false and are passed by value into updateCategory, where they only
     * decide whether a header with no matches stays visible. Within this class they are only ever
     * reset to false, which happens on an empty query.
     */
    public boolean categoryExpanded1 = false;
    public GridView categoryGrid1;
    public LinearLayout categoryHeader1;
    public ImageView categoryArrow1;
    public boolean categoryExpanded2 = false;
    public GridView categoryGrid2;
    public LinearLayout categoryHeader2;
    public ImageView categoryArrow2;
    public boolean categoryExpanded3 = false;
    public GridView categoryGrid3;
    public LinearLayout categoryHeader3;
    public ImageView categoryArrow3;
    public boolean categoryExpanded4 = false;
    public GridView categoryGrid4;
    public LinearLayout categoryHeader4;
    public ImageView categoryArrow4;
    public boolean categoryExpanded5 = false;
    public GridView categoryGrid5;
    public LinearLayout categoryHeader5;
    public ImageView categoryArrow5;
    public boolean categoryExpanded6 = false;
    public GridView categoryGrid6;
    public LinearLayout categoryHeader6;
    public ImageView categoryArrow6;
    public boolean categoryExpanded7 = false;
    public GridView categoryGrid7;
    public LinearLayout categoryHeader7;
    public ImageView categoryArrow7;
    public boolean categoryExpanded8 = false;
    public GridView categoryGrid8;
    public LinearLayout categoryHeader8;
    public ImageView categoryArrow8;
    public boolean categoryExpanded9 = false;
    public GridView categoryGrid9;
    public LinearLayout categoryHeader9;
    public ImageView categoryArrow9;
    public boolean categoryExpanded10 = false;
    public GridView categoryGrid10;
    public LinearLayout categoryHeader10;
    public ImageView categoryArrow10;
    public GridView searchResultsGrid;
    /**
     * Raw list of CodeTextPair entries that backs the search grid's adapter; its insertion order
     * is the order shown in that grid.
     */
    public ArrayList allUnits;
    public ToggleButton animateToggle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_units, container, false);

        animateToggle = root.findViewById(R.id.animateToggle);
        searchHeader = root.findViewById(R.id.search_header);
        searchResultsLayout = root.findViewById(R.id.searchResultsLayout);
        searchResultsGrid = root.findViewById(R.id.searchResultsGrid);
        allUnits = new ArrayList<CodeTextPair>();

        ScrollView unitsScrollView = root.findViewById(R.id.unitsScrollView);
        categoryHeader1 = root.findViewById(R.id.category1Header);
        categoryHeader2 = root.findViewById(R.id.category2Header);
        categoryHeader3 = root.findViewById(R.id.category3Header);
        categoryHeader4 = root.findViewById(R.id.category4Header);
        categoryHeader5 = root.findViewById(R.id.category5Header);
        categoryHeader6 = root.findViewById(R.id.category6Header);
        categoryHeader7 = root.findViewById(R.id.category7Header);
        categoryHeader8 = root.findViewById(R.id.category8Header);
        categoryHeader9 = root.findViewById(R.id.category9Header);
        categoryHeader10 = root.findViewById(R.id.category10Header);

        categoryGrid1 = root.findViewById(R.id.category1Grid);
        categoryGrid2 = root.findViewById(R.id.category2Grid);
        categoryGrid3 = root.findViewById(R.id.category3Grid);
        categoryGrid4 = root.findViewById(R.id.category4Grid);
        categoryGrid5 = root.findViewById(R.id.category5Grid);
        categoryGrid6 = root.findViewById(R.id.category6Grid);
        categoryGrid7 = root.findViewById(R.id.category7Grid);
        categoryGrid8 = root.findViewById(R.id.category8Grid);
        categoryGrid9 = root.findViewById(R.id.category9Grid);
        categoryGrid10 = root.findViewById(R.id.category10Grid);

        categoryArrow1 = root.findViewById(R.id.category1Arrow);
        categoryArrow2 = root.findViewById(R.id.category2Arrow);
        categoryArrow3 = root.findViewById(R.id.category3Arrow);
        categoryArrow4 = root.findViewById(R.id.category4Arrow);
        categoryArrow5 = root.findViewById(R.id.category5Arrow);
        categoryArrow6 = root.findViewById(R.id.category6Arrow);
        categoryArrow7 = root.findViewById(R.id.category7Arrow);
        categoryArrow8 = root.findViewById(R.id.category8Arrow);
        categoryArrow9 = root.findViewById(R.id.category9Arrow);
        categoryArrow10 = root.findViewById(R.id.category10Arrow);

        // The search grid starts hidden.
        searchResultsLayout.setVisibility(View.GONE);

        // Only the search results grid gets this layout animation. The same controller object is
        // handed to the toggle listener and to all ten header listeners, so they share one
        // controller. The 0.2 column and row delays are fractions of the animation's duration: if
        // it lasted 300 ms, each step to the next cell would start 60 ms later.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.grid_layout_anim);
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .2f, .2f);
        searchResultsGrid.setLayoutAnimation(controller);

        // Checked before the listener is attached, so this initial state does not trigger
        // ToggleListener.
        animateToggle.setChecked(true);
        animateToggle.setOnCheckedChangeListener(new ToggleListener(this, controller));

        // 57 entries in total; each category list below draws from this same set, and the ten
        // lists together also hold 57.
        allUnits.add(new CodeTextPair(R.drawable.length, getString(R.string.length)));
        allUnits.add(new CodeTextPair(R.drawable.area, getString(R.string.area)));
        allUnits.add(new CodeTextPair(R.drawable.volume,getString(R.string.volume)));
        allUnits.add(new CodeTextPair(R.drawable.mass, getString(R.string.mass)));
        allUnits.add(new CodeTextPair(R.drawable.exam, getString(R.string.exam)));
        allUnits.add(new CodeTextPair(R.drawable.beverage, getString(R.string.beverage)));
        allUnits.add(new CodeTextPair(R.drawable.thickness, getString(R.string.thickness)));
        allUnits.add(new CodeTextPair(R.drawable.stationary, getString(R.string.stationary)));
        allUnits.add(new CodeTextPair(R.drawable.animal, getString(R.string.animal)));
        allUnits.add(new CodeTextPair(R.drawable.cooking, getString(R.string.cooking)));
        allUnits.add(new CodeTextPair(R.drawable.tableware, getString(R.string.tableware)));
        allUnits.add(new CodeTextPair(R.drawable.time, getString(R.string.time)));
        allUnits.add(new CodeTextPair(R.drawable.energy, getString(R.string.energy)));
        allUnits.add(new CodeTextPair(R.drawable.light, getString(R.string.light)));
        allUnits.add(new CodeTextPair(R.drawable.power, getString(R.string.power)));
        allUnits.add(new CodeTextPair(R.drawable.nutritional, getString(R.string.nutritional)));
        allUnits.add(new CodeTextPair(R.drawable.temperature, getString(R.string.temperature)));

        allUnits.add(new CodeTextPair(R.drawable.electric_charge, getString(R.string.electric_charge)));
        allUnits.add(new CodeTextPair(R.drawable.density, getString(R.string.density)));
        allUnits.add(new CodeTextPair(R.drawable.plane_angle, getString(R.string.plane_angle)));
        allUnits.add(new CodeTextPair(R.drawable.solid_angle, getString(R.string.solid_angle)));
        allUnits.add(new CodeTextPair(R.drawable.memory, getString(R.string.memory)));
        allUnits.add(new CodeTextPair(R.drawable.data_transfer_rate, getString(R.string.data_transfer_rate)));
        allUnits.add(new CodeTextPair(R.drawable.velocity, getString(R.string.velocity)));
        allUnits.add(new CodeTextPair(R.drawable.acceleration, getString(R.string.acceleration)));
        allUnits.add(new CodeTextPair(R.drawable.voltage, getString(R.string.voltage)));
        allUnits.add(new CodeTextPair(R.drawable.scientific, getString(R.string.scientific)));
        allUnits.add(new CodeTextPair(R.drawable.fuel_consumption,getString(R.string.fuel_consumption)));
        allUnits.add(new CodeTextPair(R.drawable.flow_rate, getString(R.string.flow_rate)));
        allUnits.add(new CodeTextPair(R.drawable.force, getString(R.string.force)));
        allUnits.add(new CodeTextPair(R.drawable.torque, getString(R.string.torque)));
        allUnits.add(new CodeTextPair(R.drawable.pressure, getString(R.string.pressure)));
        allUnits.add(new CodeTextPair(R.drawable.numbers, getString(R.string.numbers)));
        allUnits.add(new CodeTextPair(R.drawable.fabric, getString(R.string.fabric)));
        allUnits.add(new CodeTextPair(R.drawable.speed, getString(R.string.speed)));
        allUnits.add(new CodeTextPair(R.drawable.font, getString(R.string.font)));
        allUnits.add(new CodeTextPair(R.drawable.cryptocurrency, getString(R.string.cryptocurrency)));
        allUnits.add(new CodeTextPair(R.drawable.counting, getString(R.string.counting)));
        allUnits.add(new CodeTextPair(R.drawable.radiation, getString(R.string.radiation)));
        allUnits.add(new CodeTextPair(R.drawable.steam, getString(R.string.steam)));
        allUnits.add(new CodeTextPair(R.drawable.ticket, getString(R.string.ticket)));
        allUnits.add(new CodeTextPair(R.drawable.tvshow, getString(R.string.tvshow)));
        allUnits.add(new CodeTextPair(R.drawable.volatility, getString(R.string.volatility)));
        allUnits.add(new CodeTextPair(R.drawable.frequency, getString(R.string.frequency)));
        allUnits.add(new CodeTextPair(R.drawable.electric_current, getString(R.string.electric_current)));
        allUnits.add(new CodeTextPair(R.drawable.capacitance, getString(R.string.capacitance)));
        allUnits.add(new CodeTextPair(R.drawable.viscosity, getString(R.string.viscosity)));
        allUnits.add(new CodeTextPair(R.drawable.illuminance, getString(R.string.illuminance)));
        allUnits.add(new CodeTextPair(R.drawable.angular_velocity, getString(R.string.angular_velocity)));
        allUnits.add(new CodeTextPair(R.drawable.magnetic_field, getString(R.string.magnetic_field)));
        allUnits.add(new CodeTextPair(R.drawable.sound, getString(R.string.sound)));
        allUnits.add(new CodeTextPair(R.drawable.concentration, getString(R.string.concentration)));
        allUnits.add(new CodeTextPair(R.drawable.inductance, getString(R.string.inductance)));
        allUnits.add(new CodeTextPair(R.drawable.resistance, getString(R.string.resistance)));
        allUnits.add(new CodeTextPair(R.drawable.heat, getString(R.string.heat)));
        allUnits.add(new CodeTextPair(R.drawable.luminance, getString(R.string.luminance)));
        allUnits.add(new CodeTextPair(R.drawable.radioactivity, getString(R.string.radioactivity)));

        // Assigning searchAdapter here is what lets filter() run; before this point it is null and
        // filter() returns at once.
        searchAdapter = new CategoryAdapter(requireContext(), allUnits);
        searchResultsGrid.setAdapter(searchAdapter);

        // Each category gets its own list and its own adapter, so filtering one category's items
        // never changes another grid. The CodeTextPair objects are new instances, separate from
        // those in allUnits.
        ArrayList categoryUnits1 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits2 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits3 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits4 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits5 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits6 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits7 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits8 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits9 = new ArrayList<CodeTextPair>();
        ArrayList categoryUnits10 = new ArrayList<CodeTextPair>();

        // The list sizes are 8, 13, 6, 9, 3, 3, 1, 1, 4 and 9 for categories 1 to 10. resizeGrid
        // turns these sizes into row counts, so moving an entry changes two grids' heights.
        categoryUnits1.add(new CodeTextPair(R.drawable.length, getString(R.string.length)));
        categoryUnits1.add(new CodeTextPair(R.drawable.area, getString(R.string.area)));
        categoryUnits1.add(new CodeTextPair(R.drawable.volume, getString(R.string.volume)));
        categoryUnits1.add(new CodeTextPair(R.drawable.mass, getString(R.string.mass)));
        categoryUnits1.add(new CodeTextPair(R.drawable.exam, getString(R.string.exam)));
        categoryUnits1.add(new CodeTextPair(R.drawable.beverage, getString(R.string.beverage)));
        categoryUnits1.add(new CodeTextPair(R.drawable.thickness, getString(R.string.thickness)));
        categoryUnits1.add(new CodeTextPair(R.drawable.stationary, getString(R.string.stationary)));

        categoryUnits2.add(new CodeTextPair(R.drawable.cooking, getString(R.string.cooking)));
        categoryUnits2.add(new CodeTextPair(R.drawable.animal, getString(R.string.animal)));
        categoryUnits2.add(new CodeTextPair(R.drawable.tableware, getString(R.string.tableware)));
        categoryUnits2.add(new CodeTextPair(R.drawable.energy, getString(R.string.energy)));
        categoryUnits2.add(new CodeTextPair(R.drawable.time, getString(R.string.time)));
        categoryUnits2.add(new CodeTextPair(R.drawable.light, getString(R.string.light)));
        categoryUnits2.add(new CodeTextPair(R.drawable.nutritional, getString(R.string.nutritional)));
        categoryUnits2.add(new CodeTextPair(R.drawable.power, getString(R.string.power)));
        categoryUnits2.add(new CodeTextPair(R.drawable.temperature, getString(R.string.temperature)));
        categoryUnits2.add(new CodeTextPair(R.drawable.density, getString(R.string.density)));
        categoryUnits2.add(new CodeTextPair(R.drawable.electric_charge, getString(R.string.electric_charge)));
        categoryUnits2.add(new CodeTextPair(R.drawable.plane_angle, getString(R.string.plane_angle)));
        categoryUnits2.add(new CodeTextPair(R.drawable.memory, getString(R.string.memory)));

        categoryUnits3.add(new CodeTextPair(R.drawable.acceleration, getString(R.string.acceleration)));
        categoryUnits3.add(new CodeTextPair(R.drawable.solid_angle, getString(R.string.solid_angle)));
        categoryUnits3.add(new CodeTextPair(R.drawable.data_transfer_rate, getString(R.string.data_transfer_rate)));
        categoryUnits3.add(new CodeTextPair(R.drawable.fuel_consumption, getString(R.string.fuel_consumption)));
        categoryUnits3.add(new CodeTextPair(R.drawable.velocity, getString(R.string.velocity)));
        categoryUnits3.add(new CodeTextPair(R.drawable.voltage, getString(R.string.voltage)));

        categoryUnits4.add(new CodeTextPair(R.drawable.torque, getString(R.string.torque)));
        categoryUnits4.add(new CodeTextPair(R.drawable.scientific, getString(R.string.scientific)));
        categoryUnits4.add(new CodeTextPair(R.drawable.flow_rate, getString(R.string.flow_rate)));
        categoryUnits4.add(new CodeTextPair(R.drawable.fabric, getString(R.string.fabric)));
        categoryUnits4.add(new CodeTextPair(R.drawable.force, getString(R.string.force)));
        categoryUnits4.add(new CodeTextPair(R.drawable.pressure, getString(R.string.pressure)));
        categoryUnits4.add(new CodeTextPair(R.drawable.cryptocurrency, getString(R.string.cryptocurrency)));
        categoryUnits4.add(new CodeTextPair(R.drawable.numbers, getString(R.string.numbers)));
        categoryUnits4.add(new CodeTextPair(R.drawable.speed, getString(R.string.speed)));

        categoryUnits5.add(new CodeTextPair(R.drawable.steam, getString(R.string.steam)));
        categoryUnits5.add(new CodeTextPair(R.drawable.font, getString(R.string.font)));
        categoryUnits5.add(new CodeTextPair(R.drawable.counting, getString(R.string.counting)));

        categoryUnits6.add(new CodeTextPair(R.drawable.volatility, getString(R.string.volatility)));
        categoryUnits6.add(new CodeTextPair(R.drawable.radiation, getString(R.string.radiation)));
        categoryUnits6.add(new CodeTextPair(R.drawable.ticket, getString(R.string.ticket)));

        categoryUnits7.add(new CodeTextPair(R.drawable.viscosity, getString(R.string.viscosity)));

        categoryUnits8.add(new CodeTextPair(R.drawable.sound, getString(R.string.sound)));

        categoryUnits9.add(new CodeTextPair(R.drawable.heat, getString(R.string.heat)));
        categoryUnits9.add(new CodeTextPair(R.drawable.tvshow, getString(R.string.tvshow)));
        categoryUnits9.add(new CodeTextPair(R.drawable.frequency, getString(R.string.frequency)));
        categoryUnits9.add(new CodeTextPair(R.drawable.electric_current, getString(R.string.electric_current)));

        categoryUnits10.add(new CodeTextPair(R.drawable.angular_velocity, getString(R.string.angular_velocity)));
        categoryUnits10.add(new CodeTextPair(R.drawable.capacitance, getString(R.string.capacitance)));
        categoryUnits10.add(new CodeTextPair(R.drawable.illuminance, getString(R.string.illuminance)));
        categoryUnits10.add(new CodeTextPair(R.drawable.inductance, getString(R.string.inductance)));
        categoryUnits10.add(new CodeTextPair(R.drawable.magnetic_field, getString(R.string.magnetic_field)));
        categoryUnits10.add(new CodeTextPair(R.drawable.concentration, getString(R.string.concentration)));
        categoryUnits10.add(new CodeTextPair(R.drawable.radioactivity, getString(R.string.radioactivity)));
        categoryUnits10.add(new CodeTextPair(R.drawable.resistance, getString(R.string.resistance)));
        categoryUnits10.add(new CodeTextPair(R.drawable.luminance, getString(R.string.luminance)));

        // Adapters must be in place before resizeGrid runs below, because it reads each grid's
        // adapter and its first item.
        categoryGrid1.setAdapter(new CategoryAdapter(requireContext(), categoryUnits1));
        categoryGrid2.setAdapter(new CategoryAdapter(requireContext(), categoryUnits2));
        categoryGrid3.setAdapter(new CategoryAdapter(requireContext(), categoryUnits3));
        categoryGrid4.setAdapter(new CategoryAdapter(requireContext(), categoryUnits4));
        categoryGrid5.setAdapter(new CategoryAdapter(requireContext(), categoryUnits5));
        categoryGrid6.setAdapter(new CategoryAdapter(requireContext(), categoryUnits6));
        categoryGrid7.setAdapter(new CategoryAdapter(requireContext(), categoryUnits7));
        categoryGrid8.setAdapter(new CategoryAdapter(requireContext(), categoryUnits8));
        categoryGrid9.setAdapter(new CategoryAdapter(requireContext(), categoryUnits9));
        categoryGrid10.setAdapter(new CategoryAdapter(requireContext(), categoryUnits10));

        // The index given to each ClickListener is not the header's own number: header k gets (k +
        // 1) mod 10, so header 1 gets 2, header 8 gets 9, header 9 gets 0 and header 10 gets 1.
        // Every listener shares the search grid's controller.
        categoryHeader1.setOnClickListener(new ClickListener(this, controller, 2));
        categoryHeader2.setOnClickListener(new ClickListener(this, controller, 3));
        categoryHeader3.setOnClickListener(new ClickListener(this, controller, 4));
        categoryHeader4.setOnClickListener(new ClickListener(this, controller, 5));
        categoryHeader5.setOnClickListener(new ClickListener(this, controller, 6));
        categoryHeader6.setOnClickListener(new ClickListener(this, controller, 7));
        categoryHeader7.setOnClickListener(new ClickListener(this, controller, 8));
        categoryHeader8.setOnClickListener(new ClickListener(this, controller, 9));
        categoryHeader9.setOnClickListener(new ClickListener(this, controller, 0));
        categoryHeader10.setOnClickListener(new ClickListener(this, controller, 1));

        // Initial heights use the full lists. For example, category 2 has 13 items, which gives 5
        // rows of three.
        resizeGrid(categoryGrid1);
        resizeGrid(categoryGrid2);
        resizeGrid(categoryGrid3);
        resizeGrid(categoryGrid4);
        resizeGrid(categoryGrid5);
        resizeGrid(categoryGrid6);
        resizeGrid(categoryGrid7);
        resizeGrid(categoryGrid8);
        resizeGrid(categoryGrid9);
        resizeGrid(categoryGrid10);

        return root;
    }

    /**
     * All setup happens in onCreateView; nothing further is done once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Filters one category's adapter with the query and updates that category's grid, header and
     * arrow. It returns true only when the query is non-empty and the category still has visible
     * items. filter() ORs these results to decide whether to show the no-results toast.
     */
    public boolean updateCategory(GridView grid, LinearLayout header, boolean expanded, ImageView arrow, String query, boolean clear) {
        // A grid without an adapter counts as having no matches, and its views are left untouched.
        if (grid.getAdapter() == null) {
            return false;
        }

        // Overwrites the shared searchAdapter field as a side effect; filter() depends on
        // re-reading the search grid's adapter rather than this field.
        searchAdapter = (CategoryAdapter) grid.getAdapter();
        searchAdapter.filter(query);
        // Match presence comes from the adapter's visibleItems list after filtering, not from
        // getCount().
        boolean hasFilteredItems = searchAdapter.visibleItems.size() > 0;
        grid.setVisibility(hasFilteredItems ? View.VISIBLE : View.GONE);
        if (hasFilteredItems) {
            header.setVisibility(View.VISIBLE);
        } else {
            // A category whose expanded flag is true keeps its header on screen even with zero
            // matches; otherwise the header is hidden with its grid.
            if (!expanded) header.setVisibility(View.GONE);
        }
        if (arrow != null) {
            // The arrow points to 180 degrees when the category has matches and to 0 when it has
            // none. The 200 ms animation starts only when the current rotation differs, so
            // repeating a query with the same outcome does not restart it.
            float targetRotation = hasFilteredItems ? 180f : 0f;
            if (arrow.getRotation() != targetRotation) {
                arrow.animate().rotation(targetRotation).setDuration(200).start();
            }
        }

        // With an empty query the visibility changes above still apply, but the method returns
        // false and skips resizing. An empty query therefore never counts as a match, and filter()
        // then collapses the grid anyway.
        if (clear) return false;

        if (hasFilteredItems) {
            // Filtering changes how many items are shown, so the height is recomputed from the
            // adapter's current state.
            resizeGrid(grid);
        }

        return hasFilteredItems;
    }

    /**
     * Static helper used by filter() on an empty query. It hides only the grid, not the header,
     * and rotates the arrow back to 0 using the animator's default duration, since no duration is
     * set here.
     */
    public static void collapseGrid(GridView grid, ImageView arrow) {
        grid.setVisibility(View.GONE);
        if (arrow != null) {
            arrow.animate().rotation(0f).start();
        }
    }

    // Sets the grid height so that all rows (three items each) fit without scrolling.
    public void resizeGrid(GridView gridView) {
        // Uses the first item's height for every row, so it assumes all items are the same height.
        // Every call in this class comes either from onCreateView with a non-empty list or from
        // updateCategory after a match.
        Adapter adapter = gridView.getAdapter();
        int itemsPerRow = 3;
        int itemCount = adapter.getCount();

        View firstItem = adapter.getView(0, null, gridView);
        // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so the item
        // reports its preferred size rather than one limited by the grid.
        firstItem.measure(0, 0);

        // 8 dp of spacing per row, converted to pixels with the screen density; at density 2.0
        // this is 16 px.
        int gapPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8,
                getResources().getDisplayMetrics()
        );

        int itemHeight = firstItem.getMeasuredHeightAndState() + gapPx;
        // Ceiling division by three: 8 items gives 8 / 3 = 2 with remainder 2, so 3 rows, while 9
        // items gives exactly 3 rows.
        int rows = itemCount % itemsPerRow == 0 ? itemCount / itemsPerRow : itemCount / itemsPerRow + 1;

        // A 10 dp margin added once to the total height; it is kept as a float so it can be scaled
        // below before truncation.
        float buffer = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10,
                getResources().getDisplayMetrics()
        );

        int totalHeight;
        // One row adds the full buffer, while several rows add 1.1 times it. Worked at density 2.0
        // with a 100 px item: one row is 116 + 20 = 136 px, and three rows are 3 × 116 + 22 = 370
        // px. The int cast drops any fraction.
        if (rows == 1) {
            totalHeight = (int) ((itemHeight * rows) + buffer);
        } else {
            totalHeight = (int) ((itemHeight * rows) + (buffer * 1.1));
        }

        // Writes a fixed pixel height into the grid's existing layout params, which the inflated
        // layout supplies. Setting them back triggers a new layout pass.
        ViewGroup.LayoutParams gridParams = gridView.getLayoutParams();
        gridParams.height = totalHeight;
        gridView.setLayoutParams(gridParams);
    }

    /**
     * Entry point from the search component. It filters the search grid, then all ten categories,
     * then handles the empty-query reset and the no-results toast, in that order.
     */
    @Override
    public void filter(String query) {
        // Null until onCreateView has run, so queries arriving before the view exists are ignored.
        if (searchAdapter == null) return;

        // Filters whichever adapter the field currently refers to: the search grid's on the first
        // call, and category 10's on later calls, because updateCategory reassigns it. The lines
        // below filter the search grid's adapter explicitly either way.
        searchAdapter.filter(query);
        // The query must be non-null, since isEmpty() on null throws.
        boolean emptyQuery = query.isEmpty();

        boolean hasFilteredItems = false;
        // The search grid is filtered on every query and hidden while it has no matches.
        searchAdapter = (CategoryAdapter) searchResultsGrid.getAdapter();
        searchAdapter.filter(query);
        hasFilteredItems = searchAdapter.visibleItems.size() > 0;
        // Only the grid's own visibility changes here. searchResultsLayout, hidden in
        // onCreateView, is not touched by this method.
        searchResultsGrid.setVisibility(hasFilteredItems ? View.VISIBLE : View.GONE);

        // The compound |= always evaluates its right side, so all ten categories are updated even
        // after an earlier one has matched. Rewriting these as a short-circuiting || chain would
        // leave the later categories unfiltered.
        hasFilteredItems |= updateCategory(categoryGrid1, categoryHeader1, categoryExpanded1, categoryArrow1, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid2, categoryHeader2, categoryExpanded2, categoryArrow2, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid3, categoryHeader3, categoryExpanded3, categoryArrow3, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid4, categoryHeader4, categoryExpanded4, categoryArrow4, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid5, categoryHeader5, categoryExpanded5, categoryArrow5, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid6, categoryHeader6, categoryExpanded6, categoryArrow6, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid7, categoryHeader7, categoryExpanded7, categoryArrow7, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid8, categoryHeader8, categoryExpanded8, categoryArrow8, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid9, categoryHeader9, categoryExpanded9, categoryArrow9, query, emptyQuery);
        hasFilteredItems |= updateCategory(categoryGrid10, categoryHeader10, categoryExpanded10, categoryArrow10, query, emptyQuery);

        // An empty query collapses every category again.
        if (emptyQuery) {
            // Runs after the ten updateCategory calls so that collapsing overrides the grid
            // visibility those calls set. The arrow's rotation to 0 is also the last one
            // requested.
            categoryExpanded1 = false;
            categoryExpanded2 = false;
            categoryExpanded3 = false;
            categoryExpanded4 = false;
            categoryExpanded5 = false;
            categoryExpanded6 = false;
            categoryExpanded7 = false;
            categoryExpanded8 = false;
            categoryExpanded9 = false;
            categoryExpanded10 = false;
            collapseGrid(categoryGrid1, categoryArrow1);
            collapseGrid(categoryGrid2, categoryArrow2);
            collapseGrid(categoryGrid3, categoryArrow3);
            collapseGrid(categoryGrid4, categoryArrow4);
            collapseGrid(categoryGrid5, categoryArrow5);
            collapseGrid(categoryGrid6, categoryArrow6);
            collapseGrid(categoryGrid7, categoryArrow7);
            collapseGrid(categoryGrid8, categoryArrow8);
            collapseGrid(categoryGrid9, categoryArrow9);
            collapseGrid(categoryGrid10, categoryArrow10);
        }

        // An empty query only resets the grids, so it never reports no results.
        if (!hasFilteredItems && !emptyQuery) {
            // Shown only when the search grid and all ten categories have no visible items for a
            // non-empty query; for example, a query matching no unit name triggers it once per
            // call.
            Toast.makeText(getContext(), "No matching results found!", Toast.LENGTH_SHORT).show();
        }
    }
}
