/*
 * Drives one bank's payment flow inside the host Activity. The constructor builds a hidden screen
 * holding a title bar and the inherited webView, and handleResult then picks a path from authSign.
 * With "0" the pay data is POSTed to payUrl in the web view. With "3" a token taken from payUrl is
 * passed to fl.a when isBankAppInstalled is true, and payUrl is loaded in the web view otherwise;
 * other cases deliver an error result through BaseUtil. Once the app path has run, getPayResult
 * turns the static PayReturnActivity.bankAbcParam string into a ret_code/ret_msg result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.widget.BankTitleView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AbcPayHandler extends BasePayHandler {

	LinearLayout layout;

	public AbcPayHandler(Context context, String bankCode) {
		super(context, bankCode);
		initLayout();
	}

	/**
	 * Takes the text after the first '?' and returns the value of the last '&'-separated parameter
	 * that contains TOKEN. With no '?', indexOf gives -1, so the whole URL is scanned. E.g.
	 * "x?a=1&TOKEN=t9" gives "t9", and a URL with no such parameter gives "".
	 */
	private String extractToken(String payUrl, JSONObject payData) {
		String queryString = payUrl.substring(payUrl.indexOf("?") + 1);
		String[] params = queryString.split("&");
		String tokenString = "";
		for(String tk : params){
			if(tk.contains("TOKEN"))
				tokenString = tk.split("=")[1];
		}
		return tokenString;
	}

	/**
	 * Must run after super(...) so the inherited webView exists. The context has to be an Activity
	 * because the layout becomes its content view, and it starts GONE until a handleResult branch
	 * shows it.
	 */
	private void initLayout(){
		layout = new LinearLayout(context);
		final LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
		BankTitleView title = new BankTitleView(context, "中国农业银行");
		layout.addView(title);
		webView.setLayoutParams(params);
		layout.addView(webView);
		((Activity)context).setContentView(layout);
		layout.setVisibility(View.GONE);
	}

	@Override
	public void handleResult(JSONObject payConfig, String payUrl,
			JSONObject payData, String authSign) {
		super.handleResult(payConfig, payUrl, payData, authSign);
		String packageName = context.getPackageName();
		// Any non-empty authSign other than "3" lands here; values besides "0" and "1" do nothing
		// beyond the base handling.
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
					// org.json accepts the single-quoted keys and values used in these literals.
					JSONObject result = new JSONObject("{'ret_code':'LE1022',"+
						"'ret_msg':'该银行渠道暂不支持！'}");
					BaseUtil.deliverResult(result, true, context);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else if("3".equals(authSign)){
			// 可用农行客户端时交由客户端支付, 否则加载网页
			if(isBankAppInstalled()){
				String token = extractToken(payUrl, payData);
				fl.a((Activity)context, packageName, "com.garlevel.mobilebank.activity.PayReturnActivity",
						"pay", token);
				// Marks that the app path ran; without it, getPayResult returns null.
				payInvoked = true;
			}else{
				layout.setVisibility(View.VISIBLE);
				webView.loadUrl(payUrl);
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
	public boolean checkEnv() {
		// 检查农行SDK是否存在
		try {
			// Probes for the class named "fl" by name. If it cannot be loaded, checkEnv returns
			// false and PayHandlerFactory hands back null instead of this handler.
			Class.forName("fl");
		}catch (ClassNotFoundException e) {
			Log.d("MobileABC", "checkEnv: AbcJar Not Found");
			return false;
		}
		return true;
	}

	@Override
	public JSONObject getPayResult(){
		if(!payInvoked){
			return null;
		}
		// A null value here is treated as a cancel (LE1006).
		String bankAbcParam = PayReturnActivity.bankAbcParam;
		try{
			if(bankAbcParam != null){
				JSONObject json = UrlUtils.parseQuery(bankAbcParam);
				// STT "0000" maps to LE0000, "9999" to LE1006, and an empty or any other code to
				// LE1001. E.g. if the parsed query has STT "9999", the result is LE1006.
				String stt = json.optString("STT", "");
				if(TextUtils.isEmpty(stt)){
					return new JSONObject("{'ret_code':'LE1001',"+
							"'ret_msg':'支付处理失败!'}");
				}else if(stt.equals("0000")){
					return new JSONObject("{'ret_code':'LE0000',"+
							"'ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
				}else if(stt.equals("9999")){
					return new JSONObject("{'ret_code':'LE1006',"+
							"'ret_msg':'用户中途取消支付操作'}");
				} else {
					return new JSONObject("{'ret_code':'LE1001',"+
							"'ret_msg':'支付处理失败!'}");
				}
			}else{
				JSONObject resData = new JSONObject("{'ret_code':'LE1006',"+
						"'ret_msg':'用户中途取消支付操作'}");
				return resData;
			}
		}catch(JSONException e){
			// Fallback when parsing throws: report LE9999, or null if even this literal fails to
			// parse.
			JSONObject exceptionData;
			try {
				exceptionData = new JSONObject("{'ret_code':'LE9999',"+
						"'ret_msg':'系统繁忙，请稍候重试'}");
			} catch (JSONException e1) {
				return null;
			}
			return exceptionData;
		}
	}

	@Override
	public boolean isBankAppInstalled() {
		return fl.a((Activity) context);
	}
}
