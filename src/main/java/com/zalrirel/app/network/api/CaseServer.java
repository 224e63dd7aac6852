/*
 * Declares the HTTP endpoints for cases: list and detail queries, area and category lookups,
 * publishing, handling logs, proposals, completion and lawyer bids. Retrofit turns the interface
 * into an implementation, and each method only builds a Call, so nothing is sent until the caller
 * executes or enqueues it. Methods marked @FormUrlEncoded send their @Field arguments as form
 * pairs. myAppointment sends an AssetSub through the configured converter, and the two methods
 * without arguments post nothing. Results arrive wrapped in ApiResponse, with paged lists inside
 * PageData.
 */
package com.zalrirel.app.network.api;

import com.zalrirel.app.module.lawcase.dataModel.receive.CaseDetailRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.NationwideAreaString;
import com.zalrirel.app.module.lawcase.dataModel.receive.TenderLawyerRec;
import com.zalrirel.app.module.user.dataModel.receive.CaseRecordItemRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.submit.AssetSub;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ApiResponse;
import unnamed.PageData;

/**
 * No state is shared between methods, so they can be called in any order. A Call can be executed
 * only once, so clone it to retry.
 */
public interface CaseServer {

    @FormUrlEncoded
    @POST("asset/getAssetInfo")
    Call<ApiResponse<CaseDetailRec>> getAssetInfo(@Field("uuid") String uuid, @Field("__sid") String sessionId);

    // 查看案件

    @FormUrlEncoded
    @POST("asset/getAssetInfoList")
    Call<ApiResponse<PageData<CaseRec>>> getAssetInfoList(@Field("province") String province,
                                                          @Field("city") String city,
                                                          @Field("status") String status,
                                                          @Field("assetCategory") String assetCategory,
                                                          @Field("choice") String choice,
                                                          @Field("page.page") int page,
                                                          @Field("page.pageSize") int pageSize);

    // 获取全国地区列表
    @POST("user/getNationwideArea")
    Call<ApiResponse<NationwideAreaString>> getNationwideArea();

    // 获取更多
    @POST("assetApoint/getAssetCategoryList")
    Call<ApiResponse<List<ConfigOptionsRec>>> getAssetCategoryList();

    // 发布案件
    @POST("post/myAppointment")
    Call<ApiResponse> myAppointment(@Body AssetSub asset);

    /**
     * Handling logs are keyed by the field assetInfoId, the same name that myAssetHandleLog and
     * finishAsset use, whereas submitAssetProposal and getLawerBids name theirs assetId.
     */
    @FormUrlEncoded
    @POST("member/asset/addAssetHandleLog")
    Call<ApiResponse> addAssetHandleLog(@Field("result") String result,
                                        @Field("assetInfoId") String assetInfoId);

    // 开始受理 - 提交立案

    @FormUrlEncoded
    @POST("member/asset/submitAssetProposal")
    Call<ApiResponse> submitAssetProposal(@Field("proposal") String proposal,
                                          @Field("assetId") String assetId,
                                          @Field("assetName") String assetName,
                                          @Field("amount") String amount);
    /**
     * Returns the bare ApiResponse, so success has to be read from the wrapper itself rather than
     * from typed data.
     */
    @FormUrlEncoded
    @POST("member/asset/finishAsset")
    Call<ApiResponse> finishAsset(@Field("assetInfoId") String assetInfoId);

    // 开始受理 - 查看提案的

    @FormUrlEncoded
    @POST("member/asset/myAssetHandleLog")
    Call<ApiResponse<PageData<CaseRecordItemRec>>> myAssetHandleLog(@Field("assetInfoId") String assetInfoId,
                                                                    @Field("page.page") int page, @Field("page.pageSize") int pageSize);

    // 律师公告
    @FormUrlEncoded
    @POST("lawer/getLawerListInfo")
    Call<ApiResponse<PageData<LawyerInfoRec>>> getLawerListInfo(@Field("status") String status,
                                                                @Field("page.page") int page, @Field("page.pageSize") int pageSize);

    // 我的接单
    @FormUrlEncoded
    @POST("member/asset/getLawerProjectOrder ")
    Call<ApiResponse<PageData<CaseRec>>> getLawerProjectOrder(@Field("status") String status,
                                                              @Field("page.page") int page, @Field("page.pageSize") int pageSize);

    // 投标律师
    @FormUrlEncoded
    @POST("asset/getLawerBids")
    Call<ApiResponse<PageData<TenderLawyerRec>>> getLawerBids(@Field("assetId") String assetId);



}
