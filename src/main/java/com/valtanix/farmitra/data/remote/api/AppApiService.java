/*
 * Declares the backend calls as a Retrofit interface. Each method maps to one endpoint, and
 * Retrofit builds the implementation that turns its arguments into query parameters, form fields
 * or multipart parts. Every call returns an RxJava Observable, so the request is sent when a
 * subscriber attaches, and the body is parsed into the declared response type. The metadata calls
 * build on one another: getDistrict needs a state id, getTaluka needs a state and a district id,
 * and registerUser then takes the chosen codes. Paths that start with a slash resolve from the
 * host root, and those without one resolve relative to the base URL's path.
 */
package com.valtanix.farmitra.data.remote.api;

import com.valtanix.farmitra.data.model.BaseResponse;
import com.valtanix.farmitra.data.model.CurLocation;
import com.valtanix.farmitra.data.model.DistrictResponse;
import com.valtanix.farmitra.data.model.HomeResp;
import com.valtanix.farmitra.data.model.NewsForVideoResp;
import com.valtanix.farmitra.data.model.NewsResp;
import com.valtanix.farmitra.data.model.RegisterResponse;
import com.valtanix.farmitra.data.model.StateResponse;
import com.valtanix.farmitra.data.model.TalukaResponse;

import io.reactivex.Observable;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

/**
 * The Retrofit API interface for the app's network requests.
 */
public interface AppApiService {

    @GET("/rest/metadata/lang/get")
    Observable<StateResponse> getState();

    /**
     * The state_id and lang_id pair selects which districts come back. Retrofit leaves out any
     * query parameter whose value is null.
     */
    @GET("/rest/metadata/district/get")
    Observable<DistrictResponse>getDistrict(@Query("state_id") String state_id,@Query("lang_id") String lang_id);

    /**
     * Needs both parent ids, state then district, so a district must already be chosen before
     * talukas can be fetched.
     */
    @GET("/rest/metadata/taluka/get")
    Observable<TalukaResponse>getTaluka(@Query("state_id") String state_id,@Query("district_id") String district_id,@Query("lang_id") String lang_id);

    /**
     * Returned as a raw Gson JsonObject rather than a model class, so callers read the crop data
     * by key.
     */
    @GET("/rest/metadata/crop/get")
    Observable<JsonObject>getCrops(@Query("state_id") String state_id);

    @GET("/app/home")
    Observable<HomeResp> getFeeds();

    /**
     * Has no leading slash, so this path is appended to the base URL's own path rather than to the
     * host root.
     */
    @GET("crm/splashvscreen")
    Observable<BaseResponse> getSplash();

    /**
     * Coordinates are sent as strings under the keys lat and long.
     */
    @GET("/rest/locationlang/get")
    Observable<CurLocation> getLocation(@Query("lat") String lat, @Query("long") String lng);

    /**
     * Multipart upload: the file is a ready-built MultipartBody.Part that carries its own name and
     * body, while the coordinates and user_token go as named parts beside it.
     */
    @Multipart
    @POST("app/pdfdocs/post")
    Observable<BaseResponse> uploadPdf(@Part("latitude") String lat,
                                 @Part("longitude") String lng,
                                 @Part MultipartBody.Part file,
                                 @Part("user_token") String user_token);

    /**
     * Uses the same part layout as uploadPdf, but with a root-relative path.
     */
    @Multipart
    @POST("/app/claims/claiminitimationvideo/post")
    Observable<BaseResponse> uploadVideo(@Part("latitude") String lat,
                                   @Part("longitude") String lng,
                                   @Part MultipartBody.Part file,
                                   @Part("user_token") String user_token);

    /**
     * Same four parts as the other uploads, with a path relative to the base URL.
     */
    @Multipart
    @POST("app/sharestoryvideo/post")
    Observable<BaseResponse> uploadStoryVideo( @Part("latitude") String lat,
                                   @Part("longitude") String lng,
                                   @Part MultipartBody.Part file,
                                   @Part("user_token") String user_token);

    /**
     * Sent form-encoded. The longitude argument travels under the field name lang, and the
     * location codes are expected to come from the metadata calls above.
     */
    @FormUrlEncoded
    @POST("/app/user/profile/register")
    Observable<RegisterResponse> registerUser(@Field("first_name") String first_name,
                                        @Field("last_name") String last_name,
                                        @Field("mobile_no") String mobile_no,
                                        @Field("pin") String pin,
                                        @Field("lat") String lat,
                                        @Field("lang") String lng,
                                        @Field("app_version") String app_version,
                                        @Field("ip_address") String ip_address,
                                        @Field("state_code") String state_code,
                                        @Field("lang_code") String lang_code,
                                        @Field("district_code") String district_code,
                                        @Field("taluka_code") String taluka_code,
                                        @Field("os") String os,
                                        @Field("handset") String handset,
                                        @Field("device") String device,
                                        @Field("manufacturer") String manufacturer,
                                        @Field("uuid") String uuid,
                                        @Field("refcode") String refcode,
                                        @Field("network_operator") String network_operator);

    @FormUrlEncoded
    @POST("/app/user/device_params/update")
    Observable<BaseResponse> updateToken(@Field("device_token") String device_token, @Field("app_version") String app_version );

    @GET("/app/home/news")
    Observable<NewsResp> getNewsByCategory(@Query("category") String category);

    /**
     * Same path and query as getNewsByCategory; only the response model differs, so the one
     * endpoint is parsed into NewsForVideoResp here.
     */
    @GET("/app/home/news")
    Observable<NewsForVideoResp> getNewsByCategoryForInsurance(@Query("category") String category);

    @GET("/app/home/newsvideo")
    Observable<NewsForVideoResp> getNewsByCategoryForVideo(@Query("category") String category);

    @GET("/app/user/profile/get")
    Observable<RegisterResponse> getProfile();

    @GET("/app/pin/generate")
    Observable<BaseResponse> getGeneratePin(@Query("mobile_no") String mobile_no, @Query("lang_id") String lang_id );

    /**
     * Same endpoint as getGeneratePin, with the regenerate and attempt values added as extra query
     * parameters.
     */
    @GET("/app/pin/generate")
    Observable<BaseResponse> reGeneratePin(@Query("mobile_no") String mobile_no,@Query("lang_id") String lang_id, @Query("regenerate") String regenerate, @Query("attempt") String attempt );
}
