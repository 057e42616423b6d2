/*
 * Declares the Retrofit endpoints. Three GETs build their paths from an API version plus a
 * filename, season id or app id and return the body as LiveData<String>. Two form-encoded POSTs to
 * the token handler, sent with a fixed User-Agent header, return a Call<String>.
 */
package com.zallario.fapi.api;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WebService {

    /**
     * Resolves to /fapi/<version>/<filename>.json; for example, version 2 and filename "leagues"
     * request /fapi/2/leagues.json.
     */
    @GET("/fapi/{api_version}/{filename}.json")
    LiveData<String> getData(@Path("api_version") int version, @Path("filename") String filename);

    /**
     * Version 1 and season 42 request /fapi/1/fixtures/fixtures_42.json.
     */
    @GET("/fapi/{api_version}/fixtures/fixtures_{season_id}.json")
    LiveData<String> getFixtures(@Path("api_version") int version, @Path("season_id") int seasonId);

    @GET("/fapi/{api_version}/increments/increments_{app_id}.json")
    LiveData<String> getGlobalIncrements(@Path("api_version") int apiVersion, @Path("app_id") int appId);

    /**
     * Fields travel as the form body. This endpoint is shared with saveTokenConfig, which only
     * adds the action and config fields.
     */
    @FormUrlEncoded
    @Headers("User-Agent: fapi User-Agent")
    @POST("/token_handler.php")
    Call<String> saveToken(@Field("package") String packageName, @Field("push_token") String token, @Field("density") float density, @Field("lang") String lang);

    @FormUrlEncoded
    @Headers("User-Agent: fapi User-Agent")
    @POST("/token_handler.php")
    Call<String> saveTokenConfig(@Field("package") String packageName, @Field("action") String action,
                           @Field("config") String config, @Field("push_token") String token, @Field("density") float density, @Field("lang") String lang);
}
