/*
 * Renders a string as a QR code with ZXing, optionally with a logo centred on it, and writes it as
 * a quality-100 JPEG to a file path. saveQrCode encodes to a BitMatrix, copies it into an ARGB
 * pixel array, builds a Bitmap, runs it through overlayLogo when a logo is given, then compresses
 * it to a FileOutputStream. It returns true only when compress reports success; null or empty
 * text, encoding errors and I/O errors give false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * 生成二维码图片
     *
     * @param text       要转二维码的字符串
     * @param width      二维码宽度(px)
     * @param height     二维码高度(px)
     * @param logoBitmap logo图片(传null就是没有logo)
     * @param imagePath  二维码图片的本机路径
     * @return 是否保存成功
     */
    public static boolean saveQrCode(String text, int width, int height, Bitmap logoBitmap, String imagePath) {
        boolean saveSuccess = false;
        try {
            if (text != null && !"".equals(text)) {

                // 设置二维码的一些常用参数
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Level H is ZXing's highest error correction, leaving enough redundancy for the
                // code to decode with its centre covered by a logo.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 0); //二维码默认四周会有空白,这里是设置空白范围

                QRCodeWriter writer = new QRCodeWriter();
                // The matrix is read only for x below width and y below height when copied to
                // pixels.
                BitMatrix martix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hints);

                // Pixels are row-major at y*width + x; with width 200, module (5, 2) lands at
                // index 405, set opaque black when on and opaque white when off.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (martix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                if (logoBitmap != null) {
                    bitmap = overlayLogo(bitmap, logoBitmap);
                }
                if (bitmap != null) {
                    // A path that cannot be opened throws FileNotFoundException, caught below as
                    // IOException, so false is returned.
                    saveSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(imagePath));// 保存图片
                }
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return saveSuccess;
    }

    /**
     * 为二维码添加logo
     *
     * @param qrBitmap   二维码bitmap
     * @param logoBitmap logo bitmap
     * @return 添加logo后的bitmap
     */
    private static Bitmap overlayLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        Bitmap bitmap = null;
        if (qrBitmap != null) {
            if (logoBitmap == null) {
                bitmap = qrBitmap;
            } else {
                int width = qrBitmap.getWidth();
                int height = qrBitmap.getHeight();
                int logoWidth = logoBitmap.getWidth();
                int logoHeight = logoBitmap.getHeight();

                // A zero-size QR bitmap returns null, which saveQrCode treats as nothing to save.
                if (width == 0 || height == 0) {
                    return bitmap;
                }
                if (logoWidth == 0 || logoHeight == 0) {
                    return qrBitmap;
                }

                // Scales the logo to one fifth of the QR width: width 500 and logoWidth 200 give
                // 0.5, so the logo is drawn 100 px wide, its height scaled by the same factor.
                float scale = width * 1.0f / 5 / logoWidth;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(qrBitmap, 0, 0, null);
                    // Scaling about the centre and then drawing the logo at the offset that
                    // centres its unscaled size keeps the scaled logo centred.
                    canvas.scale(scale, scale, width / 2, height / 2);
                    canvas.drawBitmap(logoBitmap, (width - logoWidth) / 2, (height - logoHeight) / 2, null);
                    canvas.save();
                    canvas.restore();
                } catch (Exception e) {
                    bitmap = null;
                    e.getStackTrace();
                }
            }
        }
        return bitmap;
    }
}
