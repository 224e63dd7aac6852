/*
 * Lets the user pick a gallery image or take a camera photo, crops it, and hands the cropped file
 * to a callback, as a singleton. showPicker records the target file name and crop shape, then
 * opens a popup whose buttons start a pick or camera activity from the view's activity. The host
 * activity must pass its results to onActivityResult. That method sends the picked image or the
 * camera file to the system crop activity, and on the crop result it delivers the cropped file.
 * fileName, cameraFile, smallFile and square live in the instance between these calls, so a second
 * showPicker before the crop returns overwrites them.
 */
package com.quarolix.pn.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.quarolix.pn.tools.AppPaths;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.ActivityUtils;
import unnamed.FileUtils;
import unnamed.ImageUtils;
import unnamed.PickPhotoPopup;

public class PhotoLogic {

    /**
     * Request codes 0x800 to 0x802 (2048 to 2050) route results in onActivityResult, so the host
     * must not use them for other requests.
     */
    public static final int REQUEST_PICK_PHOTO = 0x800;
    public static final int REQUEST_TAKE_PHOTO = 0x801;
    public static final int REQUEST_CROP = 0x802;
    /**
     * Static, so setDirectory affects every later flow; it is built at class load from the root
     * path plus /photo.
     */
    private static String photoDir = AppPaths.rootDir.get() + "/photo";
    private PickPhotoPopup dialog;
    private String fileName;
    /**
     * Camera output target, photoDir plus fileName; showPicker sets it even when the user then
     * picks from the gallery.
     */
    private File cameraFile;
    /**
     * Crop output, photoDir plus temp_ plus fileName; it is handed to the callback and not deleted
     * here.
     */
    private File smallFile;
    private boolean square;

    private PhotoLogic() {
    }

    private static class Holder {
        static PhotoLogic instance = new PhotoLogic();
    }

    public static PhotoLogic getInstance() {
        return PhotoLogic.Holder.instance;
    }

    /**
     * Does nothing for a null or empty name. It creates photoDir if needed before any file is
     * written there.
     */
    public void showPicker(View view, String fileName, boolean square) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        this.square = square;
        ensureDir();
        this.fileName = fileName;
        cameraFile = new File(photoDir, this.fileName);
        dialog = new PickPhotoPopup(view.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, whichever button was hit.
                dialog.dismiss();
                if (R.id.pickPhotoBtn == v.getId()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    ActivityUtils.getActivity(v).startActivityForResult(intent, REQUEST_PICK_PHOTO);

                } else if (R.id.takePhotoBtn == v.getId()) {
                    // The camera starts only when external storage is mounted; otherwise the tap
                    // just closes the popup.
                    String state = Environment.getExternalStorageState();
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                        // The camera writes the full image to cameraFile through the app's file
                        // provider, not back in the result Intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri(v.getContext(), cameraFile));
                        // Grants the camera app write access to the provider Uri so it can store
                        // the capture there.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        ActivityUtils.getActivity(v).startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    }
                }
            }
        });
        dialog.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Cancelled or failed results are ignored. For example, a pick result with code 0x800 sends
     * its returned content Uri to cropImage. A camera result ignores data, because the photo is
     * already in cameraFile, and crops it through the provider Uri.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoCallback callback) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK_PHOTO:
                if (data != null) {
                    cropImage(activity, data.getData());
                }
                break;
            case REQUEST_TAKE_PHOTO:
                cropImage(activity, providerUri(activity, cameraFile));
                break;
            case REQUEST_CROP:
                // The crop result carries no image, since return-data is false, so the file named
                // in cropImage is delivered. The full-size camera file is then deleted and
                // cleared.
                if (!TextUtils.isEmpty(fileName)) {
                    callback.onPhotoObtained(smallFile);
                    FileUtils.delete(cameraFile);
                    cameraFile = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the system crop action with read access to the source Uri and writes a JPEG to
     * smallFile.
     */
    private void cropImage(Activity activity, Uri uri) {
        smallFile = new File(photoDir, "temp_" + fileName);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Square mode fixes a 1:1 frame and a 512 by 512 output. Otherwise the frame is 800:700,
        // that is 8:7, with no fixed output size.
        if (square) {
            intent.putExtra("aspectX", 512); // 裁剪框比例
            intent.putExtra("aspectY", 512);
            intent.putExtra("outputX", 512); // 输出图片大小
            intent.putExtra("outputY", 512);
        } else {
            intent.putExtra("aspectX", 800); // 裁剪框比例
            intent.putExtra("aspectY", 700);
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(smallFile));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * A content Uri of the app's file provider for the file, as a file Uri may not leave the app.
     */
    private static Uri providerUri(Context context, File file) {
        // The authority is the package name plus .fileprovider, so the provider declared for the
        // app must use exactly that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Returns null when the image cannot be decoded. Otherwise it returns whatever
     * ImageUtils.compressImage gives for the bitmap, photoDir and fileName.
     */
    private File compressAndSave(Activity activity, Uri uri) {
        Bitmap bitmap = decodeUri(activity, uri);
        if (bitmap == null) {
            return null;
        }
        return ImageUtils.compressImage(activity, photoDir, fileName, bitmap, 3, 2.0);
    }

    /**
     * A stream that cannot be opened is logged and yields null. BitmapFactory also returns null
     * for data it cannot decode, so callers must check the result.
     */
    private Bitmap decodeUri(Activity activity, Uri selectedImage) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(selectedImage));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    private void ensureDir() {
        File file = new File(photoDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * For example, with directory "avatars" photoDir becomes the root plus the separator plus
     * avatars. A null or empty name makes the root itself the photo directory.
     */
    public void setDirectory(String directory) {
        if (!TextUtils.isEmpty(directory)) {
            photoDir = AppPaths.rootDir.get() + File.separator + directory;
        } else {
            photoDir = AppPaths.rootDir.get();
        }
    }

    /**
     * Receives the cropped file after a successful REQUEST_CROP.
     */
    public interface PhotoCallback {
        void onPhotoObtained(File file);
    }
}
