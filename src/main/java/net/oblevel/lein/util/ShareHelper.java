/*
 * Shares a post to Weibo, Twitter, Facebook, Messenger, WeChat and WhatsApp from one activity.
 * Every share method records a "most_share" event with the post id. The constructor sets up the
 * Facebook callback manager and the WeChat and Weibo APIs. The host must forward onActivityResult
 * and Weibo intents here so that responses arrive. For Weibo and WeChat, a type "2" post with an
 * image URL downloads the image through ImageDownloadTask and finishes in a callback; all other
 * shares send at once.
 */
package net.oblevel.lein.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.oblevel.lein.App;
import net.oblevel.lein.R;
import net.oblevel.lein.bean.Realm.RealmTableDict;
import net.oblevel.lein.social.TwitterStatusClient;
import net.oblevel.lein.util.requestutil.ServerUrls;

public final class ShareHelper implements com.sina.weibo.sdk.api.share.IWeiboHandler.Response {

    private CallbackManager callbackManager;
    /**
     * These are kept on the instance rather than locally. shareToWeChat fills wxMessage before any
     * download starts, and the download callback is given this helper.
     */
    IWXAPI wxApi;
    WXMediaMessage wxMessage;
    Bitmap thumbBitmap;

    com.sina.weibo.sdk.auth.AuthInfo weiboAuth;
    com.sina.weibo.sdk.api.share.IWeiboShareAPI weiboShareApi;

    /**
     * Shared by the Facebook and Messenger dialogs; every outcome is ignored.
     */
    FacebookCallback<Sharer.Result> facebookCallback = new FacebookShareListener(this);
    /**
     * The parts of the Weibo message live on the instance, and each shareToWeibo call overwrites
     * their fields before sending.
     */
    WebpageObject webpageObject = new WebpageObject();
    TextObject textObject = new TextObject();
    ImageObject imageObject = new ImageObject();
    /**
     * Empty until shareToWeibo reads a stored Weibo token, then passed to sendRequest.
     */
    String accessToken = "";
    com.sina.weibo.sdk.api.WeiboMultiMessage multiMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
    Activity activity;


    public ShareHelper(Activity activity) {
        this.activity = activity;
        // The Facebook SDK is initialised before the CallbackManager and the dialogs built later
        // depend on it.
        FacebookSdk.sdkInitialize(activity);
        this.callbackManager = CallbackManager.Factory.create();
        wxApi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_app_id));
        weiboShareApi = com.sina.weibo.sdk.api.share.WeiboShareSDK.createWeiboAPI(activity, App.getInstance().getString(R.string.weibo_app_key));
        weiboShareApi.registerApp();
    }

    /**
     * Forwarding here lets callbackManager deliver results from the share and Messenger dialogs to
     * facebookCallback.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds a Weibo multi-message with text, image and webpage parts. For type "1" the image
     * comes from the locally stored table file; for type "2" with imHost it is downloaded;
     * otherwise the launcher icon is used. The download path returns without sending and leaves
     * ShareBitmapCallback to finish. context must be non-null, because the default icon is decoded
     * from it.
     */
    public final void shareToWeibo(Context context, String pid, String title, String url, String
            imHost, String type) {
        weiboAuth = new com.sina.weibo.sdk.auth.AuthInfo(context,
                App.getInstance().getResources().getString(R.string.weibo_app_key),
                App.getInstance().getResources().getString(R.string.weibo_redirect_url), "scope");

        // Token kept by the Weibo SDK in its own preferences
        com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken;
        if (context == null) {
            accessToken = null;
        } else {
            accessToken = new com.sina.weibo.sdk.auth.Oauth2AccessToken();
            SharedPreferences preferences = context.getSharedPreferences("com_weibo_sdk_android",
                    32768);
            accessToken.setUid(preferences.getString("uid", ""));
            accessToken.setToken(preferences.getString("access_token", ""));
            accessToken.setRefreshToken(preferences.getString("refresh_token", ""));
            accessToken.setExpiresTime(preferences.getLong("expires_in", 0L));
        }
        // With a null context, the field keeps its previous value, which is empty at first.
        if (accessToken != null) {
            this.accessToken = accessToken.getToken();
        }

        // A null or blank title becomes the generic share text, used as the description, default
        // text and text part.
        if (title == null || title.trim().equals("")) {
            title = App.getInstance().getResources().getString(R.string.share_description_text_other);
        }

        // Each share gets a new 32-character identifier: the UUID's 36 characters minus its four
        // hyphens.
        webpageObject.identify = UUID.randomUUID().toString().replace("-", "");
        webpageObject.title = App.getInstance().getResources().getString(R.string.share_from) +
                " CardClub";
        webpageObject.description = title;
        webpageObject.defaultText = title;
        webpageObject.actionUrl = url;

        textObject.text = title;

        // Default image, also used when type matches neither branch.
        Bitmap shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        boolean isImageLoaded = false;

        if (TextUtils.equals("1", type)) {
            // Realm is opened only for the lookup and closed before the bitmap is used. The
            // decoded bitmap does not depend on Realm.
            io.realm.Realm realm = io.realm.Realm.getInstance(context);
            RealmTableDict realmTableDict = realm
                    .where(RealmTableDict.class).equalTo("pid", pid).findFirst();

            // A missing record and an undecodable file both end in the bundled table thumbnail.
            if (realmTableDict != null) {
                shareBitmap = decodeSampled(new File(AppUtil.getTableDirPath() + "/" +
                        realmTableDict.getPath()));
            } else {
                shareBitmap = null;
            }
            realm.close();

            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(context.getResources()
                        , R.drawable.table_thumbnails);
            }
        } else if (TextUtils.equals("2", type)) {
            if (imHost != null) {
                // Sending is left to the callback, so the block below is skipped.
                loadBitmapAsync(imHost, new ShareBitmapCallback(this, context));
                isImageLoaded = true;
            } else {
                shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }
        }

        UmengEventTracker.recordEvent(activity, "most_share", pid);

        if (!isImageLoaded) {
            if (shareBitmap == null) {
                shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            }

            // The full image is compressed first, capped at 400 KB. cropToSquare then recycles
            // shareBitmap when it returns a new bitmap, and the centre square becomes a thumbnail
            // of at most 30 KB.
            imageObject.imageData = compressToSize(shareBitmap, 400);
            webpageObject.thumbData = compressToSize(cropToSquare(shareBitmap), 30);

            multiMessage.textObject = textObject;
            multiMessage.mediaObject = webpageObject;
            multiMessage.imageObject = imageObject;

            com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest req = new com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest();
            // The transaction id is the current time in milliseconds.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.multiMessage = multiMessage;

            weiboShareApi.sendRequest(activity, req, weiboAuth, this.accessToken
                    , new WeiboLoginListener(this, context));
        }

    }

    /**
     * Hands the intent to the Weibo SDK with this helper as the response handler. Nothing happens
     * without an activity.
     */
    public final void handleWeiboIntent(Intent intent) {
        if (activity != null) {
            weiboShareApi.handleWeiboResponse(intent, this);
        }
    }

    /**
     * Opens the Twitter composer with the title and a link. A url that can't be parsed is replaced
     * by a fixed default address. title must be non-null, since it is trimmed.
     */
    public final void shareToTwitterComposer(String pid, String title, String url, String type) {
        UmengEventTracker.recordEvent(activity, "most_share", pid);

        URL shareUrl = null;
        try {
            shareUrl = new URL(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder builder = null;
        if (title.trim().equals("")) {
            title = App.getInstance().getResources().getString(R.string.share_description_text_other);
        }
        // Here type is parsed as an image Uri, not one of the "1"/"2" codes the other methods use.
        if (type != null) {

            try {
                builder = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(activity)
                        .text(title)
                        .url(shareUrl == null ? new URL("http://cardclub.example/") : shareUrl)
                        .image(Uri.parse(type));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                builder = new com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder(activity)
                        .text(title)
                        .url(shareUrl == null ? new URL("http://cardclub.example/") : shareUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        // builder stays null only if building the default URL throws.
        if (builder != null) {
            builder.show();
        }
    }

    /**
     * Shows the Facebook share dialog as a link preview. Types "1" and other use fixed remote
     * pictures, and type "2" uses imData. The result reaches facebookCallback only if
     * onActivityResult is forwarded.
     */
    public final void shareToFacebookDialog(String pid, String title, String description, String
            url, String imData, String type) {
        UmengEventTracker.recordEvent(activity, "most_share", pid);

        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, facebookCallback);

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentTitle(title)
                .setContentDescription(description)
                .setContentUrl(Uri.parse(url));
        if (TextUtils.equals("1", type)) {
            builder.setImageUrl(Uri.parse("http://cardclub.example/pp/img/1002table.jpg"));
        } else if (TextUtils.equals("2", type)) {
            builder.setImageUrl(Uri.parse(imData));
        } else {
            builder.setImageUrl(Uri.parse("http://cardclub.example/pp/img/1002text.jpg"));
        }
        shareDialog.show(builder.build());
    }


    /**
     * isShareToZone picks the timeline scene, where the description also becomes the title.
     * Otherwise the chat scene with the given title is used. The toasts say, in Chinese, that
     * WeChat isn't installed or that its version doesn't support this API.
     */
    public final void shareToWeChat(String pid, String title, String description, String url,
                                    String imData, String type, boolean isShareToZone) {
        UmengEventTracker.recordEvent(activity, "most_share", pid);

        int scene = isShareToZone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req
                .WXSceneSession;

        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(activity, "你还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        // getWXAppSupportAPI reports the API level of the installed client; a level below the
        // SDK's Build.SDK_INT stops the share here.
        if (wxApi.getWXAppSupportAPI() < Build.SDK_INT) {
            Toast.makeText(activity, "你安装的微信版本不支持当前API", Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        wxMessage = new WXMediaMessage(webpage);
        // description must be non-null; a blank one becomes the generic share text.
        if (description.trim().equals("")) {
            description = App.getInstance().
                    getResources().getString(R.string.share_description_text_other);
        }
        wxMessage.title = isShareToZone ? description : title;
        wxMessage.description = description;

        boolean isImageLoaded = false;

        if (TextUtils.equals("1", type)) {
            thumbBitmap = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.table_thumbnails);
        } else if (TextUtils.equals("2", type)) {
            if (imData != null) {
                // The callback gets isShareToZone, because the scene computed above is not kept on
                // the instance.
                loadBitmapAsync(imData, new WeChatShareCallback(this, isShareToZone));
                isImageLoaded = true;
            } else {
                thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            }
        } else {
            thumbBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }

        if (!isImageLoaded) {
            wxMessage.thumbData = Util.bmpToByteArray(thumbBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives "webpage" followed by the current milliseconds.
            req.transaction = appendTimestamp("webpage");
            req.message = wxMessage;
            req.scene = scene;
            wxApi.sendReq(req);
        }
    }

    /**
     * Sends the plain text "title - url" straight to the WhatsApp package. If no installed app
     * handles that package, startActivity throws ActivityNotFoundException.
     */
    public final void shareToWhatsApp(String pid, String title, String url) {
        UmengEventTracker.recordEvent(activity, "most_share", pid);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + " - " + url);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                App.getInstance().getResources().getString(R.string.share_description_text_other));
        activity.startActivity(shareIntent);
    }

    /**
     * Works like the Facebook dialog through Messenger. The fallback images are android.resource
     * URIs built from this package name and a bundled drawable's resource id.
     */
    public final void shareToMessenger(String pid, String title, String description, String url,
                                       String imData, String type) {
        UmengEventTracker.recordEvent(activity, "most_share", pid);

        MessageDialog shareDialog = new MessageDialog(activity);
        shareDialog.registerCallback(callbackManager, facebookCallback);

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentTitle(title).
                setContentDescription(description).
                setContentUrl(Uri.parse(url));

        if (TextUtils.equals("1", type)) {
            builder.setImageUrl(Uri.parse("android.resource://" + activity.getPackageName() +
                    "/" + R.drawable.table_thumbnails));
        } else if (TextUtils.equals("2", type)) {
            builder.setImageUrl(Uri.parse(imData));
        } else {
            builder.setImageUrl(Uri.parse("android.resource://" + activity.getPackageName() +
                    "/" + R.mipmap.ic_launcher));
        }

        shareDialog.show(builder.build());
    }

    /**
     * Posts inviteUrl plus url straight through ShareApi with no dialog. FacebookToastListener
     * shows a toast on cancel or error.
     */
    public static void sharePost(String title, String url) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentTitle(title)
                .setContentDescription(App.getInstance().getResources().getString(R.string.share_description_text_me))
                .setContentUrl(Uri.parse(new ServerUrls().inviteUrl + url))
                .build();

        ShareApi.share(content, new FacebookToastListener());
    }

    /**
     * Tweets the title followed by the invite link, tagged with "&from=twitter", through the
     * active Twitter session's statuses service.
     */
    public static void sharePostWithExtra(String title, String url, String imHost) {
        List<Long> longs = new ArrayList<>();
        long topic = 649491456969834496L;
        longs.add(topic);

        com.twitter.sdk.android.core.TwitterSession twitterAuth = com.twitter.sdk.android.core.TwitterCore.getInstance().getSessionManager().getActiveSession();
        TwitterStatusClient client = new TwitterStatusClient(twitterAuth);
        // "&from=twitter" is appended directly, so inviteUrl + url should already end inside a
        // query string. The tweet replies to no status and carries no place; null fields stay out
        // of the request.
        client.getStatusesService().update(title + " from@cardclub_app " + Uri.parse
                (new ServerUrls().inviteUrl + url + "&from=twitter"), null, true, null, null, null,
                true, true, null, new TwitterShareCallback());
    }

    /**
     * Starts a background ImageDownloadTask that hands the result to callback.
     */
    private void loadBitmapAsync(String url, BitmapCallback callback) {
        new ImageDownloadTask(this, url, callback).execute();
    }

    /**
     * Decodes in two passes: the first reads only the width, and the second decodes with a sample
     * size that brings the width near 500 px. For example, width 1600 gives round(3.2) = 3.
     * Android rounds inSampleSize down to a power of two, so 2 is used and the result is 800 px
     * wide. An unopenable file returns null.
     */
    private static Bitmap decodeSampled(File sourceFile) {
        Bitmap sourceBmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            int imageWidth = options.outWidth;
            int maxWidth = 500;
            int sampleSize;
            if (imageWidth > maxWidth) {
                sampleSize = Math.round(((float) imageWidth) / ((float) maxWidth));
            } else {
                sampleSize = 1;
            }
            newOpts.inSampleSize = sampleSize;

            FileInputStream inputStream = new FileInputStream(sourceFile);
            sourceBmp = BitmapFactory.decodeStream(inputStream, null, newOpts);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sourceBmp;
    }

    /**
     * Encodes as JPEG and lowers quality in steps of 5 until the size in whole kilobytes is at
     * most length. Integer division lets up to length*1024+1023 bytes through: length 30 accepts
     * 31743 bytes.
     */
    static byte[] compressToSize(Bitmap bitmap, int length) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > length) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 5;
        }
        return baos.toByteArray();
    }

    /**
     * Takes the centred square of side min(width, height): 400x300 gives x offset 50, y offset 0
     * and side 300. When a new bitmap is returned, the source is recycled and must not be used
     * afterwards. Null input returns null.
     */
    public static Bitmap cropToSquare(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newSize = width > height ? height : width;
        int cropW = (width - height) / 2;
        cropW = cropW > 0 ? cropW : 0;
        int cropH = (height - width) / 2;
        cropH = cropH > 0 ? cropH : 0;

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, cropW, cropH, newSize, newSize, null, false);
        if (newBitmap != null && !bitmap.equals(newBitmap) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * A null prefix gives just the milliseconds.
     */
    static String appendTimestamp(String prefix) {
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System
                .currentTimeMillis();
    }

}
