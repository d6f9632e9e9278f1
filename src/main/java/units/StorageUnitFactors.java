package units;

/** Storage units per one Byte, with binary prefixes (1 Kilobyte = 1024 Byte); an unknown name gives 0. */
public final class StorageUnitFactors {
    public static double unitFactor(String units) {
        if (units.equals("Bit")) return 8.0;
        if (units.equals("Byte")) return 1.0;
        if (units.equals("Kilobyte")) return 1.0 / 1024;
        if (units.equals("Megabyte")) return 1.0 / (1024 * 1024);
        // 1024 * 1024 * 1024 is 2^30 and still fits in int. The Terabyte line needs 1024.0 because
        // 2^40 would overflow int arithmetic.
        if (units.equals("Gigabyte")) return 1.0 / (1024 * 1024 * 1024);
        if (units.equals("Terabyte")) return 1.0 / (1024.0 * 1024 * 1024 * 1024);
        return 0.0;
    }
}
