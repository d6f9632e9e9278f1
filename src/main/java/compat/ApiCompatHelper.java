/*
 * Static one-line wrappers that forward to JobInfo.Builder content-trigger setters, Toolbar and
 * Spliterators, so each platform call sits in its own method.
 */
package compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.widget.Toolbar;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.consent_sdk.zzcx;

import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ApiCompatHelper {

    /**
     * Caps the total time the scheduler may hold back a content-triggered job after changes are
     * seen.
     */
    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentMaxDelay(delayMillis);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Builds a spliterator over items with the fixed characteristic flags 1296;
     * asConsentSpliterator does the same for zzcx.
     */
    public static Spliterator asSpliterator(zzag items) {
        return Spliterators.spliterator(items, 1296);
    }

    public static Spliterator asConsentSpliterator(zzcx items) {
        return Spliterators.spliterator(items, 1296);
    }

    public static void noOp() {
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    /**
     * Sets the delay from a detected content change until the job runs; a further change during
     * that delay restarts it.
     */
    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }
}
