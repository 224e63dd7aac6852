/*
 * Declares endpoints for sign-in and registration, verification codes, lawyer onboarding and
 * profile records, and inbox messages. doLoginRegiter and refreshToken both yield an OauthTokenMo,
 * so either result can feed the same token handling. Lawyer work, honor and education records each
 * have an add call, an edit call that takes an extra leading id, and a get call that returns a
 * list of AddEduExpHonorRec. Form fields carry most arguments, while LoginSub, LawerInfoSub and
 * UserInfoSub go as converter bodies.
 */
package com.zalrirel.app.network.api;

import com.zalrirel.app.module.user.dataModel.receive.AddEduExpHonorRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.MyNoticeRec;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.receive.RegisterProtocolRec;
import com.zalrirel.app.module.user.dataModel.receive.RegisterTokenRec;
import com.zalrirel.app.module.user.dataModel.receive.SchoolRec;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.submit.LawerInfoSub;
import com.zalrirel.app.module.user.dataModel.submit.LoginSub;
import com.zalrirel.app.module.user.dataModel.submit.UserInfoSub;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ApiResponse;
import unnamed.ListResponse;
import unnamed.PageData;

/**
 * Every method returns a Call that does nothing until it is run. None keeps state, so the
 * interface sets no call order.
 */
public interface UserService {

    // 登录注册
    // 1. 登录注册页面

    @POST("user/doLoginRegiter")
    Call<ApiResponse<OauthTokenMo>> doLoginRegiter(@Body LoginSub body);

    /**
     * The token is sent as the form field refresh_token.
     */
    @FormUrlEncoded
    @POST("user/refreshToken.html")
    Call<ApiResponse<OauthTokenMo>> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * Returns a SessionRec, unlike sendValidCode, which returns the bare wrapper.
     */
    @FormUrlEncoded
    @POST("user/registerPhoneCode")
    Call<ApiResponse<SessionRec>> getRegisterCode(@Field("mobile") String mobile);

    /**
     * Both values go as form fields. The response is untyped, so the caller reads any result from
     * the wrapper.
     */
    @FormUrlEncoded
    @POST("user/getPhoneNumberFromAliyun")
    Call<ApiResponse> getPhoneNumberFromAliyun(@Field("outId") String outId,
                                               @Field("token") String token
    );

    // 2. 注册协议 列表

    @POST("user/registerProtocol")
    Call<ApiResponse<ListResponse<RegisterProtocolRec>>> registerProtocol();

    // 2. 注册  获取授权码
    @POST("user/registerToken.html")
    Call<ApiResponse<RegisterTokenRec>> registerToken();


    // 发送验证码
    @FormUrlEncoded
    @POST("user/security/sendValidCode")
    Call<ApiResponse> sendValidCode(@Field("mobile") String mobile, @Field("type") String type);


    /**
     * Takes the same type field that sendValidCode sends along with a mobile number.
     */
    @FormUrlEncoded
    @POST("member/user/bindMobile")
    Call<ApiResponse> bindMobile(@Field("mobile") String mobile,
                                 @Field("code") String code,
                                 @Field("type") String type
    );

    /**
     * Searches by schoolName. The education add and edit calls send a schoolId and a schoolName
     * side by side.
     */
    @FormUrlEncoded
    @POST("school/getSchoolListByName")
    Call<ApiResponse<List<SchoolRec>>> getSchoolListByName(@Field("schoolName") String schoolName);

    /**
     * Dates go as plain strings, and the interface fixes no format, so callers must send the form
     * the server parses.
     */
    @FormUrlEncoded
    @POST("member/lawer/addLawerWorkExperience")
    Call<ApiResponse> addLawerWorkExperience(@Field("companyName") String companyName,
                                             @Field("positionName") String positionName,
                                             @Field("startDate") String startDate,
                                             @Field("endDate") String endDate
    );


    /**
     * The work, honor and education getters all decode into the same AddEduExpHonorRec list, so
     * one record type serves all three lists.
     */
    @POST("member/lawer/getLawerWorkExperience")
    Call<ApiResponse<List<AddEduExpHonorRec>>> getLawerWorkExperience();

    /**
     * Sends the honor name and time as strings, and editLawerSocialHonor below sends the same pair
     * after an id.
     */
    @FormUrlEncoded
    @POST("member/lawer/addLawerSocialHonor")
    Call<ApiResponse> addLawerSocialHonor(@Field("honorName") String honorName,
                                          @Field("acquireHonorTime") String acquireHonorTime
    );

    /**
     * The id comes first. All three parameters are Strings, so swapped arguments compile without
     * error.
     */
    @FormUrlEncoded
    @POST("member/lawer/editLawerSocialHonor")
    Call<ApiResponse> editLawerSocialHonor(@Field("id") String id,
                                           @Field("honorName") String honorName,
                                           @Field("acquireHonorTime") String acquireHonorTime
    );

    @POST("member/lawer/getLawerSocialHonor")
    Call<ApiResponse<List<AddEduExpHonorRec>>> getLawerSocialHonor();

    /**
     * Takes six String parameters in a fixed order, and the compiler cannot catch two swapped
     * values. Keep this order in step with editLawerEducationExperience, which adds an id in
     * front.
     */
    @FormUrlEncoded
    @POST("member/lawer/addLawerEducationExperience")
    Call<ApiResponse> addLawerEducationExperience(@Field("schoolId") String schoolId,
                                                  @Field("schoolName") String schoolName,
                                                  @Field("major") String major,
                                                  @Field("education") String education,
                                                  @Field("startDate") String startDate,
                                                  @Field("endDate") String endDate
    );


    @POST("member/lawer/getLawerEducationExperience")
    Call<ApiResponse<List<AddEduExpHonorRec>>> getLawerEducationExperience();

    /**
     * Sends the same four fields as addLawerWorkExperience, with the record id in front.
     */
    @FormUrlEncoded
    @POST("member/lawer/editLawerWorkExperience")
    Call<ApiResponse> editLawerWorkExperience(@Field("id") String id,
                                              @Field("companyName") String companyName,
                                              @Field("positionName") String positionName,
                                              @Field("startDate") String startDate,
                                              @Field("endDate") String endDate
    );

    /**
     * Mirrors addLawerEducationExperience field for field, plus the leading id.
     */
    @FormUrlEncoded
    @POST("member/lawer/editLawerEducationExperience")
    Call<ApiResponse> editLawerEducationExperience(@Field("id") String id,
                                                   @Field("schoolId") String schoolId,
                                                   @Field("schoolName") String schoolName,
                                                   @Field("major") String major,
                                                   @Field("education") String education,
                                                   @Field("startDate") String startDate,
                                                   @Field("endDate") String endDate
    );

    // 查看律师从事标签

    @POST("lawer/getLawerLawerSubjectIds")
    Call<ApiResponse<List<ConfigOptionsRec>>> getLawerLawerSubjectIds();

    // 查询律师类型
    @POST("lawer/getLawerType")
    Call<ApiResponse<List<ConfigOptionsRec>>> getLawerType();


    // 律师入驻
    @POST("member/lawer/submitLawerInfo")
    Call<ApiResponse> submitLawerInfo(@Body LawerInfoSub label);


    // 修改基本信息
    @POST("member/lawer/updateLawerInfo")
    Call<ApiResponse> updateLawerInfo(@Body UserInfoSub userInfoSub);

    //修改律师简介
    @FormUrlEncoded
    @POST("member/lawer/updateLawerIntroduce")
    Call<ApiResponse> updateLawerIntroduce(@Field("lawerIntroduce") String lawerIntroduce);

    /**
     * Takes no arguments and returns only the wrapper. getExitingGuarantee below fetches the exit
     * order status, also untyped.
     */
    @POST("member/lawer/exitGuarantee")
    Call<ApiResponse> exitGuarantee();

    // 获取退出律师的订单状态

    @POST("member/lawer/getExitingGuarantee")
    Call<ApiResponse> getExitingGuarantee();

    // 获取未读消息数目
    @POST("member/letter/getunReadLetterCount")
    Call<ApiResponse> getUnReadLetterCount();
    @FormUrlEncoded
    // 获取我的消息
    @POST("member/letter/getMyMessage")
    Call<ApiResponse<PageData<MyNoticeRec>>> getMyMessage(@Field("page.page") int page,
                                                          @Field("page.pageSize") int pageSize
    );

    // 批量设置消息
    @FormUrlEncoded
    @POST("member/letter/batchSet")
    Call<ApiResponse> batchSet(@Field("batchType") String batchType, @Field("ids") String ids);
}
