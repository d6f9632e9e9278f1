package viscosity;

/** Dynamic viscosity units per one Pascal Second; an unknown name gives 0. */
public final class ViscosityUnitIndex {
    public static double factor(String units) {
        if (units.equals("Pascal Second")) return 1.0;
        if (units.equals("Millipascal Second")) return 1000.0;
        if (units.equals("Poise")) return 10.0;
        // Centipoise equals Millipascal Second, so both have factor 1000. A Poise is a tenth of a
        // Pascal Second, which gives 10.
        if (units.equals("Centipoise")) return 1000.0;
        if (units.equals("Pound/Foot Second")) return 0.671969;
        return 0.0;
    }
}
