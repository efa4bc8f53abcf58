/*
 * Registers a login from an outside platform with the backend. It gathers device facts through
 * DeviceInfo, builds the addPlatform parameter map and queues an ApiRequest to api/user.php tagged
 * "ThirdParty". The response is handled by ThirdPartyLoginCallback, which also receives the
 * listener to notify.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.message.UmengRegistrar;

import net.oblevel.lein.util.requestutil.ApiRequest;

import java.util.HashMap;
import java.util.Map;

public final class ThirdPartyLogin {
    public static void loginThirdParty(Activity activity, String openId, String name, String email, String head,
                                       String type, LoginFinishedListener loginListener) {
        // DeviceInfo needs the Activity because getScreenResolution casts its context to one.
        DeviceInfo deviceInfo = new DeviceInfo(activity);

        String deviceId = deviceInfo.getDeviceId();
        String screen = deviceInfo.getScreenResolution();
        String deviceModel = DeviceInfo.getDeviceModel();
        String systemVersion = Build.VERSION.RELEASE;
        String deviceToken = UserPrefs.getDeviceToken();

        Map<String, Object> params = new HashMap<>();
        params.put("a", "addPlatform");
        params.put("name", name);
        params.put("open_id", openId);
        params.put("type", type);
        params.put("head", head);
        // Email is sent only when it is non-null and non-empty; otherwise the key is absent from
        // the map.
        if (email != null && !email.equals("")) {
            params.put("email", email);
        }
        params.put("deviceType", "2");
        params.put("device_id", deviceId);
        params.put("model", deviceModel);
        params.put("system_version", systemVersion);
        params.put("screen", screen);
        // A missing cached token is replaced by the Umeng registration id, which is then cached so
        // later logins reuse it.
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = UmengRegistrar.getRegistrationId(activity);
            UserPrefs.setDeviceToken(deviceToken);
        }
        params.put("deviceToken", deviceToken);

        // The activity is passed both as the request context and as the activity the callback
        // later finishes.
        ApiRequest request = new ApiRequest(true, "api/user.php", new ThirdPartyLoginCallback(activity, loginListener,
                activity))
                .setParams(params);
        ApiRequest.addToQueue(activity, request, "ThirdParty");
    }
}
