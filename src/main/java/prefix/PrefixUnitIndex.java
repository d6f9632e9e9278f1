/*
 * Gives how many of a prefixed unit make one plain Unit, such as Kilo 0.001 or Milli 1000; names
 * match exactly and case-sensitively, and any other name gives 0.
 */
package prefix;

/** Amount of each prefixed unit per one plain Unit; an unknown name gives 0. */
public final class PrefixUnitIndex {
    public static double factorOf(String units) {
        if (units.equals("Unit")) return 1.0;
        // One Unit is a tenth of a Deca, hence 0.1.
        if (units.equals("Deca")) return 0.1;
        if (units.equals("Hecto")) return 0.01;
        if (units.equals("Kilo")) return 0.001;
        if (units.equals("Mega")) return 1.0E-6;
        if (units.equals("Giga")) return 1.0E-9;
        if (units.equals("Deci")) return 10.0;
        if (units.equals("Centi")) return 100.0;
        if (units.equals("Milli")) return 1000.0;
        if (units.equals("Micro")) return 1.0E6;
        if (units.equals("Nano")) return 1.0E9;
        return 0.0;
    }
}
