/*
 * Runs one bank's payment either in a hidden title-plus-webView screen or by handing a JSON-like
 * payload to the bank app. handleResult branches on authSign: "0" POSTs the pay data to payUrl in
 * the web view. "1" opens the bank app with the serialized pay data and sets payInvoked when the
 * app is installed, and delivers LE1022 otherwise. "3" always delivers LE1022, and null or empty
 * delivers a busy error. getPayUrl derives a return scheme from manifest meta-data, and
 * getPayResult reports a fixed LE0003 once payInvoked is set.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.widget.BankTitleView;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CmbPayHandler extends BasePayHandler{
	static String logTag = "MobileCMBPayService";
	LinearLayout layout;
	
	public CmbPayHandler(Context context, String bankCode) {
		super(context, bankCode);
		initLayout();
	}

	/**
	 * Launch failures are only logged, so the caller still sets payInvoked afterwards.
	 */
	private void openCmbApp(String url){
		try{
			Intent intent = new Intent();
			Uri uri = Uri.parse(url);
			intent.setData(uri);
			intent.setAction(Intent.ACTION_VIEW);
			context.startActivity(intent);
		}catch(Exception ex){
			Log.d(logTag, "Exception", ex);			
		}
	}
	
	private void initLayout(){
		layout = new LinearLayout(context);
		final LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
		BankTitleView title = new BankTitleView(context, "招商银行");
		layout.addView(title);
		webView.setLayoutParams(params);
		layout.addView(webView);
		((Activity)context).setContentView(layout);
		layout.setVisibility(View.GONE);
	}
	
	@Override
	public String getPayUrl(){
		String linkUrl = null;
		try {
			final String PACKAGE_NAME = context.getPackageName();
			final ActivityInfo activityInfo = context.getPackageManager()
					.getActivityInfo(new ComponentName(PACKAGE_NAME, "com.garlevel.mobilebank.activity.PayReturnCMBActivity"),
							PackageManager.GET_META_DATA);
			linkUrl = activityInfo.metaData.getString("CMBINFO");
			if(!linkUrl.contains("://")){
				linkUrl += "://";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return linkUrl;
	}

	@Override
	public void handleResult(JSONObject payConfig, String payUrl, JSONObject payData, String authSign) {
		super.handleResult(payConfig, payUrl, payData, authSign);
		if(!"3".equals(authSign) && authSign != null && !TextUtils.isEmpty(authSign)){
			if(authSign != null && authSign.equals("0")){
				// 展示网页, 自动post 转发数据
				layout.setVisibility(View.VISIBLE);
				String fwd = buildPostData(payData);
				try {
					webView.postUrl(payUrl, fwd.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}else if(authSign != null && authSign.equals("1")){
				// 跳转招行客户端, 拼装转发数据后与apk通讯
				if(isBankAppInstalled()){
					String postStr = new String();
					try {
						// Builds the payload text by hand: a version field, then each non-empty
						// key with its value as a quoted string, then the trailing comma is cut
						// before closing. E.g. {"a":"1"} gives {"version": "1.0","a": "1"}, and
						// empty payData gives {"version": "1.0"}.
						Iterator<String> it = payData.keys();
						postStr = "{\"version\": \"1.0\",";
						while(it.hasNext()){
							String key = it.next().toString();
							if(null != key && !"".equals(key)){
								postStr = postStr + "\"" + key + "\": \"" + payData.getString(key) + "\",";
							}
						}
						postStr = postStr.substring(0, postStr.length() - 1);
						postStr = postStr + "}";
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// UrlUtils.buildCmbPayUrl wraps the payload into the URL that openCmbApp opens
					// with ACTION_VIEW.
					openCmbApp(UrlUtils.buildCmbPayUrl(postStr));
					payInvoked = true;
				}else{
					try {
						JSONObject resData = new JSONObject("{'ret_code':'LE1022',"+
								"'ret_msg':'该银行渠道暂不支持！'}");
						BaseUtil.deliverResult(resData, true, context);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}else if("3".equals(authSign)){
			try {
				JSONObject result = new JSONObject("{'ret_code':'LE1022',"+
						"'ret_msg':'该银行渠道暂不支持！'}");
				BaseUtil.deliverResult(result, true, context);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else if(authSign == null || TextUtils.isEmpty(authSign)){
			// 系统繁忙, 请稍后重试
			try {
				JSONObject result = new JSONObject("{'ret_code':'LE9999',"+
						"'ret_msg':'系统繁忙，请稍候重试'}");
				BaseUtil.deliverResult(result, true, context);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean isBankAppInstalled(){
		PackageInfo packageInfo = null;
		try {
			// A missing package throws NameNotFoundException, which maps to false.
			packageInfo = context.getPackageManager().getPackageInfo("cmb.pb", 0);
		} catch (PackageManager.NameNotFoundException e) {
			packageInfo = null;
		}
		return (packageInfo != null);
	}

	@Override
	public JSONObject getPayResult(){
		if(!payInvoked){
			return null;
		}
		JSONObject resData;
		try {
			resData = new JSONObject("{'ret_code':'LE0003',"+
					"'ret_msg':'交易在APP中处理完成'}");
			return resData;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
