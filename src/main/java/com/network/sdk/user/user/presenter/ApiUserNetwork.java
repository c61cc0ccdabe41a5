/*
 * Declares the Retrofit endpoints used by UserPresenter: a JSON POST that creates a user, and two
 * GETs that return app info and version details for the app version the caller sends.
 */
package com.network.sdk.user.user.presenter;

import com.network.sdk.user.user.model.AppInfoObject;
import com.network.sdk.user.user.model.CreateUserObject;
import com.network.sdk.user.user.model.DetailVersionObject;
import com.network.sdk.user.user.model.UserObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiUserNetwork {
    /**
     * The create-user POST alone also asks for a keep-alive connection, on top of the JSON content
     * type.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Connection: keep-alive"})
    @POST("api/auth/user/create")
    Call<UserObject> postCreateUser(@Body CreateUserObject body);

    /**
     * Both GETs send the caller's version name in a "version" header, not as a query parameter.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("api/appInfos/get/detail")
    Call<AppInfoObject> getDetailAppInfos(@Header("version") String version);

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("api/v1/appInfo/versions/detail")
    Call<DetailVersionObject> getDetailVersion(@Header("version") String version);
}
