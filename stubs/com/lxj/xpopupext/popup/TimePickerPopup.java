// Stand-in for XPopupExt's TimePickerPopup (com.lxj:xpopupext is not served): a bottom popup with a date picker
// (the framework's DatePicker) limited to the year range, starting at the default date; each change is reported,
// and the confirm button reports the chosen date and closes the popup.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    private Calendar date = Calendar.getInstance();
    private int startYear;
    private int endYear;
    private TimePickerListener listener;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        DatePicker picker = new DatePicker(getContext());
        if (startYear > 0 && endYear >= startYear) {
            picker.setMinDate(yearBound(startYear, Calendar.JANUARY, 1));
            picker.setMaxDate(yearBound(endYear, Calendar.DECEMBER, 31));
        }
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    date.set(year, month, day);
                    if (listener != null) listener.onTimeChanged(date.getTime());
                });
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        layout.addView(picker);
        // The library's popup also has a cancel button beside confirm; this one adds only the
        // confirm button.
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            Date chosen = date.getTime();
            dismiss();
            if (listener != null) listener.onTimeConfirm(chosen, v);
        });
        layout.addView(confirm);
        return layout;
    }

    private static long yearBound(int year, int month, int day) {
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(year, month, day);
        return bound.getTimeInMillis();
    }
}
