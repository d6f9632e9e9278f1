/*
 * Dialog button listener that dismisses its dialog on every click.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Click listener that dismisses the dialog, whatever its kind.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Stored but without effect: every numbered case and the default call dismiss alike.
     */
    public final int kind;

    /**
     * Any int is accepted, negatives included, since the default branch covers values outside 0 to
     * 19.
     */
    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cases 0 through 19 and the default have identical bodies, so which branch runs never
        // changes the outcome; the clicked button index is ignored too.
        switch(kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
