/*
 * Accessibility delegate whose behaviour is chosen by kind. Kind 0 treats target as a ViewPager:
 * it reports the pager as scrollable only when its adapter has more than one page, and it turns
 * scroll-forward and scroll-backward actions into one-page moves. Any other kind treats target as
 * an ItemAccessibilityDelegate and forwards node setup and actions to its itemDelegate; node setup
 * also works out the RecyclerView adapter position of the view. target must match the kind, or the
 * casts throw ClassCastException.
 */
package app.pager;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import sizes.SizesPagerAdapter;

import itemaccess.GroupAdapter;
import itemaccess.ItemAccessibilityDelegate;

import accessibility.AccessibilityDelegateBase;
import accessnode.NodeInfoWrapper;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int kind;
    public final Object target;

    public PagerAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        boolean canScroll = false;
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
                ViewPager host = (ViewPager) target;
                CustomPagerAdapter adapter = host.mAdapter;
                // The adapter is cast to SizesPagerAdapter, so any other adapter type on this
                // pager throws. Three pages make the event scrollable; one page or no adapter does
                // not.
                if (adapter != null && ((SizesPagerAdapter) adapter).pages.size() > 1) {
                    canScroll = true;
                }
                accessibilityEvent.setScrollable(canScroll);
                // For scroll events, the count is the page total and the from and to indexes are
                // both the current page. For example, 3 pages with page 1 showing give count 3,
                // from 1, to 1.
                if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED && (adapter = host.mAdapter) != null) {
                    accessibilityEvent.setItemCount(((SizesPagerAdapter) adapter).pages.size());
                    accessibilityEvent.setFromIndex(host.mCurItem);
                    accessibilityEvent.setToIndex(host.mCurItem);
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper c) {
        switch (kind) {
            case 0: {
                boolean canScroll = false;
                // The default delegate fills the node from the view first, so the class name and
                // scroll state set next override its values.
                defaultDelegate.onInitializeAccessibilityNodeInfo(view, c.info);
                c.setClassName("androidx.viewpager.widget.ViewPager");
                ViewPager viewPager = (ViewPager) target;
                CustomPagerAdapter adapter = viewPager.mAdapter;
                if (adapter != null && ((SizesPagerAdapter) adapter).pages.size() > 1) {
                    canScroll = true;
                }
                c.setScrollable(canScroll);
                // Actions are offered only in directions the pager can still move, so the first
                // page gets no backward action.
                if (viewPager.canScrollHorizontally(1)) {
                    c.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    c.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                }
                break;
            }
            default: {
                ItemAccessibilityDelegate host = (ItemAccessibilityDelegate) target;
                host.itemDelegate.onInitializeAccessibilityNodeInfo(view, c);
                RecyclerView recyclerView = host.recyclerView;
                // Stays -1 when the view has no holder or the holder is not attached to a
                // RecyclerView.
                int position = -1;
                RecyclerHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
                if (viewHolder != null) {
                    RecyclerView ownerRecyclerView = viewHolder.ownerRecyclerView;
                    if (ownerRecyclerView != null) {
                        position = ownerRecyclerView.getAdapterPositionInRecyclerView(viewHolder);
                    }
                }
                RecyclerAdapter adapter = recyclerView.getAdapter();
                if (adapter instanceof GroupAdapter) {
                    GroupAdapter groupAdapter = (GroupAdapter) adapter;
                    groupAdapter.getItem(position);
                }
                break;
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (kind) {
            case 0:
                // An action the base delegate handles returns true before any pager-specific
                // handling.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                ViewPager viewPager = (ViewPager) target;
                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                        // Returns false at the last page, so the action reports failure instead of
                        // moving; otherwise it advances by exactly one page.
                        if (!viewPager.canScrollHorizontally(1)) {
                            return false;
                        }
                        viewPager.setCurrentItem(viewPager.mCurItem + 1);
                        return true;
                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                        if (!viewPager.canScrollHorizontally(-1)) {
                            return false;
                        }
                        viewPager.setCurrentItem(viewPager.mCurItem - 1);
                        return true;
                }
                // Any other action is reported as unhandled.
                return false;
            default:
                return ((ItemAccessibilityDelegate) target).itemDelegate.performAccessibilityAction(host, action, args);
        }
    }
}
