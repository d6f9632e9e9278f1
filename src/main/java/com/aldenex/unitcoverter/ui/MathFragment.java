/*
 * Lays out twenty math entries in a grid. Each entry is a CodeTextPair of an int code and a label
 * read through getString, shown by a CategoryAdapter and revealed with a staggered fall-down
 * animation. It implements SearchListener by handing query text to the adapter's filter, and that
 * call is skipped while the adapter is still null, before onCreateView has run. Apart from the
 * frag_format_math layout and its own list of entries, it is built in the same way as
 * FinanceFragment and ToolsFragment.
 */
package com.aldenex.unitcoverter.ui;

import converter.menu.CategoryAdapter;

import model.CodeTextPair;

import search.SearchListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;

import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public class MathFragment extends Fragment implements SearchListener {
    public CategoryAdapter adapter;
    public GridView gridView ;
    public ArrayList items ;


    @Override
    public final View onCreateView (LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {
        // The inflated view is not attached to the container; the fragment framework adds the
        // returned root.
        View root = inflater.inflate (R.layout.frag_format_math , container , false);

        gridView = root.findViewById (R.id.grid_view);
        // The list is rebuilt from scratch on each onCreateView, so recreating the view always
        // yields the same twenty entries in the same order.
        items    = new ArrayList <> ();

        // Entries show in the order they are added, and each code goes with the label fetched
        // through getString beside it.
        items.add (new CodeTextPair(2131231035 , getString(2131952065)));
        items.add (new CodeTextPair(2131230954 , getString(2131951753)));
        items.add (new CodeTextPair(2131230971 , getString(2131951815)));
        items.add (new CodeTextPair(2131231015 , getString(2131952028)));
        items.add (new CodeTextPair(2131231027 , getString(2131952047)));

        items.add (new CodeTextPair(2131231006 , getString(2131951998)));
        items.add (new CodeTextPair(2131231025 , getString(2131952044)));
        items.add (new CodeTextPair(2131231018 , getString(2131952032)));
        items.add (new CodeTextPair(2131230960 , getString(2131951787)));
        items.add (new CodeTextPair(2131230962 , getString(2131951794)));

        items.add (new CodeTextPair(2131231024 , getString(2131952039)));
        items.add (new CodeTextPair(2131231012 , getString(2131952022)));
        items.add (new CodeTextPair(2131231057 , getString(2131951675)));
        items.add (new CodeTextPair(2131230938 , getString(2131951670)));
        items.add (new CodeTextPair(2131231047 , getString(2131951674)));
        items.add (new CodeTextPair(2131231030 , getString(2131951673)));
        items.add (new CodeTextPair(2131230958 , getString(2131951671)));
        items.add (new CodeTextPair(2131231008 , getString(2131951672)));
        items.add (new CodeTextPair(2131231007 , getString(2131951999)));
        items.add (new CodeTextPair(2131231048 , getString(2131952098)));

        // The adapter is given the list that was just filled, and its filter works on those
        // entries.
        adapter = new CategoryAdapter (requireContext() , items);
        gridView.setAdapter (adapter);

        // requireContext is used because the animation and the adapter both need a context, and
        // one is always present while the view is being created.
        Animation animation = AnimationUtils.loadAnimation (requireContext() , R.anim.grid_layout_animation_fall_down);
        // The 0.2 column delay and 0.2 row delay are fractions of the animation's duration, so
        // cells further right or lower start later and the grid appears in a diagonal sweep.
        GridLayoutAnimationController controller = new GridLayoutAnimationController (animation , 0.2f , 0.2f);
        gridView.setLayoutAnimation (controller);

        return root;
    }


    @Override
    public final void onViewCreated (View view , Bundle savedInstanceState) {
    }


    @Override
    public final void filter (String text) {
        // Pass the search query to the adapter for filtering
        if (adapter != null) {
            adapter.filter (text);
        }
    }
}
