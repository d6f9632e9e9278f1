/*
 * Drives the single-answer math screens through MathScreen.calculate and compares each result text
 * exactly. This includes cases where an answer would overflow an int or a long, and where a double
 * prints in scientific notation.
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

/** The screens that compute one answer from typed numbers. */
@RunWith(RobolectricTestRunner.class)
public class MathNumberScreensTest {

    @Test
    public void evenOddOf7() {
        Activity screen = calculate(Even_Odd_Activity.class, new int[] {R.id.et_number}, "7");
        assertEquals("7 is an Odd Number", shown(screen, R.id.tv_result));
    }

    @Test
    public void factorialOf5() {
        Activity screen = calculate(Factorial_Activity.class, new int[] {R.id.et_number}, "5");
        // 20! ≈ 2.43 × 10¹⁸ still fits a long, while 21! ≈ 5.1 × 10¹⁹ is past Long.MAX_VALUE ≈
        // 9.22 × 10¹⁸.
        assertEquals("Factorial of 5 = 120", shown(screen, R.id.tv_result));
        // 21! does not fit a long: no wrapped value, a toast.
        screen = calculate(Factorial_Activity.class, new int[] {R.id.et_number}, "21");
        assertEquals("", shown(screen, R.id.tv_result));
        assertEquals("Number is too large", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gcfAndLcmOf12And18() {
        Activity screen = calculate(GCF_LCM_Activity.class, new int[] {R.id.et_number1, R.id.et_number2}, "12", "18");
        // gcd(12, 18) = 6 and lcm = 12 × 18 ÷ 6 = 36, both printed as doubles.
        assertEquals("LCM : 36.0\nGCF : 6.0", shown(screen, R.id.tv_result));
        // 65536 * 65537 is beyond an int.
        screen = calculate(GCF_LCM_Activity.class, new int[] {R.id.et_number1, R.id.et_number2}, "65536", "65537");
        // The two numbers are consecutive, so the GCF is 1 and the LCM is their product
        // 4295032832, above Integer.MAX_VALUE 2147483647; Double.toString writes it in E notation
        // because it is at least 10⁷.
        assertEquals("LCM : 4.295032832E9\nGCF : 1.0", shown(screen, R.id.tv_result));
    }

    @Test
    public void primeCheckOf7() {
        Activity screen = calculate(Prime_Checker_Activity.class, new int[] {R.id.arg}, "7");
        assertEquals("7 is a Prime Number", shown(screen, R.id.result));
    }

    @Test
    public void squareRootOf2() {
        Activity screen = calculate(Square_Root_Activity.class, new int[] {R.id.arg}, "2");
        // √2 = 1.4142…, rounded to 1.41.
        assertEquals("Square Root of 2 = 1.41", shown(screen, R.id.result));
    }

    @Test
    public void powerOf2To10() {
        Activity screen = calculate(Power_Activity.class, new int[] {R.id.base_length, R.id.power}, "2", "10");
        // 2¹⁰ = 1024, shown without decimals unlike the other results.
        assertEquals("Power : 1024", shown(screen, R.id.result));
    }

    @Test
    public void percentageOf25In200() {
        Activity screen = calculate(Percentage_Calculator_Activity.class, new int[] {R.id.first, R.id.second}, "25", "200");
        // 25 ÷ 200 × 100 = 12.5 %.
        assertEquals("Percentage : 12.50", shown(screen, R.id.result));
    }

    @Test
    public void quadraticRootsOf1Minus3And2() {
        Activity screen = calculate(Quadratic_Equation_Activity.class,
                new int[] {R.id.first, R.id.second, R.id.third}, "1", "-3", "2");
        // For x² − 3x + 2 the discriminant is 9 − 8 = 1, so (3 ± 1) ÷ 2 gives 2, then 1, with the
        // + root first; two spaces precede "or".
        assertEquals("x = 2.00  or x = 1.00", shown(screen, R.id.result));
    }

    @Test
    public void quadraticToastAsksForThreeNumbers() {
        // Only the toast for the missing third coefficient is checked, not the result view.
        calculate(Quadratic_Equation_Activity.class, new int[] {R.id.first, R.id.second, R.id.third}, "1", "-3", "");
        assertEquals("Please enter three numbers", ShadowToast.getTextOfLatestToast());
    }

    /** 0.29 * 100 is 28.999... in double; the fraction must still be 29/100. */
    @Test
    public void decimalToFractionOf029() {
        Activity screen = calculate(Decimal_To_FractionActivity.class, new int[] {R.id.et_number}, "0.29");
        assertEquals("29/100", shown(screen, R.id.tv_fraction));
        // Double.toString writes 0.00001 as "1.0E-5".
        screen = calculate(Decimal_To_FractionActivity.class, new int[] {R.id.et_number}, "0.00001");
        // The E-notation text must still come out as one part in 100000.
        assertEquals("1/100000", shown(screen, R.id.tv_fraction));
    }
}
