/*
 * Wraps four server requests behind one shared instance and hands each result to an optional
 * callback. checkLawyerStatus, loadLawyerInfo and loadBasicInfo make the passed view unclickable
 * while their request is in flight. They make it clickable again on success, on an error response
 * or on a failure, so a repeated tap cannot start a second request. loadServers has no view to
 * guard; instead it caches the server data in AppSettings before calling back.
 */
package unnamed;

import android.view.View;

import com.zalrirel.app.module.home.dataModel.ServerRec;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.network.api.HomeServer;
import com.zalrirel.app.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerService {
    /**
     * Private, so getInstance is the only way to reach the instance.
     */
    private LawyerService() {
    }

    public static LawyerService getInstance() {
        return LawyerService.SingletonHolder.instance;
    }

    /**
     * Delivers the status as the text form of the response data. With a null callback the request
     * still runs and the view is still restored.
     */
    public void checkLawyerStatus(final View view, final StatusCallback callback) {
        setViewClickable(view, false);
        ApiClient.createService(MineService.class).getLawerStatus().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                setViewClickable(view, true);
                if(callback != null){
                    callback.onResult(response.body().getData().toString());
                }
            }

            @Override
            public void handleErrorResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                super.handleErrorResponse(call, response);
                setViewClickable(view, true);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                super.onFailure(call, t);
                setViewClickable(view, true);
            }
        });
    }

    public interface StatusCallback {
        void onResult(String data);
    }

    /**
     * Same guard-and-restore flow as checkLawyerStatus, passing the LawyerInfoRec data on
     * unchanged.
     */
    public void loadLawyerInfo(final View view, final LawyerInfoCallback callback) {
        setViewClickable(view, false);
        ApiClient.createService(MineService.class).getLawerInfo().enqueue(new ApiCallback<ApiResponse<LawyerInfoRec>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<LawyerInfoRec>> call, Response<ApiResponse<LawyerInfoRec>> response) {
                setViewClickable(view, true);
                if(callback != null){
                    callback.onResult(response.body().getData());
                }
            }

            @Override
            public void handleErrorResponse(Call<ApiResponse<LawyerInfoRec>> call, Response<ApiResponse<LawyerInfoRec>> response) {
                super.handleErrorResponse(call, response);
                setViewClickable(view, true);
            }

            @Override
            public void onFailure(Call<ApiResponse<LawyerInfoRec>> call, Throwable t) {
                super.onFailure(call, t);
                setViewClickable(view, true);
            }
        });
    }

    public interface LawyerInfoCallback {
        void onResult(LawyerInfoRec data);
    }

    /**
     * Same flow again for the basic info, passing the BasicInfoRec data on unchanged.
     */
    public void loadBasicInfo(final View view, final BasicInfoCallback callback) {
        setViewClickable(view, false);
        ApiClient.createService(MineService.class).basicInfo().enqueue(new ApiCallback<ApiResponse<BasicInfoRec>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                setViewClickable(view, true);
                if(callback != null){
                    callback.onResult(response.body().getData());
                }
            }

            @Override
            public void handleErrorResponse(Call<ApiResponse<BasicInfoRec>> call, Response<ApiResponse<BasicInfoRec>> response) {
                super.handleErrorResponse(call, response);
                setViewClickable(view, true);
            }

            @Override
            public void onFailure(Call<ApiResponse<BasicInfoRec>> call, Throwable t) {
                super.onFailure(call, t);
                setViewClickable(view, true);
            }
        });
    }

    public interface BasicInfoCallback {
        void onResult(BasicInfoRec data);
    }

    /**
     * A null view is accepted, so callers with no button to guard can pass null.
     */
    private void setViewClickable(View view, boolean clickable) {
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, which
     * happens on the first getInstance call. The JVM's class initialization makes that happen
     * once, even across threads.
     */
    private static class SingletonHolder {
        static LawyerService instance = new LawyerService();
    }

    public void loadServers(final ServerCallback callback){
        ApiClient.createService(HomeServer.class).servers().enqueue(new ApiCallback<ApiResponse<ServerRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<ServerRec>> call, Response<ApiResponse<ServerRec>> response) {
                        // Stored before the callback runs, so a callback that reads AppSettings
                        // already sees the new data.
                        AppSettings.getInstance().setObject(response.body().getData());
                        if(callback != null){
                            callback.onResult(response.body().getData());
                        }
                    }
               });
    }

    public interface ServerCallback {
        void onResult(ServerRec data);
    }
}
