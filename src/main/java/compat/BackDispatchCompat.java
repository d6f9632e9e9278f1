/*
 * Static wrappers for typed Bundle parcel lookup, accessibility node queries and back-callback
 * registration; the register and unregister methods take Object so their callers need not name the
 * window types.
 */
package compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import parcel.ParcelableItem;

public abstract class BackDispatchCompat {

    /**
     * Uses the typed lookup, asking the Bundle for a value of class ParcelableItem under key.
     */
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableItem.class);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Both arguments are cast, so a wrong type throws ClassCastException; priority 0 is the
     * default priority. Pass the same callback instance to unregisterBackCallback to remove it.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(AppCompatActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
