/*
 * Continues a picture post once the image upload finishes. On a PicCallback with ret 1, it copies
 * the returned high, middle and low values into a PicData. It saves those values on the
 * RealmUploadData found by postTime, sets isUploadPic to 1, and calls PostService.postNote. Any
 * other ret, or a transport failure, posts an empty PostCallback event instead.
 */
package net.oblevel.lein.service;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import net.oblevel.lein.bean.Realm.RealmUploadData;
import net.oblevel.lein.bean.retrofit.PicCallback;
import net.oblevel.lein.bean.retrofit.PicData;
import net.oblevel.lein.bean.retrofit.PostCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class UploadCallback implements Callback {
    final PostService service;
    final String picHeight;
    final String picWidth;
    final String postTime;
    final String imagePath;
    final String text;
    final String type;
    final String tag;

    UploadCallback(PostService service, String picHeight, String picWidth, String postTime, String imagePath, String text, String type, String tag) {
        this.service = service;
        this.picHeight = picHeight;
        this.picWidth = picWidth;
        this.postTime = postTime;
        this.imagePath = imagePath;
        this.text = text;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public final void success(Object obj, Response response) {
        PicCallback picCallback = (PicCallback) obj;
        int ret = picCallback.getRet();
        if (ret == 1) {
            PicData picData = new PicData();
            picData.setPicHeight(picHeight);
            picData.setPicWidth(picWidth);
            picData.setHigh(picCallback.getData().getHigh());
            picData.setMiddle(picCallback.getData().getMiddle());
            picData.setLow(picCallback.getData().getLow());

            Realm mRealm = Realm.getInstance(service.getApplicationContext());
            RealmUploadData uploadData = mRealm.where(RealmUploadData.class).equalTo("postTime", postTime).findFirst();

            mRealm.beginTransaction();
            uploadData.setPicHigh(picData.getHigh());
            uploadData.setPicLow(picData.getLow());
            uploadData.setPicMiddle(picData.getMiddle());
            // Setting isUploadPic to 1 lets a later isRePost pass skip the upload and post the
            // note with these stored values.
            uploadData.setIsUploadPic(1);
            mRealm.commitTransaction();
            mRealm.close();
            // tableJson is null because only type "2" picture posts reach this callback through
            // uploadPhoto.
            service.postNote(picData, imagePath, text, type, null, tag, postTime);
        } else {
            // A server rejection is reported the same way as a network failure. The record keeps
            // isUploadPic 0, so a retry uploads the picture again.
            EventBus.getDefault().post(new PostCallback());
        }
    }

    @Override
    public final void failure(RetrofitError retrofitError) {
        EventBus.getDefault().post(new PostCallback());
    }

}
