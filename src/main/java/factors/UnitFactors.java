/*
 * Gives, for cooking volume, density, illumination and length, how many of a named unit equal one
 * base unit of its kind. Each method compares the name exactly and case-sensitively against its
 * list and returns 0 for any other name, so 0 marks an unknown unit; a null name throws
 * NullPointerException.
 */
package factors;

/** Units of each kind per one base unit (Litre, Kilogram/Cubic Meter, Lux, Meter); an unknown name gives 0. */
public final class UnitFactors {
    public static double cookingFactor(String units) {
        if (units.equals("Litre")) return 1.0;
        if (units.equals("Millilitre")) return 1000.0;
        // One Litre is 4.22675 Cups, so one Cup is 1 / 4.22675, about 0.2366 Litre.
        if (units.equals("Cup")) return 4.22675;
        if (units.equals("Tablespoon")) return 67.628;
        if (units.equals("Teaspoon")) return 202.884;
        if (units.equals("Fluid Ounce")) return 33.814;
        return 0.0;
    }

    public static double densityFactor(String units) {
        if (units.equals("Kilogram/Cubic Meter")) return 1.0;
        // Gram per cubic centimetre and kilogram per litre are the same density, so both give
        // 0.001 per Kilogram/Cubic Meter.
        if (units.equals("Gram/Cubic Centimeter")) return 0.001;
        if (units.equals("Kilogram/Litre")) return 0.001;
        if (units.equals("Pound/Cubic Foot")) return 0.062428;
        if (units.equals("Pound/Cubic Inch")) return 3.61273E-5;
        return 0.0;
    }

    public static double illuminationFactor(String units) {
        if (units.equals("Lux")) return 1.0;
        if (units.equals("Foot-Candle")) return 0.092903;
        if (units.equals("Phot")) return 1.0E-4;
        // A lumen per square metre is a lux, hence the same factor as the base.
        if (units.equals("Lumen/Square Meter")) return 1.0;
        return 0.0;
    }

    public static double lengthFactor(String units) {
        if (units.equals("Meter")) return 1.0;
        if (units.equals("Kilometer")) return 0.001;
        if (units.equals("Centimeter")) return 100.0;
        if (units.equals("Millimeter")) return 1000.0;
        if (units.equals("Mile")) return 6.21371E-4;
        if (units.equals("Yard")) return 1.09361;
        if (units.equals("Foot")) return 3.28084;
        if (units.equals("Inch")) return 39.3701;
        return 0.0;
    }
}
