package unnamed;

public class AmountUtils {

    /** A whole amount as the text the reward requests send. */
    public static String format(int amount) {
        return String.valueOf(amount);
    }
}
