package unnamed;

public class AmountUtils {

    /** An amount in yuan, with two decimals, as the text the reward requests send. */
    public static String format(double amount) {
        // Locale.US keeps a dot as the separator: 5 becomes "5.00", 0.1 becomes "0.10".
        return String.format(java.util.Locale.US, "%.2f", amount);
    }
}
