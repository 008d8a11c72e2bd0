// Stand-in for Matisse (com.zhihu.matisse), written for this project.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * A picked media item.
 */
public class Item {

    public final Uri uri;
    public final String mimeType;

    public Item(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
