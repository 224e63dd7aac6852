/*
 * Opens PDF files in an in-app viewer and resolves the Activity behind a view. openPdf treats http
 * and https URLs as downloads and normalises the file name. It reuses an existing file of that
 * name in the download directory, or fetches the file asynchronously through HomeServer and saves
 * it with FileHelper before opening it. Any other string is handed to the viewer route as a local
 * path.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.network.api.HomeServer;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class PdfUtils {

    public static Activity getActivity(View view) {
        Activity activity = null;
        // A view hosted in a DecorContext has no Activity as its context. The Activity is
        // therefore reached by reflection, through the context's private mPhoneWindow field and
        // that window's getContext method. On any failure the result stays null.
        if (view.getContext().getClass().getName().contains("com.android.internal.policy.DecorContext")) {
            try {
                Field mActivityField = view.getContext().getClass().getDeclaredField("mPhoneWindow");
                mActivityField.setAccessible(true);
                Object window = mActivityField.get(view.getContext());
                activity = (Activity) window.getClass().getMethod("getContext").invoke(window);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In this branch the context itself must be an Activity, otherwise the cast throws
            // ClassCastException.
            activity = (Activity) view.getContext();
        }
        return activity;
    }

    public static void openPdf(String pdfUrl, String pdfName) {
        if (URLUtil.isHttpsUrl(pdfUrl) || URLUtil.isHttpUrl(pdfUrl)) {
            if (TextUtils.isEmpty(pdfName)) {
                pdfName = "PDF文件.pdf";
            }
            // The extension is appended only when ".pdf" appears nowhere in the name: "report"
            // becomes "report.pdf", while "a.pdf.txt" stays as it is.
            if (!pdfName.contains(".pdf")) {
                pdfName = pdfName + ".pdf";
            }
            // The existence check uses only the file name, so two URLs saved under the same name
            // share one file.
            if (FileHelper.exists(pdfName)) {
                openPdfViewer(AppEnvironment.downloadDir + File.separator + pdfName);
            } else {
                final String pdfNameTemp = pdfName;
                ApiClient.createService(HomeServer.class).downloadFile(pdfUrl).enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void handleSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // 保存pdf文件
                        String pdfSavePath = FileHelper.saveResponse(response.body(), AppEnvironment.downloadDir, pdfNameTemp);
                        // Nothing opens when saving returns an empty path.
                        if (!TextUtils.isEmpty(pdfSavePath)) {
                            openPdfViewer(pdfSavePath);
                        }
                    }
                });
            }
        } else {
            openPdfViewer(pdfUrl);
        }
    }

    /**
     * The viewer receives the file path or URL as the "path" extra of this route.
     */
    public static void openPdfViewer(String pdfPath) {
        Router.getInstance().build("/famiao/common/pdfViewer")
                .withString("path", pdfPath)
                .navigate();
    }
}
