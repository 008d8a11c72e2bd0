/*
 * Shows a full-screen, focusable popup anchored at the bottom, offering two map rows and a cancel
 * option, and reports which map was chosen. The constructor inflates the layout and wires one
 * click listener per view. Each listener holds this instance and reads popupWindow and
 * mapClickListener when clicked. Call show after construction. Tapping either map row dismisses
 * the popup and then calls onMapClick with MAP_TYPE_BAIDU or MAP_TYPE_GAODE, while cancel and the
 * container only dismiss.
 */
package com.solrino.tianmen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrino.tianmen.R;

import java.io.File;

public class NaviPopupWindow {

    /**
     * Codes passed to onMapClick: 100 comes from the tv_1 row and 102 from the tv_2 row.
     */
    public static final int MAP_TYPE_BAIDU = 100;
    public static final int MAP_TYPE_GAODE = 102;

    private static final String BAIDU_MAP_PACKNAME = "com.baidu.BaiduMap";
    private static final String GAODE_MAP_PACKNAME = "com.autonavi.minimap";

    private Context context;
    /**
     * Package-private so the listener classes can dismiss it; it is set once in initView.
     */
    PopupWindow popupWindow;


    public interface NaviMapClickListener {
        void onMapClick(int type);
    }
    /**
     * Read on each click rather than captured in initView, so it may be set before or after show;
     * null makes map clicks only dismiss.
     */
    NaviMapClickListener mapClickListener;
    public void setMapClickListener(NaviMapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public NaviPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    /**
     * The parent view supplies the window token; the popup sits at the bottom with zero x and y
     * offsets.
     */
    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    private void initView() {
        View contentView = View.inflate(context, R.layout.win_select_road_soft, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View flContainer = contentView.findViewById(R.id.fl_container);
        TextView tv1 = contentView.findViewById(R.id.tv_1);
        TextView tv2 = contentView.findViewById(R.id.tv_2);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        // The true argument makes the popup focusable, and both sizes match the parent.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.mmAnimation);
        // Each listener reaches popupWindow and mapClickListener through this instance, so those
        // fields must stay visible within the package.
        flContainer.setOnClickListener(new DismissClickListener(this));
        tv1.setOnClickListener(new BaiduClickListener(this));
        tv2.setOnClickListener(new GaodeClickListener(this));
        tvCancel.setOnClickListener(new CancelClickListener(this));
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }
}
