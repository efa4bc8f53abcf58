/*
 * Sends a user post, optionally with a picture, to the server and keeps a Realm record so that
 * unsent posts can be retried. onHandleIntent either stores a new RealmUploadData keyed by its
 * postTime and sends it, or, when isRePost is set, walks every stored record and resends each one.
 * Picture posts (type "2") go through uploadPhoto first; its UploadCallback marks the record as
 * uploaded and then calls postNote. Other types call postNote directly, which builds the addPoker
 * request and queues it with a PostRequestCallback.
 */
package net.oblevel.lein.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PicData;
import net.oblevel.lein.util.TimeUtil;
import net.oblevel.lein.util.UserPrefs;
import net.oblevel.lein.util.requestutil.ApiRequest;
import net.oblevel.lein.util.requestutil.UploadUtil;

import retrofit.Callback;
import retrofit.mime.TypedFile;

public class PostService extends IntentService {

    /**
     * Share the new post on Facebook (extra "facebook"), read by PostRequestCallback.
     */
    boolean isRepost;
    /**
     * Share the new post on Twitter (extra "twitter"), read by PostRequestCallback.
     */
    boolean uploading;
    /**
     * Application context, set in onCreate. postNote uses it both for the request queue and for
     * the PostRequestCallback.
     */
    private Context context;

    public PostService() {
        super("UploadService");
    }

    /**
     * Whenever the system starts the service, onCreate overwrites this context with the
     * application context.
     */
    public PostService(Context context) {
        super("UploadService");
        this.context = context;
    }

    /**
     * 获得图片exif中的旋转角度
     */
    public static int getExifRotation(String srcPath) {
        // Returns 0 when the file cannot be read or has no orientation tag (read as −1). It also
        // returns 0 for any orientation other than the three plain rotations, such as the mirrored
        // ones. Otherwise it returns 90, 180 or 270.
        ExifInterface exif = null;
        int degree = 0;

        try {
            exif = new ExifInterface(srcPath);
        } catch (IOException ex) {

        }
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        }
        return degree;
    }

    /**
     * Sends the file as image/jpg. The UploadCallback carries the post's fields and postTime so
     * that, on success, it can update this post's record and then call postNote.
     */
    private void uploadPhoto(String picPath, String picHeight, String picWidth, String text, String type, String tag, String postTime) {

        TypedFile picFile = new TypedFile("image/jpg", new File(picPath));
        // 发起请求
        Callback callback = new UploadCallback(this, picHeight, picWidth, postTime, picPath, text, type, tag);
        UploadUtil.getService().post(picFile, callback);

    }

    /**
     * Package-private so that UploadCallback can continue a picture post. Type "2" attaches
     * picData as JSON under pic, type "1" attaches tableJson under table, and other types send
     * neither. tag is sent only when non-empty, and time_zone is filled from
     * TimeUtil.currentTimeString().
     */
    void postNote(PicData picData, String imagePath, String text, String type, String tableJson, String tag, String postTime) {
        // 发博
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("a", "addPoker");
        bodyParams.put("type", type);
        if (TextUtils.equals("2", type)) {
            Gson gson = new Gson();
            String picStr = gson.toJson(picData);
            bodyParams.put("pic", picStr);
        } else if (TextUtils.equals("1", type)) {
            bodyParams.put("table", tableJson);
        }
        bodyParams.put("text", text);
        bodyParams.put("token", UserPrefs.getToken());
        bodyParams.put("time_zone", TimeUtil.currentTimeString());
        if (!TextUtils.isEmpty(tag)) {
            bodyParams.put("tag", tag);
        }


        // PostRequestCallback receives postTime, text and imagePath. The request is queued under
        // the tag PostService.
        ApiRequest post = new ApiRequest<>(true, "api/note.php", new PostRequestCallback(this, context, postTime, text, imagePath)).setParams(bodyParams);
        // 开启请求
        ApiRequest.addToQueue(context, post, "PostService");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // isRePost selects the retry pass. Apart from imagePath, which the retry pass also passes
        // along, the other extras are used only for a new post.
        boolean rePost = intent.getBooleanExtra("isRePost", false);
        isRepost = intent.getBooleanExtra("facebook", false);
        uploading = intent.getBooleanExtra("twitter", false);
        String imagePath = intent.getStringExtra("path");
        String picHeight = intent.getStringExtra("height");
        String picWidth = intent.getStringExtra("width");
        String text = intent.getStringExtra("text");
        String type = intent.getStringExtra("type");
        String tag = intent.getStringExtra("tag");
        String tableJson = intent.getStringExtra("tableJson");

        if (rePost) {
            // 从数据库获取信息
            Realm realm = Realm.getInstance(getApplicationContext());
            // Every stored record is resent. For a type "2" record, isUploadPic 1 means the
            // picture values are already saved, so the post goes straight to postNote with a
            // rebuilt PicData. isUploadPic 0 re-uploads from the saved picPath instead.
            List<RealmUploadData> uploadDatas = realm.where(RealmUploadData.class).findAll();

            for (int i =0; i < uploadDatas.size(); i++){
                RealmUploadData uploadData = uploadDatas.get(i);
                String postTime = uploadData.getPostTime();
                String up_text = uploadData.getText();
                String up_tag = uploadData.getTag();
                String up_tableJson = uploadData.getTableJson();
                String up_type = uploadData.getType();
                int isUploadPic;
                if (TextUtils.equals("2", up_type)){

                    isUploadPic = uploadData.getIsUploadPic();
                    if (isUploadPic == 1){
                        // 发起POST请求
                        String height = uploadData.getPicHeight();
                        String width = uploadData.getPicWidth();
                        String high = uploadData.getPicHigh();
                        String middle = uploadData.getPicMiddle();
                        String low = uploadData.getPicLow();
                        PicData picData = new PicData();
                        picData.setPicHeight(height);
                        picData.setPicWidth(width);
                        picData.setHigh(high);
                        picData.setMiddle(middle);
                        picData.setLow(low);

                        postNote(picData, imagePath, up_text, up_type, null, up_tag, postTime);
                    } else {
                        // 上传图片
                        imagePath = uploadData.getPicPath();
                        String upHeight = uploadData.getPicHeight();
                        String upWidth = uploadData.getPicWidth();

                        uploadPhoto(imagePath, upHeight, upWidth, up_text, up_type, up_tag, postTime);
                    }
                } else {
                    postNote(null, imagePath, up_text, up_type, up_tableJson, up_tag, postTime);
                }

            }
            realm.close();

        } else {
            // 上传图片并发帖
            String postTime = TimeUtil.currentTimeString();
            // 保存到数据库
            Realm mRealm = Realm.getInstance(getApplicationContext());
            // The record is committed before any network call, so it exists both for
            // UploadCallback's lookup by postTime and for a later isRePost pass. postTime must be
            // unique per record, because that lookup takes the first match.
            mRealm.beginTransaction();
            RealmUploadData uploadData = mRealm.createObject(RealmUploadData.class);
            uploadData.setPostTime(postTime);
            uploadData.setText(text);
            uploadData.setType(type);
            if (TextUtils.equals("2", type)){
                // isUploadPic 0 marks the picture as not yet uploaded, which sends a retry through
                // uploadPhoto again.
                uploadData.setIsUploadPic(0);
                uploadData.setPicPath(imagePath);
                uploadData.setPicHeight(picHeight);
                uploadData.setPicWidth(picWidth);
            } else if (TextUtils.equals("1", type)) {
                uploadData.setTableJson(tableJson);
            }
            if (!TextUtils.isEmpty(tag)) {
                uploadData.setTag(tag);
            }
            mRealm.commitTransaction();
            mRealm.close();

            if (TextUtils.equals("2", type)){
                // 上传图片
                uploadPhoto(imagePath, picHeight, picWidth, text, type, tag, postTime);
            } else {
                // 发起POST请求
                postNote(null, imagePath, text, type, tableJson, tag, postTime);
            }
        }

    }


}
