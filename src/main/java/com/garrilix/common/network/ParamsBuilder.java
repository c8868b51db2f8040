// Builds the form fields and the HEADER value that RequestManager posts to the app's server.
// Keys follow the names the callers pass; null values are left out (@FieldMap rejects them).
package com.garrilix.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsBuilder {

    /** Id of the signed-in user, sent as "uid" with every request; null sends no uid. */
    public static String uid = "1";

    private ParamsBuilder() {
    }

    /** Plain, readable HEADER value; the two flags are passed on as "sign". */
    public static String buildHeaders(boolean signed, boolean second) {
        return "app=show;v=1;sign=" + (signed ? 1 : 0) + (second ? 1 : 0);
    }

    private static Map<String, String> form(String... keyValues) {
        Map<String, String> map = new LinkedHashMap<>();
        if (uid != null) {
            map.put("uid", uid);
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return map;
    }

    public static Map<String, String> commonParams() {
        return form();
    }

    public static Map<String, String> userInfoParams() {
        return form();
    }

    public static Map<String, String> rankParams() {
        return form();
    }

    public static Map<String, String> datiNumParams(boolean isRight) {
        return form("is_right", isRight ? "1" : "0");
    }

    /** Argument order of LoginViewModel.bindWechatInfo. */
    public static Map<String, String> bindWeChatParams(String unionid, String nickname, String sex, String headimgurl,
                                                       String openid, String province, String city) {
        return form("unionid", unionid, "nickname", nickname, "sex", sex, "headimgurl", headimgurl,
                "openid", openid, "province", province, "city", city);
    }

    public static Map<String, String> circleRedParams(String fc, String redId) {
        return form("fc", fc, "red_id", redId);
    }

    public static Map<String, String> bindPhoneParams(String mobile, String code) {
        return form("mobile", mobile, "code", code);
    }

    public static Map<String, String> appUpdateParams(String version) {
        return form("version", version);
    }

    public static Map<String, String> aliPayAuthParams(String userId, String alipayOpenId, String authCode) {
        return form("user_id", userId, "alipay_open_id", alipayOpenId, "auth_code", authCode);
    }

    public static Map<String, String> clockInRewardParams(String id) {
        return form("id", id);
    }

    public static Map<String, String> dspWithdrawParams(String type, String withdrawId, String payType, String typeRd) {
        return form("type", type, "withdraw_id", withdrawId, "pay_type", payType, "type_rd", typeRd);
    }

    public static Map<String, String> circleYuanBaoParams(String fc) {
        return form("fc", fc);
    }

    public static Map<String, String> userProfileParams(String nickname, String childType, String grade, String age,
                                                        String gender) {
        return form("nickname", nickname, "child_type", childType, "grade", grade, "age", age, "gender", gender);
    }

    public static Map<String, String> channelParams(String channel) {
        return form("channel", channel);
    }

    public static Map<String, String> taskRedXiaoeParams(String tid) {
        return form("tid", tid);
    }

    public static Map<String, String> oneClickAuthParams(String token, String accessToken) {
        return form("token", token, "accessToken", accessToken);
    }

    public static Map<String, String> taskRedParams(String tid, String redId, String fc) {
        return form("tid", tid, "red_id", redId, "fc", fc);
    }

    public static Map<String, String> taskInfoParams(String tid) {
        return form("tid", tid);
    }

    public static Map<String, String> yiDunParams(String validate, String captchaId) {
        return form("validate", validate, "captchaId", captchaId);
    }

    public static Map<String, String> homePageParams(String page) {
        return form("page", page);
    }

    public static Map<String, String> idiomParams(String idiomId) {
        return form("idiom_id", idiomId);
    }

    public static Map<String, String> idiomAnalysisParams(String idiomId, String syType) {
        return form("idiom_id", idiomId, "sy_type", syType);
    }

    public static Map<String, String> sendCodeParams(String mobile) {
        return form("mobile", mobile);
    }

    public static Map<String, String> signInDayParams(String day) {
        return form("day", day);
    }

    public static Map<String, String> signInWithdrawParams(String money, String type, String withdrawId, String withdrawOperationId, String source) {
        return form("money", money, "type", type, "withdraw_id", withdrawId, "withdraw_operation_id", withdrawOperationId, "source", source);
    }
}
