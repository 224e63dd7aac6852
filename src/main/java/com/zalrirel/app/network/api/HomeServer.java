/*
 * Declares the home screen endpoints: support info, recent lawyers, the server list, banners,
 * section notices, the update check, file download and share reporting. Each method builds a
 * Retrofit Call, and responses are wrapped in ApiResponse except downloadFile, which yields the
 * raw body.
 */
package com.zalrirel.app.network.api;

import com.zalrirel.app.module.home.dataModel.BannerRec;
import com.zalrirel.app.module.home.dataModel.ServerRec;
import com.zalrirel.app.module.home.dataModel.UpdateRec;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.NoticeItemRec;
import com.zalrirel.app.module.user.dataModel.receive.ServerInfoRec;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import unnamed.ApiResponse;
import unnamed.PageData;

public interface HomeServer {

    @POST("index/kfInfo")
    Call<ApiResponse<ServerInfoRec>> getKFInfo();

    /**
     * getLastLawerList and getHomeLastLawerList hit the same path and differ only in the type the
     * converter decodes into.
     */
    @POST("lawer/getLastLawerList")
    Call<ApiResponse<List<LawyerInfoRec>>> getLastLawerList();

    @POST("lawer/getLastLawerList")
    Call<ApiResponse<List<HomeLawyerBean>>> getHomeLastLawerList();

    @POST("open/index/servers")
    Call<ApiResponse<ServerRec>> servers();

    @FormUrlEncoded
    @POST("index/getBanner")
    Call<ApiResponse<List<BannerRec>>> getBanner(@Field("sectionCode") String sectionCode);

    /**
     * This overload sends no page fields, while the one below adds page.page and page.pageSize to
     * the same request.
     */
    @FormUrlEncoded
    @POST("index/getSection")
    Call<ApiResponse<PageData<NoticeItemRec>>> getSection(@Field("sectionCode") String sectionCode, @Field("type") String type
                                                          );
    @FormUrlEncoded
    @POST("index/getSection")
    Call<ApiResponse<PageData<NoticeItemRec>>> getSection(@Field("sectionCode") String sectionCode, @Field("type") String type,
                                                          @Field("page.page") int page,
                                                          @Field("page.pageSize") int pageSize
    );

    @POST("open/configParam.html")
    Call<ApiResponse<UpdateRec>> checkUpdate();

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("member/activtiy/doShareChannel")
    @FormUrlEncoded
    Call< ApiResponse > doShareChannel( @Field("shareChannel") String shareChannel );
}
