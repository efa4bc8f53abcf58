/*
 * Declares two Retrofit endpoints of the Twitter v1.1 REST API, a form-encoded status update and a
 * multipart media upload, whose results arrive asynchronously through a Twitter SDK Callback
 * rather than a return value.
 */
package net.oblevel.lein.social;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

import net.oblevel.lein.model.TwitterMedia;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface ObleVelStatusesService {

    /**
     * Boxed parameter types let a caller pass null for a field it doesn't set; Retrofit leaves
     * null fields out of the form body.
     */
    @FormUrlEncoded
    @POST("/1.1/statuses/update.json")
    void update(@Field("status") String status,
                @Field("in_reply_to_status_id") Long inReplyToStatusId,
                @Field("possibly_sensitive") Boolean possiblySensitive,
                @Field("lat") Double lat, @Field("long") Double longitude,
                @Field("place_id") String placeId,
                @Field("display_cooridnates") Boolean displayCoordinates,
                @Field ("trim_user")Boolean trimUser,
                @Field("media_ids") List<Long> mediaIds,
                Callback<Tweet> cb);

    @Multipart
    @POST("/1.1/media/upload.json")
    void upload(@Part("media") byte[] mediaFile, @Part("media_data") String mediaData, @Part("additional_owners") String additionalOwners, Callback<TwitterMedia> cb);

}
