/*
 * Plain mutable holder for device, app and signing fields plus request headers.
 */
package unnamed;

import java.util.Map;

public class RequestParams {
    public String deviceId;
    public String oaid;
    public String appId;
    public String version;
    public String packageName;
    public String sign;
    public Map<String, String> headers;
}
