/*
 * Submits the text held in feedbackForm, the object the view reads through getFeedbackForm, as
 * feedback through MineService; when the call succeeds it shows the server's message and finishes
 * the activity that hosts the clicked view.
 */
package unnamed;

import android.view.View;

import com.zalrirel.app.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackPresenter {
    private TextCounterViewModel feedbackForm = new TextCounterViewModel();

    public TextCounterViewModel getFeedbackForm() {
        return feedbackForm;
    }

    public void submitFeedback(View view) {
        ApiClient.createService(MineService.class)
                .feedback(feedbackForm.getText())
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        ToastUtils.show(response.body().getMessage());
                        ActivityUtils.getActivity(view).finish();
                    }
                });
    }
}
