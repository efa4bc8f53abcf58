/*
 * Receives WeChat login results and drives the login chain. onResp turns a successful
 * authorization code into a queued access-token request handled by AccessTokenCallback, opens
 * MainActivity and finishes. Cancellations, denials and errors post FlagPair(false, true), and the
 * last two also show a toast. Between onCreate and onDestroy the activity listens on the default
 * EventBus and finishes itself when a FlagPair with primary false arrives. refreshToken is the
 * entry TokenCheckCallback uses when a stored token fails its check; it passes the caller's
 * AuthResultCallback on to TokenRefreshCallback.
 */
package net.oblevel.lein.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.event.FlagPair;
import net.oblevel.lein.ui.main.MainActivity;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before handleIntent so that FlagPair events posted while the first result is
        // handled already reach onEventMainThread; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        api = WXAPIFactory.createWXAPI(this, App.getInstance().getString(R.string.wx_app_id), false);

        // Dispatches the launching intent to onReq or onResp through this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FlagPair event){
        // Any FlagPair whose primary flag is false closes this screen, whichever class posted it.
        if (!event.primary)
            finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent, which is then dispatched the
        // same way as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try{
                    // If the cast fails, the catch below logs it, skips the request and
                    // MainActivity, and control still reaches finish().
                    SendAuth.Resp resp1 = (SendAuth.Resp)resp;
                    String code = resp1.code;

                    String wechatAppId = App.getInstance().getString(R.string.wx_app_id);

                    String appsecret = App.getInstance().getString(R.string.wx_app_secret);

                    // The code is exchanged together with the app id and app secret taken from
                    // string resources.
                    String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                            + wechatAppId
                            + "&secret=" + appsecret
                            + "&code=" + code
                            + "&grant_type=authorization_code";

                    // The request outlives this activity, which finishes a few lines later;
                    // AccessTokenCallback and later steps keep using it as owner and Context.
                    ApiRequest.addToQueue(this, new ApiRequest(accessTokenUrl, new AccessTokenCallback(this, this)), "WeChat");

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    // Success is announced with FlagPair(true, true) before the token exchange has
                    // returned.
                    EventBus.getDefault().post(new FlagPair(true, true));
                }catch (Exception e){
                    e.printStackTrace();
                }
                // 关闭之前 ， 最后一项添加一个标记， 告知前一个activity， 完成了 授权登录
                // 然后连接到用户服务器进行验证， 接收到成功之后， 回调
                // 再进行后续的工作， 代码中是 获取用户 三个基本信息
                finish();
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A user cancel only posts the event, with no toast.
                EventBus.getDefault().post(new FlagPair(false, true));
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Denial and every other error code post the same event and differ only in the
                // toast text.
                result = App.getInstance().getString(R.string.login_failed);
                EventBus.getDefault().post(new FlagPair(false, true));
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;

            default:
                result = App.getInstance().getString(R.string.error);
                EventBus.getDefault().post(new FlagPair(false, true));
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
                break;
        }
    }


    /**
     * Reads the refresh token last saved by AccessTokenCallback or TokenRefreshCallback, so one of
     * them must have stored a token first; the result reaches the callback through
     * TokenRefreshCallback.
     */
    final void refreshToken(AuthResultCallback callback){
        String url = "https://api.weixin.qq.com/sns/oauth2/refresh_token?&appid="
                + App.getInstance().getString(R.string.wx_app_id)
                + "&grant_type=refresh_token&refresh_token=" + UserPrefs.getWechatRefreshToken();
        ApiRequest.addToQueue(this, new ApiRequest(url, new TokenRefreshCallback(this, this, callback)), "WeChat");
    }

}
