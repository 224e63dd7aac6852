/*
 * Checks the server for a newer app version and, if one exists, shows the update dialog.
 * checkUpdate POSTs freshly signed default parameters to configUrl through UpdateAppManager. The
 * UpdateCallback's parseJson turns the reply into an UpdateAppBean, using hasNewVersion to decide
 * between "Yes" and "No". hasNewApp then shows the dialog and asks for storage permission. The
 * activity passed in is used to run the manager, to read the installed version name and to request
 * permission.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import com.google.gson.Gson;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.module.home.dataModel.UpdateEntity;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.quarolix.pn.tools.AppPaths;

/**
 * @desc 检查软件版本更新
 */
public class AppUpdateChecker  {

    /**
     * Used as the manager's host, as the source of the installed version name in hasNewVersion,
     * and as the context for the permission request.
     */
    Activity activity;

    // 是否显示当前已是最新版本的提示信息
    boolean showLatestToast = false;

    /**
     * Built by plain concatenation, so appBaseUrl must already end with a path separator.
     */
    private String configUrl = AppEnvironment.appBaseUrl + "open/configParam.html";

    public AppUpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public AppUpdateChecker(Activity activity, boolean showLatestToast) {
        this.activity = activity;
        this.showLatestToast = showLatestToast;
    }

    /**
     * 检查版本更新
     */
    public void checkUpdate() {

        // This is the local target directory for the downloaded APK, not a server address.
        String apiUrl = (String) AppPaths.rootDir.get() + "/app_download";

        // The parameters come from getSignedParams on each call, so every check is signed with the
        // current timestamp and the current session.
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(activity)
                .setHttpManager(new UpdateAppHttpUtil())
                //更新地址
                .setUpdateUrl(configUrl)
                .setPost(true)
                .setParams(RequestSigner.getInstance().getSignedParams())
                .setTargetPath(apiUrl)
                .build()
                .checkNewApp(new UpdateCallback() {

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        UpdateAppBean updateApp = new UpdateAppBean();
                        // Any exception in parsing or in the getters, such as a missing resData or
                        // updateDetail, is caught, and the bean is returned without any fields
                        // set.
                        try {
                            Gson parser = new Gson();
                            UpdateEntity entity = parser.fromJson(json, UpdateEntity.class);
                            // Gson returns null for an empty reply, and in that case the bean is
                            // also returned without any fields set.
                            if (entity != null) {
                                String updateStatus = "No";
                                if (hasNewVersion(entity.getResData().getCurrentVersion())) {
                                    updateStatus = "Yes";
                                }
                                else if (showLatestToast){
                                    ToastUtils.show("当前版本为最新版本");
                                }
                                // In the update log each "&&" becomes a line break. The server's
                                // needUpdate flag makes the update a forced one.
                                updateApp
                                        //（必须）是否更新Yes,No
                                        .setUpdate(updateStatus)
                                        //（必须）新版本号，
                                        .setNewVersion(entity.getResData().getCurrentVersion())
                                        //（必须）下载地址
                                        .setApkFileUrl(entity.getResData().getDownloadUrlAndroid())
                                        //（必须）更新内容
                                        .setUpdateLog(entity.getResData().getUpdateDetail().replaceAll("&&", "\n"))
                                        //是否强制更新
                                        .setConstraint(entity.getResData().isNeedUpdate());
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        return updateApp;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        updateAppManager.showDialogFragment();

                        // Storage permission is requested only if it is not already granted, and
                        // only after the dialog has been shown. The result of the request is not
                        // handled in this class.
                        if (!PermissionHelper.getInstance().hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionHelper.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                        }

                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Keeps only digits and dots in both versions, splits them on dots, and compares the segments
     * from the left after CaseStatusUtils.parseStatus. The first segment where the current version
     * is lower returns true, and the first where it is higher stops the loop with false. With
     * segments 1,2,9 against 1,3,0, the second segment decides true; 2,0 against 1,9,9 stops at
     * once with false. Only the shorter length is compared, so 1.2 against 1.2.1 gives false, and
     * equal versions also give false.
     */
    private boolean hasNewVersion(String newVersion){
        String currVersion = PackageUtils.getVersionName(activity);

        String[] currVersionArray = currVersion.replaceAll("[^\\d.]+", "").split("\\.");

        String[] newVersionArray = newVersion.replaceAll("[^\\d.]+", "").split("\\.");

        boolean hasNewVersion = false;

        for (int i = 0; i < Math.min(currVersionArray.length, newVersionArray.length); i++) {
            if (CaseStatusUtils.parseStatus(currVersionArray[i]) < CaseStatusUtils.parseStatus(newVersionArray[i])) {
                hasNewVersion = true;
                break;
            }
            // 当前版本该位更高时，后续位不再比较
            if (CaseStatusUtils.parseStatus(currVersionArray[i]) > CaseStatusUtils.parseStatus(newVersionArray[i])) {
                break;
            }
        }

        return hasNewVersion;
    }
}
