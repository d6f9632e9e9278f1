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

import k0.p_2;

/**
 * Grid of math categories that a search query can narrow.
 */
public class MathFragment extends p_2 implements SearchListener {
    public CategoryAdapter adapter;
    public GridView gridView ;
    public ArrayList items ;


    @Override
    public final View A (LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {
        View f = inflater.inflate (R.layout.frag_format_math , container , false);

        gridView = f.findViewById (R.id.grid_view);
        items    = new ArrayList <> ();

        // Entries show in the order they are added, and each code goes with the label fetched
        // through p beside it.
        items.add (new CodeTextPair(2131231035 , p(2131952065)));
        items.add (new CodeTextPair(2131230954 , p(2131951753)));
        items.add (new CodeTextPair(2131230971 , p(2131951815)));
        items.add (new CodeTextPair(2131231015 , p(2131952028)));
        items.add (new CodeTextPair(2131231027 , p(2131952047)));

        items.add (new CodeTextPair(2131231006 , p(2131951998)));
        items.add (new CodeTextPair(2131231025 , p(2131952044)));
        items.add (new CodeTextPair(2131231018 , p(2131952032)));
        items.add (new CodeTextPair(2131230960 , p(2131951787)));
        items.add (new CodeTextPair(2131230962 , p(2131951794)));

        items.add (new CodeTextPair(2131231024 , p(2131952039)));
        // This code also appears in the finance grid, with a different label here.
        items.add (new CodeTextPair(2131231012 , p(2131952022)));
        items.add (new CodeTextPair(2131231057 , p(2131951675)));
        items.add (new CodeTextPair(2131230938 , p(2131951670)));
        items.add (new CodeTextPair(2131231047 , p(2131951674)));
        items.add (new CodeTextPair(2131231030 , p(2131951673)));
        items.add (new CodeTextPair(2131230958 , p(2131951671)));
        items.add (new CodeTextPair(2131231008 , p(2131951672)));
        items.add (new CodeTextPair(2131231007 , p(2131951999)));
        items.add (new CodeTextPair(2131231048 , p(2131952098)));

        // The adapter gets the list only after all twenty entries are added, so it is built from
        // the full set.
        adapter = new CategoryAdapter (O() , items);
        gridView.setAdapter (adapter);

        Animation animation = AnimationUtils.loadAnimation (O() , R.anim.grid_layout_animation_fall_down);
        // Both delays are 0.2, so cells animate in a diagonal stagger rather than all at once.
        GridLayoutAnimationController controller = new GridLayoutAnimationController (animation , 0.2f , 0.2f);
        gridView.setLayoutAnimation (controller);

        return f;
    }


    @Override
    public final void K (View view , Bundle savedInstanceState) {
    }


    @Override
    public final void filter (String text) {
        // Pass the search query to the adapter for filtering
        if (adapter != null) {
            adapter.filter (text);
        }
    }
}
