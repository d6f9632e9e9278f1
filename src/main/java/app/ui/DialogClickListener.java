package app.ui;

import android.content.DialogInterface;

import com.aldenex.unitcoverter.MainActivity;
import com.aldenex.unitcoverter.Tools.Compass_Activity;

import dialogs.SelectionDialog;

/**
 * Kind 0 closes MainActivity, kind 1 closes Compass_Activity, any other kind records the choice on
 * a SelectionDialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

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
                SelectionDialog sdialog = (SelectionDialog) target;
                // Stores the tapped item index and sets whichButton to -1 before the dialog
                // closes.
                sdialog.clickedIndex = which;
                sdialog.whichButton = -1;
                dialog.dismiss();
                break;
        }
    }
}
