/*
 * Makes a smaller JPEG copy of an image file in the app cache. It decodes a downsampled bitmap,
 * lowers JPEG quality toward a byte target, then writes the bytes to a new file under
 * cache/compress. Every call creates a new file.
 */
package com.solrino.tianmen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PicCompressUtils {

    private static final int MAX_SIDE = 1280;          // 长边最大像素
    private static final int MAX_BYTES = 200 * 1024;   // 目标大小 200KB

    /**
     * 把图片压缩成缓存目录下的 JPEG 文件：先按长边采样，再降质量到 200KB 以内。
     * 图片读不出或写文件失败时返回 null
     */
    public static File compress(Context context, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode only reads the dimensions, so no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // The sample size keeps doubling while the next halving still leaves the long side at
            // or above 1280. For a 4000 px side, 4000/2 = 2000 gives 2, then 4000/4 = 1000 stops,
            // so the bitmap decodes at 2000 px. For a file that cannot be decoded the sample stays
            // at 1 and the second decode returns null.
            while (longSide / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality drops by 10 from 90 down to 10. At 10 the bytes are kept even if they are
            // still over 200 KB.
            while (out.size() > MAX_BYTES && quality > 10) {
                out.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            // The compressed bytes are already held in out, so the bitmap's pixel memory can be
            // released before writing.
            bitmap.recycle();

            File dir = new File(context.getCacheDir(), "compress");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            // Each call gets a fresh name, so earlier outputs are left intact.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.writeTo(fos);
            } finally {
                // Closing in finally releases the file handle even when writing fails. The
                // exception then reaches the outer catch, which returns null.
                fos.close();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
