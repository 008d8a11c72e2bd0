/*
 * Removes one picture when its delete button is tapped: the thumbnail's child index in the
 * container selects the URL to drop from pics, and then the add button is refreshed.
 */
package com.solrino.tianmen.ui.activity.my;

import android.view.View;
import android.view.ViewGroup;

class DeleteImgClickListener implements View.OnClickListener {
    final AddCardActivity activity;
    final ViewGroup viewGroup;

    DeleteImgClickListener(AddCardActivity activity, ViewGroup view) {
        this.activity=activity;
        this.viewGroup=view;
    }

    @Override
    public void onClick(View v) {

        int childPosition = activity.imgContainer.indexOfChild(viewGroup);
        activity.imgContainer.removeViewAt(childPosition);
        activity.pics.remove(childPosition);
        activity.checkHadTwoImg();
    }
}
