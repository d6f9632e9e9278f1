package medical;

/** Calcium and cholesterol units per one Millimole/Litre; an unknown name gives 0. */
public final class MedicalUnitIndex {
    /** Calcium: 40.08 g/mol, two equivalents per mole. */
    public static double calciumFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        if (units.equals("Milligram/Cent")) return 4.008;
        if (units.equals("Milligram/Litre")) return 40.08;
        // Two equivalents per mole, so 2.5 mmol/L is 5 Milliequivalent/Litre.
        if (units.equals("Milliequivalent/Litre")) return 2.0;
        return 0.0;
    }

    /** Cholesterol: 386.7 g/mol. */
    public static double cholesterolFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        // This is one tenth of Milligram/Litre. For example, 5 mmol/L gives 5 × 38.67 = 193.35.
        if (units.equals("Milligram/Cent")) return 38.67;
        if (units.equals("Milligram/Litre")) return 386.7;
        return 0.0;
    }
}
