/*
 * Shows a dialog in ActionSheetDialogStyle with take-photo, pick-picture and cancel actions.
 * ButterKnife binds their clicks in onCreate, and each tap reports to the optional listener the
 * caller set, then closes the dialog.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.tianmen.R;

public class ChoosePhotoDialog extends Dialog {
    /**
     * Both listeners may stay null; then the matching tap only dismisses the dialog.
     */
    private OnTakePhotoListener onTakePhotoListener;
    private OnSelectPicListener onSelectPicListener;


    public ChoosePhotoDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);

    }

    /**
     * The field is read at click time, so a listener set after show() still receives the tap.
     */
    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    public void setOnSelectPicListener(OnSelectPicListener onSelectPicListener) {
        this.onSelectPicListener = onSelectPicListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_photo);
        // Must follow setContentView, because binding looks up the three text views in the
        // inflated layout and fails if any is missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_select_pic, R.id.tv_take_photo})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, so the callback fires while the dialog is still
        // showing; cancel calls no listener.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_select_pic:
                if(onSelectPicListener != null){
                    onSelectPicListener.onSelectPic();
                }
                dismiss();
                break;
            case R.id.tv_take_photo:
                if(onTakePhotoListener != null){
                    onTakePhotoListener.onTakePhoto();
                }
                dismiss();
                break;
        }
    }

    public interface OnTakePhotoListener{
        void onTakePhoto();
    }

    public interface OnSelectPicListener{
        void onSelectPic();
    }
}
