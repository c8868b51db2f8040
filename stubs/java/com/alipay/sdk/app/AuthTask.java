// Stands in for the Alipay SDK's com.alipay.sdk.app.AuthTask: no Alipay app here, so authV2 answers
// at once as a user who agreed, with a new auth code and open id for the app's server to bind. (The served
// alipaysdk-android answers 4000, system busy, without Alipay's servers.)
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** resultStatus "9000" and a result of "success=true&result_code=200&auth_code=…&alipay_open_id=…&user_id=". */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // Ignores authInfo, which Alipay's AuthTask sends to Alipay for approval.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&alipay_open_id=" + UUID.randomUUID().toString().replace("-", "") + "&user_id=");
        answer.put("memo", "");
        return answer;
    }
}
