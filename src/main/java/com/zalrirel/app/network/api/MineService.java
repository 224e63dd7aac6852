/*
 * Declares account endpoints for the signed-in user: lawyer status and info, bank card binding,
 * real-name checks, avatar upload, password and phone changes, invites, feedback and logout.
 * Requests built from submit models go through the configured converter as a body, while the rest
 * use form fields or take no arguments. toImage uploads multipart data to a caller-given URL and
 * yields an AvatarRec, while uploadAvatar separately posts an image URL string, and nothing here
 * links the two calls. Phone changes also span two calls, modifyPhoneCode and doModifyPhone, which
 * both send the same checkType field.
 */
package com.zalrirel.app.network.api;

import com.zalrirel.app.module.user.dataModel.receive.AvatarRec;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.InviteRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.MyInvitedItemRec;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.submit.BankBindSub;
import com.zalrirel.app.module.user.dataModel.submit.ModifyPwdSub;
import com.zalrirel.app.module.user.dataModel.submit.RealnameSub;
import com.zalrirel.app.module.user.dataModel.submit.WithdrawPwdSub;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import unnamed.ApiResponse;
import unnamed.ListResponse;

public interface MineService {

    // 1. 开户

    // 律师状态， 是否是律师
    @POST("member/lawer/getLawerStatus")
    Call<ApiResponse> getLawerStatus();
    // 绑定银行卡
    @POST("member/user/bindBankCardNo")
    Call<ApiResponse> bindBankcard(@Body BankBindSub bankBind);

    // 律师开户信息，是否律师
    @POST("member/lawer/getLawerInfo")
    Call<ApiResponse<LawyerInfoRec>> getLawerInfo();

    // 实名认证打开的信息
    @POST("member/user/basicInfo")
    Call<ApiResponse<BasicInfoRec>> basicInfo();

    // 实名认证

    @POST("member/user/doRealName")
    Call<ApiResponse> doRealName(@Body RealnameSub realName);

    // 解绑银行卡
    @POST("member/user/unbindBankCardNo")
    Call<ApiResponse> unbindBankCardNo();

    // 2. 安全

    // 1. 个人信息

    // 上传头像 入参 file
    @Multipart
    @POST
    Call<ApiResponse<AvatarRec>> toImage(@Url String url, @PartMap Map<String, RequestBody> params
                                         );
    // 上传头像参数

    @FormUrlEncoded
    @POST("member/uploadAvatar")
    Call<ApiResponse> uploadAvatar(@Field("imgUrl") String imgUrl);

    // 2. 修改密码

    @POST("member/user/updateLoginPwd")
    Call<ApiResponse> doModifyPwd(@Body ModifyPwdSub modifyPwd);

    // 3. 修改手机 获取验证码
    @FormUrlEncoded
    @POST("member/security/modifyPhoneCode.html")
    Call<ApiResponse> modifyPhoneCode(@Field("checkType") String checkType);

    // 4. 修改手机 确认修改

    @FormUrlEncoded
    @POST("member/security/doModifyPhone.html")
    Call<ApiResponse<SessionRec>> doModifyPhone(@Field("checkType") String checkType,
                                                @Field("code") String code);

    // 5. 提现密码

    @POST("member/user/doTradePwd")
    Call<ApiResponse> doTradePwd(@Body WithdrawPwdSub withdrawPwd);

    // 6. 修改提现密码

    @POST("member/user/updateTradePwd")
    Call<ApiResponse> updateTradePwd(@Body ModifyPwdSub modifyPwd);

    // 3.1 邀请好友

    // 获取邀请码
    @POST("member/invite/userInvite")
    Call<ApiResponse<InviteRec>> userInvite();

    // 3.2 邀请记录
    @FormUrlEncoded
    @POST("member/invite/getLogList")
    Call<ApiResponse<ListResponse<MyInvitedItemRec>>> getInvitedList(@Field("inviteLevel") String inviteLevel,
                                                                     @Field("page.page") int page
    );

    // 4. 意见反馈
    @FormUrlEncoded
    @POST("member/user/addOpinion")
    Call<ApiResponse> feedback(@Field("remark") String remark);

    // 登出
    @FormUrlEncoded
    @POST("open/user/doLogout")
    Call<ApiResponse> doLogout(@Field("mobile") String mobile);

    // 5. 手机绑定

    @FormUrlEncoded
    @POST("member/security/bindPhoneCode.html")
    Call<ApiResponse<SessionRec>> bindPhoneCode(@Field("mobile") String mobile);





}
