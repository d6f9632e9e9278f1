package app.ui;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.aldenex.unitcoverter.Splash_Activity;

import actions.ActionRunner;

import ads.AdContentCallback;
import ads.AdEventListener;
import ads.AdManager;

import menu.MenuItem2;

import popup.PopupState;

import toolbar.ToolbarState;

/**
 * Kind selects the target type: 0 Splash_Activity, 1 PopupState, 2 ActionRunner, 3 Toolbar,
 * otherwise Preference.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                int i = Splash_Activity.state;
                Splash_Activity activity = (Splash_Activity) target;
                AdManager adManager = AdManager.getInstance();
                // Kind 1 step, which moves on to MainActivity or LanguageActivity.
                SplashStep step = new SplashStep(activity, 1);
                InterstitialAd ad = adManager.interstitialAd;
                if (ad != null) {
                    ad.c(new AdContentCallback(adManager, step, activity));
                    // The field is read again before each call instead of reusing ad.
                    InterstitialAd ad1 = adManager.interstitialAd;
                    if (ad1 != null) {
                        ad1.e(new AdEventListener(0, adManager));
                    }
                    InterstitialAd ad2 = adManager.interstitialAd;
                    if (ad2 != null) {
                        ad2.show(activity);
                    }
                } else {
                    // No ad loaded: continue straight away.
                    step.navigateNext();
                }
                break;
            }
            case 1:
                PopupState popupState = (PopupState) target; Message m = null;
                // Only the button that was clicked, and only one with a message set, sends a copy;
                // Message.obtain copies it so the stored one can be used again.
                if(view == popupState.positiveButton && popupState.positiveMessage != null) {
                    m = Message.obtain(popupState.positiveMessage);
                }
                else if(view == popupState.negativeButton && popupState.negativeMessage != null) {
                    m = Message.obtain(popupState.negativeMessage);
                }
                else if(view == popupState.neutralButton && popupState.neutralMessage != null) {
                    m = Message.obtain(popupState.neutralMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // Message 1 is sent for every click, even when no button message was sent.
                popupState.handler.obtainMessage(1, popupState.dialog)
                        .sendToTarget();
                break;
            case 2:
                ((ActionRunner) target).run();
                break;
            case 3:
                MenuItem2 menuItem = null;
                // Either the presenter or its expanded item may be null; then nothing is
                // collapsed.
                ToolbarState toolbarState = ((Toolbar) target).mExpandedMenuPresenter;
                if (toolbarState != null)
                    menuItem = toolbarState.expandedItem;
                if(menuItem != null)
                    menuItem.collapseActionView();
                break;
            default:
                ((Preference) target).performClick(view);
                break;
        }
    }
}
