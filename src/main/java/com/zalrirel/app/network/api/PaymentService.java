/*
 * Declares money endpoints: balance, asset flow, withdrawal, guarantee amounts and several payment
 * channels. Withdrawal takes three calls that the interface does not order: withdrawInit returns a
 * WithdrawRec, getCashList lists past records, and doCash submits a WithdrawSub. getCashList and
 * doCash send their models as converter bodies, while getAssetsDetail pages with form fields.
 */
package com.zalrirel.app.network.api;

import com.zalrirel.app.module.user.dataModel.receive.AccountRec;
import com.zalrirel.app.module.user.dataModel.receive.CashRecordRec;
import com.zalrirel.app.module.user.dataModel.receive.MyAssetRec;
import com.zalrirel.app.module.user.dataModel.receive.WithdrawRec;
import com.zalrirel.app.module.user.dataModel.submit.WithdrawSub;
import com.zalrirel.app.payment.result.PayChannelRec;
import com.zalrirel.app.payment.result.WeiXinRec;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.ApiResponse;
import unnamed.ListResponse;
import unnamed.CashListQuery;

/**
 * 交易
 */
public interface PaymentService {

    // 获取账户余额

    @POST("member/account/getAccountInfo")
    Call<ApiResponse<AccountRec>> getAccountInfo();

    // 资产流水

    @FormUrlEncoded
    @POST("member/account/getAssetsDetail")
    Call<ApiResponse<ListResponse<MyAssetRec>>> getAssetsDetail(@Field("paymentType") String paymentType,
                                                                @Field("page.page") int page,
                                                                @Field("page.pageSize") int pageSize);

    // 提现
    // 提现初始化
    @POST("member/account/toCash")
    Call<ApiResponse<WithdrawRec>> withdrawInit();

    // 获取提现记录

    @POST("member/account/getCashList")
    Call<ApiResponse<ListResponse<CashRecordRec>>> getCashList(@Body CashListQuery query);

    /**
     * doCash returns only the wrapper, so the outcome of a withdrawal is read from ApiResponse
     * itself.
     */
    @POST("member/account/doCash")
    Call<ApiResponse> doCash(@Body WithdrawSub withdraw);

    // 支付
    @POST("wxpay/doWxPay")
    Call<ApiResponse<WeiXinRec>> doWxPay();

    /**
     * getPaymentConfig takes no arguments, and its PayChannelRec comes from the payment result
     * package, like the WeiXinRec returned by doWxPay.
     */
    @POST("ShoppingOrder/getPaymentConfig")
    Call<ApiResponse<PayChannelRec>> getPaymentConfig();

    // 获取累计金额
    @POST("member/lawer/getGuaranteeAmount")
    Call<ApiResponse> getGuaranteeAmount();

    /**
     * Both guarantee amount calls return an untyped ApiResponse, so the caller must pull any
     * figure from the wrapper.
     */
    @POST("member/lawer/getGuaranteeAmountByUser")
    Call<ApiResponse> getGuaranteeAmountByUser();

    // 支付宝
    @FormUrlEncoded
    @POST("member/alipay/doAppPay")
    Call<ApiResponse> doAliPay(@Field("returnUrl") String url);

    // 连连支付
    @FormUrlEncoded
    @POST("member/lianpay/doPay")
    Call<ApiResponse> doLianPay(@Field("orderCode") String orderCode,
                                @Field("channel") String channel,
                                @Field("frmsImei") String frmsImei,
                                @Field("frmsSimId") String frmsSimId,
                                @Field("frmsMacAddr") String frmsMacAddr
    );



}
