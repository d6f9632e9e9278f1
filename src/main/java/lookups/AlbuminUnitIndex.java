package lookups;

/** Albumin units per one Millimole/Litre (molar mass 66.5 kg/mol); an unknown name gives 0. */
public final class AlbuminUnitIndex {
    public static double albuminFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        // This is one tenth of Gram/Litre. For example, 0.6 mmol/L gives 0.6 × 66.5 = 39.9
        // Gram/Litre.
        if (units.equals("Gram/Cent")) return 6.65;
        if (units.equals("Gram/Litre")) return 66.5;
        return 0.0;
    }
}
