/*
 * Reports float progress with a message, or a failure message.
 */
package unnamed;

public interface ReportCallback {
  void onProgress(float progress, String message);

  void onFailure(String message);
}
