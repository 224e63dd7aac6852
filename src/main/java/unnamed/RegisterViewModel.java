/*
 * Backs the registration screen. It fetches the agreement texts and enables the send-code view
 * only while the phone field holds exactly 11 characters. It requests an SMS code and keeps the
 * session id the server returns, then submits phone, code and that session id to the combined
 * login/register endpoint. The send-code view doubles as the display of a 60-second countdown,
 * which starts only after a code request succeeds. Submission happens only once onRegisterClick's
 * phone, code and agreement checks pass, and success is handed to LoginHelper.onLoginSuccess.
 */
package unnamed;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.receive.RegisterProtocolRec;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.submit.LoginSub;
import com.zalrirel.app.network.api.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterViewModel extends BaseObservable {

    /**
     * The phone and code setters do not notify, so these values are only read when a check or
     * submit runs.
     */
    private String phone;
    private String code;
    /**
     * Must be true for onRegisterClick to submit; changed through setAgreed, which notifies.
     */
    private boolean agreed = false;
    private String registerSource;
    /**
     * Starts as the value passed in and is replaced by each successful code request;
     * submitRegister sends it as the first field of LoginSub.
     */
    private String sessionId;
    private Activity activity;
    private TextView countdownView;

    private String protocolTitle;
    private String privateProtocolTitle;
    private String protocolContent;
    private String privateProtocolContent;

    private SendCodeCountDownTimer countdownTimer;
    private CheckBox agreeCheckBox;

    public RegisterViewModel(Activity activity, TextView countdownView, TextView phoneView, String registerSource,String sessionId) {

        // Runs before the fields are assigned; its result arrives asynchronously and only touches
        // the protocol fields.
        loadProtocols();

        this.registerSource = registerSource;
        this.sessionId = sessionId;
        this.activity = activity;
        this.countdownView = countdownView;

        // 60000 ms in 1000 ms ticks, a 60-second countdown; it is started only from a successful
        // code response.
        countdownTimer = new SendCodeCountDownTimer(countdownView, 60000L, 1000L);

        phoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled on length alone; the click handler still runs PhoneUtils.isValidPhone
                // before sending.
                if (s.toString().length() == 11) {
                    countdownView.setEnabled(true);
                    countdownView.setBackgroundColor(Color.parseColor("#A5ADFF"));
                } else {
                    countdownView.setEnabled(false);
                    countdownView.setBackgroundColor(Color.parseColor("#cccccc"));
                }
            }
        });

        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PhoneUtils.isValidPhone(getPhone())) {
                    ToastUtils.show(R.string.validate_phone);
                    return;
                }
                sendRegisterCode();
            }
        });
    }

    /**
     * 获取注册验证码
     */
    private void sendRegisterCode() {
        ApiClient.createService(UserService.class).getRegisterCode(getPhone())
                .enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                        // Message, countdown and session update happen only when body and data are
                        // non-null; the start is guarded because cancelCountdown may have cleared
                        // the timer.
                        if (response.body() != null && response.body().getData() != null) {
                            ToastUtils.show(response.body().getMessage());
                            if (countdownTimer != null) {
                                countdownTimer.start();
                            }
                            // Replacing the session id pairs the next submitRegister with the
                            // latest code.
                            sessionId = response.body().getData().get__sid();
                            LogUtils.debug("dev","getRegister:"+response.body().getData().getRegister());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<SessionRec>> call, Throwable t) {
                        super.onFailure(call, t);
                        // Beyond the base handling, only an ApiException with result code 2 shows
                        // the server message here.
                        if (t instanceof ApiException && ((ApiException) t).getResult().getCode() == 2) {
                            ToastUtils.show(((ApiException) t).getResult().getMessage());
                        }
                    }
                });
    }

    @Bindable
    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Inverted mapping: 1 clears agreement and any other value sets it, so 0 gives true.
     */
    private void setAgreedFromInt(int checked) {
        if (checked == 1) {
            setAgreed(false);
        } else {
            setAgreed(true);
        }
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(5);
    }

    /**
     * 注册提交
     */
    public void submitRegister() {
        // Fields are session id, phone, code, the fixed "2" and an empty string, the same shape
        // SmsLoginViewModel.onLoginClick sends.
        LoginSub postForm = new LoginSub(sessionId, this.getPhone(), this.getCode(), "2", "");
        ApiClient.createService(UserService.class).doLoginRegiter(postForm)
                .enqueue(new ApiCallback<ApiResponse<OauthTokenMo>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<OauthTokenMo>> call, Response<ApiResponse<OauthTokenMo>> response) {
                        //标识是否切换过首页和登录页面
                        if ((Boolean) AppSettings.getInstance().get("mainToLogin", Boolean.valueOf(false))) {
                            // loginToMain is set only when mainToLogin is already true; a missing
                            // mainToLogin reads as false.
                            AppSettings.getInstance().put("loginToMain", Boolean.valueOf(true));
                        }
                        // Passes the phone from this form, not a value from the response.
                        LoginHelper.onLoginSuccess(activity, response.body().getData(), getPhone());
                        ToastUtils.show(response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<OauthTokenMo>> call, Throwable t) {
                        super.onFailure(call, t);
                        // Unlike sendRegisterCode, any ApiException shows its message here,
                        // whatever its result code.
                        if (t instanceof ApiException) {
                            ToastUtils.show(((ApiException) t).getResult().getMessage());
                        }
                    }
                });
    }

    /**
     * Nulling the timer makes repeated calls harmless, and a code answered afterwards starts no
     * countdown.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void release() {
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        code = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    @Bindable
    public String getProtocolTitle() {
        return protocolTitle;
    }

    public void setProtocolTitle(String protocolTitle) {
        this.protocolTitle = protocolTitle;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getPrivateProtocolTitle() {
        return privateProtocolTitle;
    }

    public void setPrivateProtocolTitle(String privateProtocolTitle) {
        this.privateProtocolTitle = privateProtocolTitle;
        notifyPropertyChanged(81);
    }

    public void onBackClick(View v) {
        Activity activity = ActivityUtils.getActivity(v);
        activity.finish();
    }


    /**
     * 注册点击事件
     *
     * @param v
     */
    public void onRegisterClick(View v) {
        // 验证数据
        if (!PhoneUtils.isValidPhone(this.getPhone())) {
            ToastUtils.show(R.string.validate_phone);
            return;
        }
        if (!ValidateUtils.isValidCode(this.getCode())) {
            ToastUtils.show(R.string.validate_code);
            return;
        }
        // Agreement is checked last, after phone and code; the first failing check shows its
        // message and returns, so nothing is sent unless all three pass.
        if (!agreed) {
            ToastUtils.show("请阅读并勾选协议");
            return;
        }
        // 表单提交
        submitRegister();
    }

    /**
     * 加载协议
     */
    private void loadProtocols() {
        ApiClient.createService(UserService.class).registerProtocol()
                .enqueue(new ApiCallback<ApiResponse<ListResponse<RegisterProtocolRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<ListResponse<RegisterProtocolRec>>> call, Response<ApiResponse<ListResponse<RegisterProtocolRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            List<RegisterProtocolRec> protocolRecs = response.body().getData().getList();
                            // Only the two known protocol types are used and any other is ignored;
                            // if a type appears twice, the later entry wins.
                            for (RegisterProtocolRec rec : protocolRecs) {
                                switch (rec.getProtocolType()) {
                                    case "register_protocol": // 用户协议
                                        setProtocolTitle(rec.getName());
                                        // Content is stored without notification because it is
                                        // only read when a protocol link is tapped.
                                        protocolContent = rec.getContent();
                                        break;
                                    case "register_private_protocol": // 隐私协议
                                        setPrivateProtocolTitle(rec.getName());
                                        privateProtocolContent = rec.getContent();
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    public void onProtocolClick(View v) {
        // Until loadProtocols succeeds, title and content are still null when they are passed on.
        Router.getInstance().build("/famiao/common/webView")
                .withString("title", protocolTitle)
                .withString("content", protocolContent)
                .withInt("resInt", -1)
                .withBoolean("titleFixed", true)
                .navigate();
    }

    public void onPrivateProtocolClick(View v) {
        Router.getInstance().build("/famiao/common/webView")
                .withString("title", privateProtocolTitle)
                .withString("content", privateProtocolContent)
                .withInt("resInt", -1)
                .withBoolean("titleFixed", true)
                .navigate();
    }
}
