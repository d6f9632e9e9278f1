package lookup;

/** Resolution units per one Dot/Inch; an unknown name gives 0. */
public final class UnitFactorTable {
    public static double resolutionFactor(String units) {
        if (units.equals("Dot/Inch")) return 1.0;
        // 300 Dot/Inch × 0.393701 ≈ 118.11 Dot/Centimeter.
        if (units.equals("Dot/Centimeter")) return 0.393701;
        if (units.equals("Dot/Millimeter")) return 0.0393701;
        if (units.equals("Dot/Meter")) return 39.3701;
        return 0.0;
    }
}
