package factors;

/** Glucose units per one Millimole/Litre (molar mass 180.16 g/mol); an unknown name gives 0. */
public final class GlucoseUnitFactors {
    public static double glucoseFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        // This is one tenth of the Milligram/Litre factor. For example, 5 mmol/L gives 5 × 18.016
        // = 90.08.
        if (units.equals("Milligram/Cent")) return 18.016;
        if (units.equals("Milligram/Litre")) return 180.16;
        return 0.0;
    }
}
