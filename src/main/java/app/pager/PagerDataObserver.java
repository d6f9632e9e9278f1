/*
 * Forwards adapter data notifications to one of three targets, chosen by kind. A ViewPager
 * recomputes its pages on both change and invalidation. A DataListAdapter records whether its data
 * is valid and passes the matching notification on. Any other kind treats target as a PopupHolder.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import widgets.DataListAdapter;
import widgets.PopupHolder;

public final class PagerDataObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public PagerDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                ((ViewPager) target).dataSetChanged();
                break;
            case 1:
                DataListAdapter host = (DataListAdapter) target;
                host.dataValid = true;
                host.notifyDataSetChanged();
                break;
            default:
                PopupHolder host1 = (PopupHolder) target;
                // Re-shows the popup only if it is already visible, so a change never opens a
                // closed popup.
                if (host1.popupWindow.isShowing()) {
                    host1.show();
                }
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (kind) {
            case 0:
                ((ViewPager) target).dataSetChanged();
                break;
            case 1:
                DataListAdapter host = (DataListAdapter) target;
                host.dataValid = false;
                host.notifyDataSetInvalidated();
                break;
            default:
                ((PopupHolder) target).dismiss();
                break;
        }
    }

}
