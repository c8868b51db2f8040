/*
 * Holds three numeric error codes, each named after its own number.
 */
package unnamed;

public class ErrorCodes {
    public static int ERROR_CODE_40003 = 40003;
    public static int ERROR_CODE_40002 = 40002;
    public static int ERROR_CODE_40000 = 40000;
}
