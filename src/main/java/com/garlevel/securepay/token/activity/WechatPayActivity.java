/*
 * Starts a WeChat payment and reports its outcome through BaseUtil.notifyResult. onCreate reads
 * the wechatParams extra, decodes its payload with PayloadDecoder, registers the metadata appid
 * and sends a PayReq built from the metadata fields. WeChat's answer reaches onResp, which maps
 * its error code to a PayResultCode. The payPending and payHandled flags let onResume report a
 * cancel when the user comes back and onNewIntent has not run since the last onResume.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garlevel.securepay.token.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.PayLog;
import unnamed.PayResultCode;
import unnamed.PayloadDecoder;

public class WechatPayActivity extends BaseActivity
		implements IWXAPIEventHandler {
	private IWXAPI wxApi = null;
	/**
	 * True from a successful sendReq until onResp or onResume reports a result.
	 */
	boolean payPending = false;
	/**
	 * Set by a successful sendReq and by onNewIntent, and cleared at the end of every onResume, so
	 * each setting covers only the next onResume.
	 */
	boolean payHandled = false;

	/**
	 * If the JSON cannot be built, nothing is reported.
	 */
	private void sendResult(String retCode, String retMsg) {
		JSONObject json = new JSONObject();
		try {
			json.put("ret_code", retCode);
			json.put("ret_msg", retMsg);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		BaseUtil.notifyResult(json);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_pay);
		PayLog.logInfo("WechatPayActivity", "onCreate executed");
		Intent intent = getIntent();
        String wechatParams = intent.getStringExtra("wechatParams");
		try {
			wxApi = WXAPIFactory.createWXAPI(this, null);

			// A bad JSON string in wechatParams lands in the JSONException handler below, which
			// only prints the trace and reports no result.
			JSONObject requestData = new JSONObject(wechatParams);
			String payload = requestData.optString("payload");
			JSONObject root = PayloadDecoder.decode(payload);
			JSONObject metadata = root.optJSONObject("metadata");

			String appId = metadata.optString("appid");
			wxApi.registerApp(appId);

			// Any exception from handleIntent is ignored, so the pay request is still built and
			// sent.
			try {
				wxApi.handleIntent(intent, this);
			} catch (Exception localException) {
			}

			PayReq payReq = new PayReq();
			payReq.appId = metadata.optString("appid");
			payReq.partnerId = metadata.optString("partnerid");
			payReq.prepayId = metadata.optString("prepayid");
			payReq.nonceStr = metadata.optString("noncestr");
			payReq.timeStamp = metadata.optString("timestamp");
			payReq.packageValue = metadata.optString("package");
			payReq.sign = metadata.optString("sign");

			if (wxApi != null) {
				// A successful send sets both flags; payHandled keeps the first onResume after
				// onCreate from reporting a cancel.
				if (wxApi.sendReq(payReq)) {
					payPending = true;
					payHandled = true;
				} else {
					// A failed send reports CODELEWX01 at once and leaves payPending false.
					sendResult(PayResultCode.CODELEWX01.retCode,
							PayResultCode.CODELEWX01.retMsg);
				}
			} else {
				sendResult(PayResultCode.CODE1020.retCode,
						PayResultCode.CODE1020.retMsg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent is stored with setIntent so that getIntent returns it. It is passed to
		// WeChat only while a payment is pending, and then payHandled stops the following onResume
		// from reporting a cancel.
		setIntent(intent);
		if (wxApi != null && payPending) {
			wxApi.handleIntent(getIntent(), this);
			payHandled = true;
		}
		PayLog.logInfo("WechatPayActivity", "onNewOIntent executed");
	}

	@Override
	public void onReq(BaseReq request) {
		PayLog.logInfo("WechatPayActivity", "onReq executed");
	}

	@Override
	public void onResp(BaseResp response) {
		// Clearing payPending first keeps onResume from reporting a second result for the same
		// payment.
		payPending = false;
		PayLog.logInfo("WechatPayActivity", "onResp executed");

		// Known WeChat codes map to fixed PayResultCodes, using errStr as the message except for
		// cancel and success. Any other code is sent as its number in text, e.g. an errCode of -9
		// goes out as ret_code "-9".
		switch (response.errCode) {
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			sendResult(PayResultCode.CODE1006.retCode,
					PayResultCode.CODE1006.retMsg);
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			sendResult(PayResultCode.CODELEWX04.retCode, response.errStr);
			break;
		case BaseResp.ErrCode.ERR_COMM:
			sendResult(PayResultCode.CODELEWX01.retCode, response.errStr);
			break;
		case BaseResp.ErrCode.ERR_SENT_FAILED:
			sendResult(PayResultCode.CODELEWX03.retCode, response.errStr);
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			sendResult(PayResultCode.CODELEWX05.retCode, response.errStr);
			break;
		case 0:
			sendResult(PayResultCode.CODE0000.retCode,
					PayResultCode.CODE0000.retMsg);
			break;

		default:
			sendResult(String.valueOf(response.errCode), response.errStr);
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		PayLog.logInfo("WechatPayActivity", "onRestart executed");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A cancel is reported only when a payment is pending and neither sendReq nor onNewIntent
		// has set payHandled since the last onResume. payPending is then cleared so the cancel is
		// reported once.
		if (!payHandled && wxApi != null && payPending) {
			sendResult(PayResultCode.CODE1006.retCode,
					PayResultCode.CODE1006.retMsg);
			payPending = false;
		}
		PayLog.logInfo("WechatPayActivity", "onResume executed");
		// Clearing payHandled here limits each setting of it to the next onResume.
		payHandled = false;
	}
}
