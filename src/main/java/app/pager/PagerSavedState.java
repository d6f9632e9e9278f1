/*
 * Parcelable pager state that adds the current page position and the adapter's own saved state on
 * top of the base saved state.
 */
package app.pager;

import recycler.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.SavedStateBase;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(2);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to this class's loader, so adapterState can still be
        // unparceled.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }
        // Fields are read in the order writeToParcel writes them: base state, then position, then
        // adapter state.
        position = parcel.readInt();
        adapterState = parcel.readParcelable(loader);
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }

    
    /**
     * Leaves position 0 and adapterState null until the caller fills them.
     */
    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
