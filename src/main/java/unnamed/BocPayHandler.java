/*
 * Handles one bank's payment inside the host Activity, using a hidden title-plus-webView screen
 * built in the constructor. handleResult branches on authSign: "0" and "1" both POST the pay data
 * to payUrl in the web view, and "1" also sets payInvoked. For "3" it delivers an
 * unsupported-channel error when the bank app is installed; otherwise it posts the page with a
 * cancel handler on the back icon. Null or empty delivers a busy error. getPayUrl builds a return
 * scheme from manifest meta-data, and getPayResult reports LE0003 once payInvoked is set.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnBOCActivity;
import com.garlevel.mobilebank.widget.BankTitleView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BocPayHandler extends BasePayHandler{
	LinearLayout layout;
	static String logTag = "MobileBOCPayService";
	public BocPayHandler(Context context, String bankCode) {
		super(context, bankCode);
		initLayout();
	}

	/**
	 * Besides posting, wires the back icon, found by id in the Activity's current content view, to
	 * CancelClickListener so that tapping it delivers a cancel result.
	 */
	private void postPayRequest(String payUrl, JSONObject payData) {
		layout.setVisibility(View.VISIBLE);
		ImageView ivReturn = (ImageView)((Activity)context).findViewById(R.id.mb_iv_title_back);
		ivReturn.setOnClickListener(new CancelClickListener(this));
		String postData = buildPostData(payData);
		try {
			webView.postUrl(payUrl, postData.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	private void initLayout(){
		layout = new LinearLayout(context);
		final LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
		BankTitleView title = new BankTitleView(context, "中国银行");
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
					.getActivityInfo(new ComponentName(PACKAGE_NAME, "com.garlevel.mobilebank.activity.PayReturnBOCActivity"),
							PackageManager.GET_META_DATA);
			linkUrl = activityInfo.metaData.getString("BOCINFO");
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
		
		// Non-empty values other than "0", "1" and "3" do nothing beyond the base handling.
		if(! "3".equals(authSign) && authSign != null && TextUtils.isEmpty(authSign) == false){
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
				// Only this branch sets payInvoked, so getPayResult returns null after any other
				// path in this class.
				payInvoked = true;
				layout.setVisibility(View.VISIBLE);
				String fwd = buildPostData(payData);
				try {
					webView.postUrl(payUrl, fwd.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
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
		}else if("3".equals(authSign)){
			// With the bank app present this path reports LE1022; only without it does the web
			// page open.
			if(isBankAppInstalled()){
				try {
					JSONObject result = new JSONObject("{'ret_code':'LE1022',"+
							"'ret_msg':'该银行渠道暂不支持！'}");
					BaseUtil.deliverResult(result, true, context);
				}catch (JSONException e) {
					e.printStackTrace();
				}
			}
			else
				postPayRequest(payUrl, payData);
		}
	}
	
	@Override
	public boolean isBankAppInstalled(){
		boolean installed = false;
		PackageInfo packageInfo = null;
		try {
			// A missing package throws NameNotFoundException, leaving packageInfo null so the
			// result is false.
			packageInfo = context.getPackageManager().getPackageInfo("com.chinamworld.bocmbci", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return packageInfo != null ? true : installed;
	}
	
	@Override
	public JSONObject getPayResult(){
		if(!payInvoked){
			return null;
		}
		String returnUrl = PayReturnBOCActivity.returnUrl;
		JSONObject resData;
		try {
			// Returns a fixed LE0003 whenever payInvoked is set; the outcome itself is not
			// inspected.
			resData = new JSONObject("{'ret_code':'LE0003',"+
					"'ret_msg':'交易在APP中处理完成'}");
			return resData;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
