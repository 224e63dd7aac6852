/*
 * Runs one bank's payment through a hidden title-plus-webView screen in the host Activity.
 * handleResult branches on authSign: "0" POSTs the pay data, while "1", and "3" with the app
 * installed, deliver LE1022. "3" without the app loads payUrl with the data appended as query
 * parameters, and null or empty delivers a busy error. While the page shows, shouldOverrideUrl
 * intercepts "mbspay:" links and opens them with an ACTION_VIEW intent, the only place this class
 * sets payInvoked. getPayResult then reads the static PayReturnActivity.ccbParam to build the
 * outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.widget.BankTitleView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CcbPayHandler extends BasePayHandler{
	LinearLayout layout;
	
	public CcbPayHandler(Context context, String bankCode) {
		super(context, bankCode);
		initLayout();
	}
	
	/**
	 * Sends the data as a GET by appending it to the URL via UrlUtils.appendParams, unlike the
	 * POST used for authSign "0".
	 */
	private void loadPayPage(String payUrl, JSONObject payData) {
		payUrl = UrlUtils.appendParams(payUrl, payData, null);
		webView.loadUrl(payUrl);
	}
	
	/**
	 * Returns without launching when neither of the two package names has a launch intent, leaving
	 * payInvoked false. Otherwise it opens the URL with ACTION_VIEW and sets payInvoked.
	 */
	private void openCcbApp(String payUrl){
		PackageManager packages = context.getPackageManager();  
		Intent intent = packages.getLaunchIntentForPackage("com.chinamworld.main");
		Intent intent2 = packages.getLaunchIntentForPackage("com.chinaworld.main");
		if(intent == null && intent2 == null){
			return ;
		}
		Intent queryCcbPay = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
		context.startActivity(queryCcbPay);
		payInvoked = true;
	}
	
	private void initLayout(){
		layout = new LinearLayout(context);
		final LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
		BankTitleView title = new BankTitleView(context, "中国建设银行");
		layout.addView(title);
		webView.setLayoutParams(params);
		layout.addView(webView);
		((Activity)context).setContentView(layout);
		layout.setVisibility(View.GONE);
	}
	
	/**
	 * Returns the CCBINFO meta-data of the PayReturnActivity manifest entry as is, with no "://"
	 * appended, or null if that activity is not registered.
	 */
	@Override
	public String getPayUrl(){
		String linkUrl = null;
		try {
			final String PACKAGE_NAME = context.getPackageName();
			final ActivityInfo activityInfo = context.getPackageManager()
					.getActivityInfo(new ComponentName(PACKAGE_NAME, "com.garlevel.mobilebank.activity.PayReturnActivity"),
							PackageManager.GET_META_DATA);
			linkUrl = activityInfo.metaData.getString("CCBINFO");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return linkUrl;
	}
	
	@Override
	public void handleResult(JSONObject payConfig, String payUrl,
			JSONObject payData, String authSign) {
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
				// 银行暂不支持 
				try {
					JSONObject result = new JSONObject("{'ret_code':'LE1022',"+
						"'ret_msg':'该银行渠道暂不支持！'}");
					BaseUtil.deliverResult(result, true, context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else if(TextUtils.equals("3", authSign)){
			if(!isBankAppInstalled()){
				layout.setVisibility(View.VISIBLE);
				loadPayPage(payUrl, payData);
			}else{
				try {
					JSONObject result = new JSONObject("{'ret_code':'LE1022',"+
							"'ret_msg':'该银行渠道暂不支持！'}");
					BaseUtil.deliverResult(result, true, context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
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

	// mbspay: 链接交由建行客户端处理
	@Override
	protected boolean shouldOverrideUrl(@android.support.annotation.NonNull String url){
		// Returning true stops the web view from loading the mbspay: link itself; every other URL
		// keeps the base behaviour.
		if(url.startsWith("mbspay:")){
			openCcbApp(url);
			return true;
		}
		return super.shouldOverrideUrl(url);
	}
	
	@Override
	public boolean isBankAppInstalled() {
		PackageManager packages = context.getPackageManager();  
		Intent intent = packages.getLaunchIntentForPackage("com.chinamworld.main");
		Intent intent2 = packages.getLaunchIntentForPackage("com.chinaworld.main");
	    // Counts as installed if either package name resolves to a launch intent.
	    return (intent != null || intent2 != null);
	}
	
	@Override
	public JSONObject getPayResult(){
		if(!payInvoked){
			return null;
		}
		String ccbParam = PayReturnActivity.ccbParam;
		JSONObject resData;
		try {
			// An empty or null ccbParam counts as a cancel (LE1006). Otherwise SUCCESS "Y" gives
			// LE0000, and anything else gives LE1001, including a missing SUCCESS, which is read
			// as "N".
			if(TextUtils.isEmpty(ccbParam)){
				resData = new JSONObject("{'ret_code':'LE1006',"+
						"'ret_msg':'用户中途取消支付操作'}");
			}else{
				JSONObject json = UrlUtils.parseQuery(ccbParam);
				String success = json.optString("SUCCESS", "N");
				if(success.equals("Y")){
					resData = new JSONObject("{'ret_code':'LE0000',"+
							"'ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
				}else{
					resData = new JSONObject("{'ret_code':'LE1001',"+
							"'ret_msg':'支付处理失败!'}");
				}
			}
			return resData;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
