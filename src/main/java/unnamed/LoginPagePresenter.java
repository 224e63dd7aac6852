/*
 * The constructor reads the stored phone into registerData and starts the protocol request, so the
 * protocol titles and texts fill in later, once the reply arrives. onLoginClick validates the
 * input, asks for a code, and routes to the second step with the phone and the returned sid. The
 * protocol clicks open a web view with whatever text has loaded so far, which is null before the
 * reply.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.RegisterProtocolRec;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.network.api.UserService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Backs the login screen. registerData holds the phone stored at the last login (title), the
 * agreement tick (enabled) and the titles of the user and privacy protocols (date and time),
 * loaded from the server. Login sends an SMS code to that phone and opens the code step; both it
 * and registration are opened for result with request code 1, which closes the login screen when
 * they succeed.
 */
public class LoginPagePresenter {

    private static final int LOGIN_REQUEST = 1;

    private final Activity activity;
    private final SimpleInfoViewModel registerData = new SimpleInfoViewModel();
    /**
     * The texts of the two protocols, null until loadProtocols' reply arrives.
     */
    private String protocolContent;
    private String privateProtocolContent;

    public LoginPagePresenter(Activity activity) {
        this.activity = activity;
        // Prefills the phone from the last login, or an empty string when none was stored.
        registerData.setTitle((String) AppSettings.getInstance().get("userPhone", ""));
        loadProtocols();
    }

    public SimpleInfoViewModel getRegisterData() {
        return registerData;
    }

    public void onBackClick(View v) {
        // Finishes the activity found from the tapped view.
        ActivityUtils.getActivity(v).finish();
    }

    /**
     * Checks the phone, then the agreement; only then asks for a code.
     */
    public void onLoginClick(View v) {
        final String phone = registerData.getTitle();
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils.show(R.string.validate_phone);
            return;
        }
        if (!registerData.isEnabled()) {
            ToastUtils.show("请阅读并勾选协议");
            return;
        }
        ApiClient.createService(UserService.class).getRegisterCode(phone)
                .enqueue(new ApiCallback<ApiResponse<SessionRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<SessionRec>> call, Response<ApiResponse<SessionRec>> response) {
                        // Navigation happens only when the reply carries data. The server's
                        // message is shown first, then the sid from the data goes to the code step
                        // along with the phone.
                        if (response.body().getData() != null) {
                            ToastUtils.show(response.body().getMessage());
                            Router.getInstance().build("/famiao/user/register2")
                                    .withString("phone", phone)
                                    .withString("sid", response.body().getData().get__sid())
                                    .navigateForResult(activity, LOGIN_REQUEST);
                        }
                    }
                });
    }

    /**
     * Registration with another phone.
     */
    public void onRegisterClick(View v) {
        Router.getInstance().build("/famiao/user/register1").navigateForResult(activity, LOGIN_REQUEST);
    }

    public void onRegisterProtocolClick(View v) {
        openProtocol(registerData.getDate(), protocolContent);
    }

    public void onPrivateProtocolClick(View v) {
        openProtocol(registerData.getTime(), privateProtocolContent);
    }

    private void openProtocol(String title, String content) {
        // The protocol text is passed as content rather than as a url; resInt and titleFixed are
        // set as on the help center route.
        Router.getInstance().build("/famiao/common/webView")
                .withString("title", title)
                .withString("content", content)
                .withInt("resInt", -1)
                .withBoolean("titleFixed", true)
                .navigate();
    }

    private void loadProtocols() {
        ApiClient.createService(UserService.class).registerProtocol()
                .enqueue(new ApiCallback<ApiResponse<ListResponse<RegisterProtocolRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<ListResponse<RegisterProtocolRec>>> call, Response<ApiResponse<ListResponse<RegisterProtocolRec>>> response) {
                        // A reply without data leaves the titles and texts as they were.
                        if (response.body().getData() == null) {
                            return;
                        }
                        List<RegisterProtocolRec> protocols = response.body().getData().getList();
                        // Types other than the two protocols are skipped; if a type appears twice,
                        // the later entry overwrites the earlier one.
                        for (RegisterProtocolRec rec : protocols) {
                            if ("register_protocol".equals(rec.getProtocolType())) {
                                registerData.setDate(rec.getName());
                                protocolContent = rec.getContent();
                            } else if ("register_private_protocol".equals(rec.getProtocolType())) {
                                registerData.setTime(rec.getName());
                                privateProtocolContent = rec.getContent();
                            }
                        }
                    }
                });
    }
}
