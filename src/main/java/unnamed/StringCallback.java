/*
 * Callback that receives one String result through its single method.
 */
package unnamed;

public interface StringCallback {
    void onResult(String result);
}
