/*
 * Edits a nickname or an address in a centred dialog with one text field. infoType, fixed by the
 * constructor, picks the input hint and which listener callback the sure button calls. ButterKnife
 * binds the field and the two click handlers after the layout is set. Empty input is rejected with
 * a toast before any callback.
 */
package com.solrino.tianmen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.tianmen.R;
import com.solrino.tianmen.utils.DensityUtil;
import com.solrino.tianmen.utils.ScreenUtils;
import com.solrino.tianmen.utils.ToastUtil;

public class UserInfoModDialog extends Dialog {
	/**
	 * The two infoType values this dialog knows; any other value gives no hint and makes sure do
	 * nothing.
	 */
	public static final int INFO_TYPE_NAME = 101;
	public static final int INFO_TYPE_ADDRESS = 102;

	@BindView(R.id.et_input)
	EditText etInput;

	/**
	 * May be null, in which case tapping sure has no effect.
	 */
	private onBtnClickListener btnClickListener;
	private int infoType;

    public void setBtnClickListener(onBtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

	public UserInfoModDialog(@NonNull Context context,int infoType) {
		super(context, R.style.Mydialog);
		this.infoType = infoType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_user_info_modify);
		// Must follow setContentView, since binding looks up et_input, iv_input_clear and tv_sure
		// in the inflated layout.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.CENTER);
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			// Leaves 40 dp across both sides. For example, on a 1080 px wide screen where 40 dp
			// converts to 120 px, the dialog is 960 px wide.
			layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 40.0F);
			window.setAttributes(layoutParams);
		}
		setCancelable(true);
		// Unlike the update dialog, this one closes on back press or an outside touch.
		setCanceledOnTouchOutside(true);
		switch (infoType){
			case INFO_TYPE_NAME:
				etInput.setHint("请输入新的昵称");
				break;
			case INFO_TYPE_ADDRESS:
				etInput.setHint("请输入新的地址");
				break;
			default:break;
		}
	}

	@OnClick({R.id.iv_input_clear, R.id.tv_sure})
	public void onViewClicked(View view){
		switch (view.getId()){
			case R.id.iv_input_clear:
				// Only clears the text; the dialog stays open.
				etInput.setText("");
				break;
			case R.id.tv_sure:
				if (btnClickListener != null){
					// Surrounding spaces are dropped, so input of only spaces counts as empty.
					String inputText = etInput.getText().toString().trim();
					switch (infoType) {
						case INFO_TYPE_NAME:
							// Empty input shows the hint text as a toast and returns without
							// calling the listener.
							if (TextUtils.isEmpty(inputText)) {
								ToastUtil.showToast("请输入新的昵称");
								return;
							}
							// The dialog is not dismissed here; closing it is left to the caller.
							btnClickListener.onModifyNickName(inputText);
							break;
						case INFO_TYPE_ADDRESS:
							if (TextUtils.isEmpty(inputText)) {
								ToastUtil.showToast("请输入新的地址");
								return;
							}
							btnClickListener.onModifyAddress(inputText);
							break;
						default:break;
					}

				}
				break;

			default:break;
		}


	}
	/**
	 * Each method gets the trimmed, non-empty text for one info type.
	 */
	public interface onBtnClickListener {
		void onModifyNickName(String name);
		void onModifyAddress(String name);
	}
}
