/*
 * Shrinks a bitmap to JPEG bytes under a size limit, lowering quality first and resolution second.
 */
package com.solrino.tianmen.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * 把图片压成不超过 maxSize 字节的 JPEG：先降质量，仍然过大则按比例缩小后重试
     */
    public static byte[] zoomBitmap(Bitmap bitmap, int maxSize) {
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality steps through 90, 70, 50, 30 and 10, and stops at 10 even if the output is
            // still too large.
            while (out.size() >= maxSize && quality > 10) {
                out.reset();
                quality -= 20;
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // Each retry keeps 3/4 of each side, so 1000x800 becomes 750x600, and starts again at
            // quality 90. When a side would fall below 1, the last output is returned even if it
            // is still over maxSize.
            int width = current.getWidth() * 3 / 4;
            int height = current.getHeight() * 3 / 4;
            if (out.size() < maxSize || width < 1 || height < 1) {
                return out.toByteArray();
            }
            current = Bitmap.createScaledBitmap(current, width, height, true);
        }
    }
}
