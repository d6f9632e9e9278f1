package ui.listeners2;

import android.widget.RadioGroup;

import com.aldenex.unitcoverter.Math.Random_Number_Activity;

public final class RandomNumberCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Random_Number_Activity activity;

    public RandomNumberCheckListener(Random_Number_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Random_Number_Activity activity = this.activity;
        // A resource id for one radio button; checking it gives a count of 1, and any other button
        // gives 10.
        if (checkedId == 2131362358)
            activity.count = 1;
        else activity.count = 10;
    }
}
