/*
 * A bottom-anchored dialog with a numeric keypad for entering an amount for one category, plus a
 * date button. The constructor stores the category's type, id and name and builds the view at
 * once. Each key then edits the money field at its cursor. The confirm key turns the date label
 * into a time string, reads the amount, passes all five values to the listener and closes. The
 * listener is called even when the amount is empty, so the caller has to check it.
 */
package com.calnozo.accounts.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.CommKeyboardBinding;
import com.calnozo.accounts.utils.TimeUtils;
import com.manu.mdatepicker.MDatePicker;
import com.model.common.utils.common.StringUtils;

import java.text.SimpleDateFormat;

public class EditSortPopupWindow extends Dialog {

    private final Context mContext;
    private CommKeyboardBinding binding;
    private final EditSortListener listener;
    /**
     * These are handed back unchanged to the listener on confirm; the dialog itself displays only
     * saveName.
     */
    private final String saveType, saveName;
    private final int saveId;

    public EditSortPopupWindow(@NonNull Context context, String saveType, int saveId, String saveName, EditSortListener listener) {
        super(context, R.style.customDialog);
        mContext = context;
        this.saveType = saveType;
        this.saveId = saveId;
        this.saveName = saveName;
        this.listener = listener;
        // Runs inside the constructor, so the binding exists before show() can be called.
        initView();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // The window is pinned to the bottom, full width and content height, and its
            // attributes are set after super.show().
            windowParams.gravity = Gravity.BOTTOM; //设置对话框底部显示
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Clearing the decor view's padding lets the MATCH_PARENT width actually reach both
            // screen edges.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(windowParams);
        }
    }

    private void initView() {
        binding = CommKeyboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvName.setText(saveName);
        binding.customKeyboardBtn0.setOnClickListener(v -> insertNumber("0"));

        binding.customKeyboardBtn1.setOnClickListener(v -> insertNumber("1"));

        binding.customKeyboardBtn2.setOnClickListener(v -> insertNumber("2"));

        binding.customKeyboardBtn3.setOnClickListener(v -> insertNumber("3"));

        binding.customKeyboardBtn4.setOnClickListener(v -> insertNumber("4"));

        binding.customKeyboardBtn5.setOnClickListener(v -> insertNumber("5"));

        binding.customKeyboardBtn6.setOnClickListener(v -> insertNumber("6"));

        binding.customKeyboardBtn7.setOnClickListener(v -> insertNumber("7"));

        binding.customKeyboardBtn8.setOnClickListener(v -> insertNumber("8"));

        binding.customKeyboardBtn9.setOnClickListener(v -> insertNumber("9"));

        // One point at most, with a 0 before it when no digit comes first.
        binding.customKeyboardBtnPoint.setOnClickListener(v -> {
            if (binding.tvMoney.getText().toString().contains(".")) {
                return;
            }
            // With the cursor at position 0 the key inserts "0." rather than ".". For example, "5"
            // with the cursor at 0 becomes "0.5", and an empty field becomes "0.".
            insertNumber(binding.tvMoney.getSelectionStart() == 0 ? "0." : ".");
        });

        binding.customKeyboardBtnDelete.setOnClickListener(v -> {
            if (binding.tvMoney.getText().toString().isEmpty()) {
                return;
            }
            int index = binding.tvMoney.getSelectionStart();
            // nothing to delete before the cursor
            if (index <= 0) {
                return;
            }
            // Removes the single character just before the cursor. For example, "12.5" with the
            // cursor at 3 becomes "125".
            binding.tvMoney.getText().delete(index - 1, index);
        });

        binding.btnDate.setOnClickListener(v -> showTimeSelector(binding.tvDate));

        binding.customKeyboardBtnSure.setOnClickListener(v -> {
            String time = binding.tvDate.getText().toString().trim();
            // While no date has been picked, the label still holds its default text, which is
            // swapped for the current time from TimeUtils. A picked date is sent as it stands, in
            // yyyy-MM-dd form.
            if (time.equals("今天")) {
                time = TimeUtils.getNowTimer();
            }
            String money = StringUtils.getEditString(binding.tvMoney);
            // Called whether or not the amount is empty. The dialog closes right after, so if the
            // listener rejects the input the user has to reopen the dialog.
            listener.onSave(saveType, saveId, saveName, time, money);
            dismiss();
        });
    }

    private void showTimeSelector(TextView dateView) {
        MDatePicker.create(mContext)
                .setCanceledTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setSupportTime(false)
                .setTwelveHour(true)
                .setCancelTextColor(mContext.getResources().getColor(R.color.colorHint))
                .setConfirmTextColor(mContext.getResources().getColor(R.color.colorMain))
                .setDateSelectTextColor(mContext.getResources().getColor(R.color.colorMain))
                .setDateNormalTextColor(mContext.getResources().getColor(R.color.color_333333))
                .setOnDateResultListener(timestamp -> {
                    // Only the date is kept because the picker runs with time support off. Writing
                    // it into the label means the next confirm sends this string instead of the
                    // current time.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    dateView.setText(formatter.format(timestamp));
                })
                .build()
                .show();
    }

    /**
     * Inserts at the cursor rather than appending. Digits are inserted unchecked; the point key
     * checks its own.
     */
    private void insertNumber(String input) {
        int index = binding.tvMoney.getSelectionStart();
        binding.tvMoney.getText().insert(index, input);
    }

    /**
     * Receives saveType, saveId and saveName exactly as given to the constructor, followed by the
     * chosen time string and the raw amount text.
     */
    public interface EditSortListener {
        void onSave(String saveType, int saveId, String saveName, String time, String money);
    }
}
