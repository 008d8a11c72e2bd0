// Stand-in for Matisse (com.zhihu.matisse), written for this project.
package com.zhihu.matisse.listener;

import androidx.annotation.NonNull;

import com.zhihu.matisse.internal.entity.Item;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(@NonNull List<Item> itemList, @NonNull List<String> pathList);
}
