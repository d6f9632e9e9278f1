/*
 * Opens each area screen with MathScreen.calculate, which types the sides and clicks Calculate,
 * then reads the result view; the expected texts fix each formula and the two-decimal format.
 */
package com.aldenex.unitcoverter.Math;

import static com.aldenex.unitcoverter.Math.MathScreen.calculate;
import static com.aldenex.unitcoverter.Math.MathScreen.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.aldenex.unitcoverter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The area screens: typed sides in, the area shown. */
@RunWith(RobolectricTestRunner.class)
public class MathAreaScreensTest {

    @Test
    public void circleAreaOfRadius10() {
        // π × 10² = 314.159…, rounded to 314.16.
        Activity screen = calculate(Circle_Area_Activity.class, new int[] {R.id.et_radius}, "10");
        assertEquals("Area of Circle : 314.16", shown(screen, R.id.tv_result));
    }

    @Test
    public void ellipseAreaOfAxes3And4() {
        // π × 3 × 4 = 37.699…, shown as 37.70.
        Activity screen = calculate(Ellipse_Area_Activity.class, new int[] {R.id.et_axis_a, R.id.et_axis_b}, "3", "4");
        assertEquals("Area of Ellipse : 37.70", shown(screen, R.id.tv_result));
    }

    @Test
    public void rectangleAreaOf3By4() {
        Activity screen = calculate(Rectangle_Area_Activity.class, new int[] {R.id.length, R.id.height}, "3", "4");
        assertEquals("Area of Rectangle : 12.00", shown(screen, R.id.result));
    }

    @Test
    public void squareAreaOfEdge5() {
        Activity screen = calculate(Square_Area_Activity.class, new int[] {R.id.edge}, "5");
        assertEquals("Area of Square : 25.00", shown(screen, R.id.result));
    }

    @Test
    public void triangleAreaOfBase3Height5() {
        // Half of base times height: 0.5 × 3 × 5 = 7.5.
        Activity screen = calculate(Triangle_Area_Activity.class, new int[] {R.id.base_length, R.id.height}, "3", "5");
        assertEquals("Area of Triangle : 7.50", shown(screen, R.id.result));
    }

    @Test
    public void parallelogramAreaOfBase6Height4() {
        // Base times height with no halving: 6 × 4 = 24.
        Activity screen = calculate(Parallelogram_Area_Activity.class, new int[] {R.id.base_length, R.id.height}, "6", "4");
        assertEquals("Area of Parallelogram : 24.00", shown(screen, R.id.result));
    }

    @Test
    public void emptyFieldShowsTheScreensToast() {
        // The blank height stops the calculation, so the toast shows and the result view keeps its
        // empty text.
        Activity screen = calculate(Rectangle_Area_Activity.class, new int[] {R.id.length, R.id.height}, "3", "");
        assertEquals("One or more fields are empty", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown(screen, R.id.result));
    }
}
