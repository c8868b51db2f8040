package unnamed;

public class NumberUtils {

    /** The number in text, or defaultValue when it is empty or not a whole number. */
    public static int parseInt(String text, int defaultValue) {
        try {
            // Surrounding spaces are allowed; a null text ends in the NullPointerException catch.
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A balance as shown: at most two decimals, without trailing zeros (0.35, 120). */
    public static String formatNumber(double value) {
        // At most two decimals. For example, 2.0 shows 2 and 1.50 shows 1.5.
        return new java.text.DecimalFormat("0.##").format(value);
    }
}
