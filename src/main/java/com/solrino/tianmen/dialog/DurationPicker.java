package com.solrino.tianmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrino.tianmen.R;

public class DurationPicker extends TimePickerView {
    public DurationPicker(PickerOptions pickerOptions) {
        super(pickerOptions);
        initSelect(pickerOptions.context);
    }

    /**
     * Runs after super, because findViewById needs the picker layout already inflated. Index 1 of
     * the wheel row's parent places the tab view between the title bar and the wheels.
     */
    private void initSelect(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.start_end_time_tab,null,false);
        LinearLayout timePicker = (LinearLayout) findViewById(R.id.timepicker).getParent();
        timePicker.addView(view,1);
    }
}
