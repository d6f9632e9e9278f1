/*
 * Builds a grid of sixteen fixed entries, each a CodeTextPair of an int code and a label fetched
 * through getString, and displays them through a CategoryAdapter with a staggered fall-down layout
 * animation. As a SearchListener it passes query text on to the adapter's filter. The adapter
 * exists only once onCreateView has run, so filter does nothing when called before that.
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

public class FinanceFragment extends Fragment implements SearchListener {
    public CategoryAdapter adapter;
    public GridView gridView ;
    public ArrayList items ;


    @Override
    public final View onCreateView (LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework, which adds the
        // returned root itself.
        View root = inflater.inflate (R.layout.frag_format_general , container , false);

        gridView = root.findViewById (R.id.grid_view);
        // A new list is built on each onCreateView, so a recreated view starts from these sixteen
        // entries rather than from an earlier list.
        items = new ArrayList <> ();

        // Each entry pairs an int code with a label resolved through getString; the list order is the grid
        // order.
        items.add (new CodeTextPair(2131230979 , getString(2131952093)));
        items.add (new CodeTextPair(2131230943 , getString(2131951737)));
        items.add (new CodeTextPair(2131231033 , getString(2131952062)));
        items.add (new CodeTextPair(2131231039 , getString(2131952083)));
        items.add (new CodeTextPair(2131231022 , getString(2131952037)));

        items.add (new CodeTextPair(2131230970 , getString(2131951814)));
        items.add (new CodeTextPair(2131231020 , getString(2131952035)));
        items.add (new CodeTextPair(2131230968 , getString(2131951812)));
        items.add (new CodeTextPair(2131231021 , getString(2131952036)));
        items.add (new CodeTextPair(2131230969 , getString(2131951813)));

        items.add (new CodeTextPair(2131230956 , getString(2131951760)));
        items.add (new CodeTextPair(2131231055 , getString(2131952116)));
        items.add (new CodeTextPair(2131231012 , getString(2131952024)));
        items.add (new CodeTextPair(2131230998 , getString(2131951918)));
        items.add (new CodeTextPair(2131231061 , getString(2131951826)));
        items.add (new CodeTextPair(2131231036 , getString(2131952067)));


        // requireContext throws if the fragment is detached; onCreateView runs only while it is
        // attached, so the call succeeds here.
        adapter = new CategoryAdapter (requireContext() , items);
        gridView.setAdapter (adapter);

        Animation animation = AnimationUtils.loadAnimation (requireContext() , R.anim.grid_layout_animation_fall_down);
        // Both delays are fractions of the animation's duration: each column to the right and each
        // row down pushes a cell's start later by a fifth of that duration, so the grid fills in a
        // diagonal cascade.
        GridLayoutAnimationController controller = new GridLayoutAnimationController (animation , 0.2f , 0.2f);
        // The controller runs when the grid next lays out its children, which here is the first
        // time they appear.
        gridView.setLayoutAnimation (controller);

        return root;
    }


    @Override
    public final void onViewCreated (View view , Bundle savedInstanceState) {
    }

    /**
     * Called by whatever holds this fragment as a SearchListener; it can arrive before the view
     * exists, which is why the adapter is checked for null.
     */
    @Override
    public final void filter (String text) {
        // Pass the search query to the adapter for filtering
        if (adapter != null) {
            adapter.filter (text);
        }
    }
}
