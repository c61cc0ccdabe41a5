/*
 * Retrofit declaration of the share endpoint: a POST to a fixed path resolved against the base
 * URL. The JSON body is written by the Gson converter.
 */
package com.lanvotia.tarot.network.view;

import com.lanvotia.tarot.network.object.BodyShareObject;
import com.lanvotia.tarot.network.object.ShareLinkObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NetworkApi {
    /**
     * The token must already include its "Bearer " prefix, as NetworkPresenter adds it.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("api/v1/app/share/dc41a051709d45")
    Call<ShareLinkObject> postShareLink(
            @Header("Authorization") String token,
            @Body BodyShareObject bodyShareObject
    );
}
