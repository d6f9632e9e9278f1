/*
 * Looks up how many of a unit make one base unit, for exposure (base Coulomb/Kilogram) and force
 * (base Newton), by exact name match. A name that matches nothing returns 0, and a null name
 * throws at equals.
 */
package unittables;

/** Units of each kind per one base unit (Coulomb/Kilogram, Newton); an unknown name gives 0. */
public final class UnitTable {
    public static double exposureIndex(String units) {
        if (units.equals("Coulomb/Kilogram")) return 1.0;
        if (units.equals("Millicoulomb/Kilogram")) return 1000.0;
        if (units.equals("Roentgen")) return 3875.97;
        if (units.equals("Milliroentgen")) return 3875969.0;
        return 0.0;
    }

    public static double forceIndex(String units) {
        // A factor of 1.0 marks the base unit, so NavigationUtils.convert(1, 1.0, to, value)
        // reduces to to × value.
        if (units.equals("Newton")) return 1.0;
        if (units.equals("Kilonewton")) return 0.001;
        if (units.equals("Dyne")) return 100000.0;
        if (units.equals("Kilogram-Force")) return 0.101972;
        if (units.equals("Pound-Force")) return 0.224809;
        return 0.0;
    }
}
