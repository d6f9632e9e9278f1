/*
 * Fills a grid with fifteen tool entries. Each is a CodeTextPair of an int code and a label looked
 * up through getString, shown through a CategoryAdapter and animated in with a staggered fall-down
 * effect. As a SearchListener it forwards query text to the adapter's filter once onCreateView has
 * created the adapter; before that, the call does nothing. It follows the same layout, animation
 * and filter path as FinanceFragment and MathFragment, but uses the frag_format_tools layout.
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

public class ToolsFragment extends Fragment implements SearchListener {
    public CategoryAdapter adapter;
    public GridView gridView ;
    public ArrayList items ;


    @Override
    public final View onCreateView (LayoutInflater inflater , ViewGroup container ,
                              Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework places the returned root into the
        // container.
        View root = inflater.inflate (R.layout.frag_format_tools , container , false);

        gridView = root.findViewById (R.id.grid_view);
        items = new ArrayList <> ();

        // Entries appear in the grid in the order they are added here, and each code is paired
        // with the label from the getString call beside it.
        items.add (new CodeTextPair (2131230942 , getString(2131951736)));
        items.add (new CodeTextPair (2131231013 , getString(2131952026)));
        items.add (new CodeTextPair (2131231053 , getString(2131952111)));
        items.add (new CodeTextPair (2131230972 , getString(2131951828)));
        items.add (new CodeTextPair (2131231034 , getString(2131952063)));

        items.add (new CodeTextPair (2131231043 , getString(2131952089)));
        items.add (new CodeTextPair (2131231062, getString(2131952144)));
        items.add (new CodeTextPair (2131230953 , getString(2131951751)));
        items.add (new CodeTextPair (2131230928 , getString(2131951699)));
        items.add (new CodeTextPair (2131230950, getString(2131951746)));

        items.add (new CodeTextPair (2131231049 , getString(2131952100)));
        items.add (new CodeTextPair (2131231005 , getString(2131951994)));
        items.add (new CodeTextPair (2131230926 , getString(2131951684)));
        items.add (new CodeTextPair (2131230936 , getString(2131951681)));
        items.add (new CodeTextPair (2131231010 , getString(2131952015)));


        // The adapter is built over the list just filled, so the grid and any later filtering both
        // start from these fifteen entries.
        adapter = new CategoryAdapter (requireContext() , items);
        gridView.setAdapter (adapter);

        Animation animation = AnimationUtils.loadAnimation (requireContext() , R.anim.grid_layout_animation_fall_down);
        // Column and row delays are each 0.2 of the animation's duration, so cells further right
        // or further down start later, giving a cascading entrance.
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
