// Stand-in for AdManageKit's NativeBannerSmall ad view (not available here): a plain FrameLayout that never loads an ad.
package com.i2hammad.admanagekit.admob;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeBannerSmall extends FrameLayout {
    public NativeBannerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Activity activity) {
    }
}
