/*
 * Backs a searchable list of app entries, each a CodeTextPair whose code is drawn as an image and
 * whose text is shown as a label. The constructor takes two separate copies of the caller's list:
 * allItems keeps the full set and visibleItems holds what is shown. The constructor also starts an
 * interstitial ad load. filter rebuilds visibleItems from allItems, and getCount and getView both
 * read that filtered list, so rows, positions and click targets follow the current search. The
 * static loadActivity maps a tapped title to a screen class by comparing it against string
 * resources in a fixed order, then opens that class through NavigationUtils.openScreen.
 */
package converter.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.InterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.aldenex.unitcoverter.Conversions.Absorption_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Acceleration_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Activity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Albumin_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Angle_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Angle_Velocity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Area_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Calcium_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Capacitance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Charge_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Cholesterol_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Concentration_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Conductance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Conductivity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Cooking_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Creatinine_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Currency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Current_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Density_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Energy_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Enzymes_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Exposure_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Ferritin_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Flow_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Force_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Frequency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Fuel_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Fuel_Efficiency_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Glucose_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Haemoglobin_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Heat_Capacity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Heat_Density_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Illumination_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Image_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Inductance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Inertia_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Length_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Luminance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Magnet_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Permeability_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Power_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Prefix_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Pressure_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Radiation_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Resistance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Resolution_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Solution_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Sound_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Speed_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Storage_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Surface_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Temperature_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Time_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Torque_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Urea_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Viscosity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Volume_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Weight_Conversion_Activity;
import com.aldenex.unitcoverter.Finance.Compound_Interest_Activity;
import com.aldenex.unitcoverter.Finance.Discount_Activity;
import com.aldenex.unitcoverter.Finance.Future_Annuity_Activity;
import com.aldenex.unitcoverter.Finance.Future_Perpetuity_Activity;
import com.aldenex.unitcoverter.Finance.Future_Value_Activity;
import com.aldenex.unitcoverter.Finance.Gross_Margin_Activity;
import com.aldenex.unitcoverter.Finance.Mortgage_Activity;
import com.aldenex.unitcoverter.Finance.Percentage_Converter_Activity;
import com.aldenex.unitcoverter.Finance.Present_Annuity_Activity;
import com.aldenex.unitcoverter.Finance.Present_Perpetuity_Activity;
import com.aldenex.unitcoverter.Finance.Present_Value_Activity;
import com.aldenex.unitcoverter.Finance.Return_On_Investment_Activity;
import com.aldenex.unitcoverter.Finance.Rule_of_72_Activity;
import com.aldenex.unitcoverter.Finance.Service_Tax_Activity;
import com.aldenex.unitcoverter.Finance.Simple_Interest_Activity;
import com.aldenex.unitcoverter.Finance.Tip_Calculator_Activity;
import com.aldenex.unitcoverter.Math.Circle_Area_Activity;
import com.aldenex.unitcoverter.Math.Decimal_To_FractionActivity;
import com.aldenex.unitcoverter.Math.Ellipse_Area_Activity;
import com.aldenex.unitcoverter.Math.Even_Odd_Activity;
import com.aldenex.unitcoverter.Math.Factorial_Activity;
import com.aldenex.unitcoverter.Math.GCF_LCM_Activity;
import com.aldenex.unitcoverter.Math.Number_Activity;
import com.aldenex.unitcoverter.Math.Number_Base_Activity;
import com.aldenex.unitcoverter.Math.Parallelogram_Area_Activity;
import com.aldenex.unitcoverter.Math.Percentage_Calculator_Activity;
import com.aldenex.unitcoverter.Math.Permutation_Activity;
import com.aldenex.unitcoverter.Math.Power_Activity;
import com.aldenex.unitcoverter.Math.Prime_Checker_Activity;
import com.aldenex.unitcoverter.Math.Quadratic_Equation_Activity;
import com.aldenex.unitcoverter.Math.Random_Number_Activity;
import com.aldenex.unitcoverter.Math.Rectangle_Area_Activity;
import com.aldenex.unitcoverter.Math.Roman_Numberals_Activity;
import com.aldenex.unitcoverter.Math.Square_Area_Activity;
import com.aldenex.unitcoverter.Math.Square_Root_Activity;
import com.aldenex.unitcoverter.Math.Triangle_Area_Activity;
import com.aldenex.unitcoverter.Tools.BMI_Activity;
import com.aldenex.unitcoverter.Tools.Battery_Status_Activity;
import com.aldenex.unitcoverter.Tools.Bubble_Level_Activity;
import com.aldenex.unitcoverter.Tools.Calendar_Activity;
import com.aldenex.unitcoverter.Tools.Compass_Activity;
import com.aldenex.unitcoverter.Tools.Counter_Activity;
import com.aldenex.unitcoverter.Tools.Date_Calculator_Activity;
import com.aldenex.unitcoverter.Tools.Hat_Size_Activity;
import com.aldenex.unitcoverter.Tools.Notes.Notes_Activity;
import com.aldenex.unitcoverter.Tools.Password_Generator_Activity;
import com.aldenex.unitcoverter.Tools.Periodic_Table_Activity;
import com.aldenex.unitcoverter.Tools.Ring_Size_Activity;
import com.aldenex.unitcoverter.Tools.ShoeSize.Shoe_Size_Activity;
import com.aldenex.unitcoverter.Tools.Stop_Watch_Activity;
import com.aldenex.unitcoverter.Tools.Text_Tool_Activity;
import com.aldenex.unitcoverter.Tools.Wire_Size_Activity;
import model.CodeTextPair;
import util.NavigationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * ArrayAdapter is used as a raw type; getCount is overridden to read visibleItems, so the row
 * count follows filtering rather than the list handed to the superclass.
 */
public final class CategoryAdapter extends ArrayAdapter {
    /**
     * Full, unfiltered copy of the constructor's list, whose elements filter casts to
     * CodeTextPair; filter only reads it, so an empty query can always bring back every entry in
     * its original order.
     */
    public final ArrayList allItems;
    public String currentQuery;
    /**
     * Entries currently shown, rebuilt in place by filter; getCount and getView index into it, so
     * a position passed to getView is a position in this filtered list, not in allItems.
     */
    public final ArrayList visibleItems;
    public final Context context;
    /**
     * Six tints, added in the constructor; getView picks one by random index for each row it
     * builds.
     */
    public final ArrayList<Integer> colors = new ArrayList<>();
    public final Random random;
    public InterstitialAd interstitialAd;

    /**
     * Copies the entries, prepares the tint palette and random source, then starts the ad load; by
     * the time the constructor returns the list is ready to show, but the ad result may not have
     * arrived.
     */
    public CategoryAdapter(Context context, ArrayList arrayList) {
        // The superclass receives the caller's list itself and the same row layout id that getView
        // inflates.
        super(context, 2131558516, arrayList);
        this.context = context;
        // Two independent copies are taken here, so clearing and refilling visibleItems in filter
        // changes neither allItems nor the list the caller passed in.
        this.allItems = new ArrayList(arrayList);
        this.visibleItems = new ArrayList(arrayList);
        // Each colour is parsed from a #RRGGBB string into an int; getView uses them only by
        // index, from 0 to 5.
        this.colors.add(Color.parseColor("#f06292"));
        this.colors.add(Color.parseColor("#7cb342"));
        this.colors.add(Color.parseColor("#f4511e"));
        this.colors.add(Color.parseColor("#00bcd4"));
        this.colors.add(Color.parseColor("#d50000"));
        this.colors.add(Color.parseColor("#6a1b9a"));
        // A single Random per adapter, reused by every getView call to choose a tint.
        this.random = new Random();
        // The ad request is built with the builder's default settings, with nothing added before
        // the request is made.
        AdRequest.Builder builder = new AdRequest.Builder();
        // The load is asynchronous: the outcome is delivered later to InterstitialLoadCallback,
        // which is given the value 1 and this adapter, and the constructor does not wait for it.
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(builder), new InterstitialLoadCallback(1, this));
    }

    // Opens the screen whose title matches the tapped item.
    public static void loadActivity(CategoryAdapter categoryAdapter, String str) {
        // Exactly one branch below sets cls; the branches are tested top to bottom, so the first
        // matching title wins, and a title that equals two resources opens the screen of the
        // earlier branch.
        Class cls;
        // These two debug lines only write the resolved resource text and the tapped title to the
        // log; they do not influence which screen is chosen.
        Log.d("title", "loadActivity: " + categoryAdapter.getContext().getString(2131952142));
        Log.d("title1", "loadActivity: " + str);
        // Only the first branch compares with String.equals against a resolved resource string;
        // every later branch passes a resource id to NavigationUtils.titleMatches, so the two ways
        // of matching may not behave alike.
        String string = categoryAdapter.getContext().getString(2131952109);
        // Launching uses the adapter's stored context field, the same context the constructor
        // received and handed to the superclass.
        Context context = categoryAdapter.context;
        if (str.equals(string)) {
            // A title equal to the resource text resolved just above selects the temperature
            // conversion screen.
            cls = Temperature_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952142, str)) {
            cls = Weight_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951852, str)) {
            cls = Length_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952097, str)) {
            cls = Speed_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951748, str)) {
            cls = Currency_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952140, str)) {
            cls = Volume_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952115, str)) {
            cls = Time_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951669, str)) {
            cls = Area_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951810, str)) {
            cls = Fuel_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952038, str)) {
            cls = Pressure_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951765, str)) {
            cls = Energy_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952101, str)) {
            cls = Storage_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951864, str)) {
            cls = Luminance_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951750, str)) {
            cls = Current_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951805, str)) {
            cls = Force_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952095, str)) {
            cls = Sound_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951808, str)) {
            cls = Frequency_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951838, str)) {
            cls = Image_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951743, str)) {
            cls = Cooking_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952045, str)) {
            cls = Radiation_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952058, str)) {
            cls = Resistance_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952031, str)) {
            cls = Power_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951803, str)) {
            cls = Flow_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951739, str)) {
            cls = Concentration_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951661, str)) {
            cls = Angle_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951881, str)) {
            cls = Magnet_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952139, str)) {
            cls = Viscosity_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952123, str)) {
            cls = Torque_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951758, str)) {
            cls = Density_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951811, str)) {
            cls = Fuel_Efficiency_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951740, str)) {
            cls = Conductance_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951841, str)) {
            cls = Inductance_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951707, str)) {
            cls = Capacitance_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951830, str)) {
            cls = Heat_Density_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952104, str)) {
            cls = Surface_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952059, str)) {
            cls = Resolution_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952027, str)) {
            cls = Permeability_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951842, str)) {
            cls = Inertia_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951711, str)) {
            cls = Charge_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951837, str)) {
            cls = Illumination_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951829, str)) {
            cls = Heat_Capacity_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952034, str)) {
            cls = Prefix_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952094, str)) {
            cls = Solution_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951741, str)) {
            cls = Conductivity_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951662, str)) {
            cls = Angle_Velocity_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951652, str)) {
            cls = Acceleration_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951651, str)) {
            cls = Absorption_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951791, str)) {
            cls = Exposure_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951658, str)) {
            cls = Albumin_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951695, str)) {
            cls = Calcium_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951714, str)) {
            cls = Cholesterol_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951736, str)) {
            // Tool entries follow the conversion entries here, but the order only matters when two
            // resources share the same text.
            cls = Compass_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951694, str)) {
            // The bubble level screen is not opened; only a notice is shown.
            new Intent(context, Bubble_Level_Activity.class);
            // The notice prefixes the tapped title with "Develop "; for a title "Level" the long
            // toast reads "Develop Level".
            Toast.makeText(context, "Develop ".concat(str), Toast.LENGTH_LONG).show();
            // Returning here skips the openScreen call at the end of the method, so no screen is
            // launched for this entry.
            return;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952026, str)) {
            cls = Periodic_Table_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952111, str)) {
            cls = Text_Tool_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951828, str)) {
            cls = Hat_Size_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952063, str)) {
            cls = Ring_Size_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952089, str)) {
            cls = Shoe_Size_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952144, str)) {
            cls = Wire_Size_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951751, str)) {
            cls = Date_Calculator_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951699, str)) {
            cls = Calendar_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951746, str)) {
            cls = Counter_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952100, str)) {
            cls = Stop_Watch_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951994, str)) {
            cls = Notes_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951684, str)) {
            cls = BMI_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951681, str)) {
            cls = Battery_Status_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952015, str)) {
            cls = Password_Generator_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951737, str)) {
            // Finance entries start here; they are reached only after every conversion and tool
            // title above has failed to match.
            cls = Compound_Interest_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952024, str)) {
            cls = Percentage_Converter_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952062, str)) {
            cls = Return_On_Investment_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952037, str)) {
            cls = Present_Value_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951814, str)) {
            cls = Future_Value_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952035, str)) {
            cls = Present_Annuity_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951812, str)) {
            cls = Future_Annuity_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952036, str)) {
            cls = Present_Perpetuity_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951813, str)) {
            cls = Future_Perpetuity_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952083, str)) {
            cls = Service_Tax_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951760, str)) {
            cls = Discount_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952116, str)) {
            cls = Tip_Calculator_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952093, str)) {
            cls = Simple_Interest_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951918, str)) {
            cls = Mortgage_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952065, str)) {
            // Math entries start here, again tested only after all the branches above have failed.
            cls = Roman_Numberals_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951753, str)) {
            cls = Decimal_To_FractionActivity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951815, str)) {
            cls = GCF_LCM_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952028, str)) {
            cls = Permutation_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952047, str)) {
            cls = Random_Number_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951998, str)) {
            cls = Number_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952044, str)) {
            cls = Quadratic_Equation_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952032, str)) {
            cls = Power_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951787, str)) {
            cls = Even_Odd_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951794, str)) {
            cls = Factorial_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952039, str)) {
            cls = Prime_Checker_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952022, str)) {
            cls = Percentage_Calculator_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951675, str)) {
            cls = Triangle_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951670, str)) {
            cls = Circle_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951674, str)) {
            cls = Square_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951673, str)) {
            cls = Rectangle_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951671, str)) {
            cls = Ellipse_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951672, str)) {
            cls = Parallelogram_Area_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951999, str)) {
            cls = Number_Base_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952098, str)) {
            cls = Square_Root_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951826, str)) {
            cls = Gross_Margin_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952067, str)) {
            cls = Rule_of_72_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951747, str)) {
            // The remaining medical conversions sit after the math entries, so they too are tested
            // only when every earlier title fails to match.
            cls = Creatinine_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951799, str)) {
            cls = Ferritin_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951784, str)) {
            cls = Enzymes_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951820, str)) {
            cls = Glucose_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951827, str)) {
            cls = Haemoglobin_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131952133, str)) {
            cls = Urea_Conversion_Activity.class;
        } else if (NavigationUtils.titleMatches(categoryAdapter, 2131951654, str)) {
            cls = Activity_Conversion_Activity.class;
        } else {
            // A title that matches no branch ends here: no screen opens and no message is shown,
            // so a mistyped or new title fails without any sign.
            return;
        }
        // The single launch point, reached only by branches that assigned cls; the adapter's
        // context and the chosen class go to NavigationUtils.openScreen.
        NavigationUtils.openScreen(context, cls);
    }

    /**
     * Narrows the visible rows to entries whose text contains the query, ignoring case and
     * surrounding spaces, then asks the list to redraw.
     */
    public final void filter(String str) {
        // The query is lowercased and then trimmed, so "  Temp " becomes "temp"; toLowerCase()
        // without arguments uses the device's default locale, as does the lowercasing of each
        // entry's text below.
        String trim = str.toLowerCase().trim();
        ArrayList arrayList = this.visibleItems;
        // Clearing first means each call starts from nothing, so results never pile up across
        // successive queries.
        arrayList.clear();
        if (trim.isEmpty()) {
            // An empty or whitespace-only query restores every entry from allItems in its original
            // order.
            arrayList.addAll(this.allItems);
        } else {
            // Otherwise each entry is tested in allItems order, so matches keep their original
            // relative order; with query "temp", an entry whose text is "Temperature" is kept
            // because "temperature" contains "temp".
            Iterator it = this.allItems.iterator();
            while (it.hasNext()) {
                // Every element is cast to CodeTextPair, so any other element type in the
                // constructor's list would throw ClassCastException here.
                CodeTextPair codeTextPair = (CodeTextPair) it.next();
                // contains is a plain substring test, so the query can match anywhere in the text,
                // not just at the start.
                if (codeTextPair.text.toLowerCase().contains(trim)) {
                    arrayList.add(codeTextPair);
                }
            }
        }
        // Notifying after the rebuild makes the list view read getCount and getView again for the
        // new contents.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Reporting the filtered size keeps the list view from asking for positions beyond
        // visibleItems; when the query matches nothing this returns 0 and no rows are drawn.
        return this.visibleItems.size();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated from the layout on every call; the passed-in view and parent are
        // not used, so no earlier row is reused.
        View inflate = LayoutInflater.from(this.context).inflate(2131558516, null);
        // The image and label are found by id inside the newly inflated row.
        ImageView imageView = inflate.findViewById(2131362150);
        TextView textView = inflate.findViewById(2131362152);
        // Position i indexes visibleItems, so it must be below getCount; after filter runs, the
        // same position can refer to a different entry than before.
        CodeTextPair codeTextPair = (CodeTextPair) this.visibleItems.get(i);
        // The entry's code is used directly as a drawable resource id.
        imageView.setImageResource(codeTextPair.code);
        textView.setText(codeTextPair.text);
        // A tint is picked with nextInt(6), so an index of 2 gives #f4511e; MULTIPLY scales each
        // pixel by the tint, so white areas take the tint and black stays black. Because the
        // choice is made again on every call, one row can change colour each time it is redrawn.
        imageView.setColorFilter(this.colors.get(this.random.nextInt(this.colors.size())), PorterDuff.Mode.MULTIPLY);
        // The listener receives this adapter, the row's position in the filtered list and the
        // value 0; what happens on a click is decided in ItemClickListener.
        inflate.setOnClickListener(new ItemClickListener(this, i, 0));
        // The returned row is complete, with image, tint, label and click listener already set.
        return inflate;
    }
}
