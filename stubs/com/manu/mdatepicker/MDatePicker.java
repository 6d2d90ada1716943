// A small replacement for the MDatePicker library, which no registry serves: build() makes a dialog
// on the platform's NumberPickers where a person picks a year and a month, and a day unless
// setOnlyYearMonth(true); confirming hands the picked day's start, in milliseconds, to the listener.
// It offers no time of day, so setSupportTime and setTwelveHour change nothing.
package com.manu.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class MDatePicker {

    private final Context context;
    private boolean canceledTouchOutside;
    private boolean onlyYearMonth;
    private int gravity = Gravity.CENTER;
    private int cancelTextColor = Color.GRAY;
    private int confirmTextColor = Color.BLACK;
    private int dateSelectTextColor = Color.BLACK;
    private int dateNormalTextColor = Color.DKGRAY;
    private OnDateResultListener listener;

    private MDatePicker(Context context) {
        this.context = context;
    }

    public static MDatePicker create(Context context) {
        return new MDatePicker(context);
    }

    public MDatePicker setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.canceledTouchOutside = canceledTouchOutside;
        return this;
    }

    public MDatePicker setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MDatePicker setSupportTime(boolean supportTime) {
        return this;
    }

    public MDatePicker setTwelveHour(boolean twelveHour) {
        return this;
    }

    public MDatePicker setOnlyYearMonth(boolean onlyYearMonth) {
        this.onlyYearMonth = onlyYearMonth;
        return this;
    }

    public MDatePicker setCancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public MDatePicker setConfirmTextColor(int color) {
        confirmTextColor = color;
        return this;
    }

    public MDatePicker setDateSelectTextColor(int color) {
        dateSelectTextColor = color;
        return this;
    }

    public MDatePicker setDateNormalTextColor(int color) {
        dateNormalTextColor = color;
        return this;
    }

    public MDatePicker setOnDateResultListener(OnDateResultListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog build() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar today = Calendar.getInstance();
        NumberPicker year = picker(1900, 2100, today.get(Calendar.YEAR));
        NumberPicker month = picker(1, 12, today.get(Calendar.MONTH) + 1);
        NumberPicker day = picker(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(year);
        pickers.addView(label("年", dateNormalTextColor));
        pickers.addView(month);
        pickers.addView(label("月", dateNormalTextColor));
        if (!onlyYearMonth) {
            pickers.addView(day);
            pickers.addView(label("日", dateNormalTextColor));
        }

        TextView cancel = label("取消", cancelTextColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView confirm = label("确定", confirmTextColor);
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year.getValue(), month.getValue() - 1, onlyYearMonth ? 1 : day.getValue());
            if (listener != null) {
                listener.onDateResult(picked.getTimeInMillis());
            }
            dialog.dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(pickers);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledTouchOutside);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(gravity);
        return dialog;
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(dateSelectTextColor);
        }
        return picker;
    }

    private TextView label(String text, int color) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(color);
        label.setTextSize(16);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        return label;
    }

    public interface OnDateResultListener {
        void onDateResult(long date);
    }
}
