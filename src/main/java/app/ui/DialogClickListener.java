/*
 * Dialog button listener whose kind decides whether a click also finishes an activity; the clicked
 * button index is never read.
 */
package app.ui;

import android.content.DialogInterface;

import com.aldenex.unitcoverter.MainActivity;
import com.aldenex.unitcoverter.Tools.Compass_Activity;

/**
 * Kind 0 closes MainActivity, kind 1 closes Compass_Activity, any other kind only closes the
 * dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    /**
     * Target must be a MainActivity for kind 0 and a Compass_Activity for kind 1, or the cast
     * throws on click; other kinds never read it, so it may be null.
     */
    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(kind) {
            case 0:
                dialog.dismiss();
                ((MainActivity) target).finish();
                break;
            case 1:
                ((Compass_Activity) target).finish();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
