package ui.listeners2;

import android.widget.RadioGroup;

import com.aldenex.unitcoverter.Math.Random_Number_Activity;
import com.aldenex.unitcoverter.R;

public final class RandomNumberCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Random_Number_Activity activity;

    public RandomNumberCheckListener(Random_Number_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking the number button gives a count of 1, and any other button gives 10.
        if (checkedId == R.id.number)
            activity.count = 1;
        else activity.count = 10;
    }
}
