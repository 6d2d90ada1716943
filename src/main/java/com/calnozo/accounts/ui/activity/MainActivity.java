/*
 * Shows one month's records as a list, with expense, income and balance totals. Setup builds the
 * adapter over infoList and sets nowDate to the current month. onResume and the month picker both
 * call getDataFromDatabase, which refills infoList from DBHelper, refreshes the adapter and
 * recomputes the totals. nowDate is the shared state linking the picker, the date label and each
 * reload. Clicks lead to adding a record, the profile screen or the picker, and leaving with the
 * back key takes two presses close together.
 */
package com.calnozo.accounts.ui.activity;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallRetryAdapter;
import com.fm.openinstall.model.AppData;
import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.ActivityMainBinding;
import com.calnozo.accounts.db.DBHelper;
import com.calnozo.accounts.entity.KeepBean;
import com.calnozo.accounts.utils.TimeUtils;
import com.manu.mdatepicker.MDatePicker;
import com.model.advert.ADInsert;
import com.model.common.base.activity.BaseActivity;
import com.model.common.utils.common.permission.PermissionsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    //当前选中日期
    private String nowDate;

    //记录用户首次点击返回键的时间
    private long exitTime = 0L;

    private BaseQuickAdapter<KeepBean, BaseViewHolder> mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place on each reload, so
     * the adapter keeps working on the same instance.
     */
    private final List<KeepBean> infoList = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        //安装归因
        OpenInstall.getInstallCanRetry(new AppInstallRetryAdapter() {
            @Override
            public void onInstall(AppData appData, boolean wakeUp) {
                if (wakeUp) {
                    Log.v(TAG, "getWakeUp : wakeupData = " + appData);
                } else {
                    appData.getChannel();
                    appData.getData();
                }
            }
        }, 5);

        // getDataFromDatabase notifies mAdapter, so the adapter has to be built before any reload
        // runs.
        initAdapter();
        //默认查看当前月数据
        nowDate = TimeUtils.getNowMonth();
        //设置当前日期
        binding.tvDate.setText(nowDate);


        //加载插屏
        ADInsert adInsert = new ADInsert(this, "YOUR_AD_UNIT_ID");
        adInsert.loadAd();
    }

    @SuppressLint("SetTextI18n")
    private void initAdapter() {
        binding.recyclerAccount.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<KeepBean, BaseViewHolder>(R.layout.item_main_account, infoList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, KeepBean item) {
                holder.setText(R.id.tvTime, item.time)
                        .setText(R.id.tvName, item.name);
                TextView tvMoney = holder.getView(R.id.tvMoney);
                // Only the type "expense" gets a minus sign; any other type text is shown as an
                // addition.
                if (item.type.equals("expense")) {
                    tvMoney.setText("- ￥" + item.money);
                    tvMoney.setTextColor(getResources().getColor(R.color.ps_color_ff572e));
                } else {
                    tvMoney.setText("+ ￥" + item.money);
                    tvMoney.setTextColor(getResources().getColor(R.color.ps_color_ffe85d));
                }
            }
        };
        binding.recyclerAccount.setAdapter(mAdapter);
    }


    @Override
    protected void addListener() {
        binding.tvAdd.setOnClickListener(this);
        binding.tvAddAccount.setOnClickListener(this);
        binding.tvMine.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        switch (view.getId()) {
            // Both add buttons lead to AddSortActivity, but only when the storage permission check
            // returns true; otherwise the click does nothing further here.
            case R.id.tv_add:
            case R.id.tv_add_account:
                //检查权限
                if (PermissionsHelper.checkPermission(mContext, PermissionsHelper.getStoragePermission()))
                    go(AddSortActivity.class);
                break;
            case R.id.tv_mine:
                go(MineActivity.class);
                break;
            case R.id.tv_date:
                showTimeSelector(binding.tvDate);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes rows written while another screen was on top appear when
        // this one returns, for the month held in nowDate.
        super.onResume();
        //获取数据
        getDataFromDatabase(nowDate);
    }

    /**
     * 选择日期
     */
    private void showTimeSelector(TextView textView) {
        MDatePicker builder = MDatePicker.create(mContext)
                .setCanceledTouchOutside(true)  //点击空白处是否关闭弹窗
                .setGravity(Gravity.BOTTOM)     //设置弹窗的位置
                .setSupportTime(false)          //设置是否支持选中时间
                .setTwelveHour(true)            //设置是否支持12小时制
                //设置是否仅仅支持年、月的选择
                .setOnlyYearMonth(true)
                //设置取消文字颜色
                .setCancelTextColor(mContext.getResources().getColor(R.color.colorHint))
                //设置确定文字颜色
                .setConfirmTextColor(mContext.getResources().getColor(R.color.colorMain))
                //设置选中文字颜色
                .setDateSelectTextColor(mContext.getResources().getColor(R.color.colorMain))
                //设置正常文字颜色
                .setDateNormalTextColor(mContext.getResources().getColor(R.color.color_333333))
                //选择结果
                .setOnDateResultListener((startTime) -> {
                    // Formatting to year-month fits the prefix query in DBHelper, so the picked
                    // month selects every row whose time starts with it; nowDate is updated so
                    // later resumes reload the same month.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                    String dateTime = formatter.format(startTime);
                    textView.setText(dateTime);
                    nowDate = dateTime;
                    getDataFromDatabase(nowDate);
                });
        builder.build().show();
    }

    /**
     * 获取数据
     */
    public void getDataFromDatabase(String date) {
        showLoading("请求中...");
        DBHelper dbHelper = new DBHelper(mContext);
        Cursor cursor = dbHelper.queryDataForYearAndMonth(date);
        infoList.clear();
        // Totals start at zero on each call, so an empty month shows ￥0.0 for all three figures.
        double expenseTotal = 0, incomeTotal = 0;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // Each row becomes a KeepBean; a row whose type is exactly "income" adds to
                // incomeTotal, and every other type adds to expenseTotal.
                do {
                    KeepBean info = new KeepBean();
                    info.id = cursor.getInt(cursor.getColumnIndex("id"));
                    info.time = cursor.getString(cursor.getColumnIndex("time"));
                    info.name = cursor.getString(cursor.getColumnIndex("name"));
                    info.type = cursor.getString(cursor.getColumnIndex("type"));
                    info.money = cursor.getDouble(cursor.getColumnIndex("money"));
                    //统计收入和支出
                    if (info.type.equals("income"))
                        incomeTotal += info.money;
                    else
                        expenseTotal += info.money;
                    infoList.add(info);
                } while (cursor.moveToNext());
            }

        } finally {
            // This block runs even if reading a row throws, so the cursor is closed and the
            // loading indicator hidden; the exception still propagates afterwards.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            mAdapter.notifyDataSetChanged();
            // An empty month hides the list and shows the empty-state text and an add button in
            // its place.
            if (infoList.isEmpty()) {
                binding.recyclerAccount.setVisibility(View.GONE);
                binding.tvNotData.setVisibility(View.VISIBLE);
                binding.tvAddAccount.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerAccount.setVisibility(View.VISIBLE);
                binding.tvNotData.setVisibility(View.GONE);
                binding.tvAddAccount.setVisibility(View.GONE);
            }
            hideLoading();
            binding.tvOut.setText("￥" + expenseTotal);
            binding.tvIn.setText("￥" + incomeTotal);
            // For example, rows with income 100.0 and expense 30.5 show ￥100.0 in, ￥30.5 out and
            // ￥69.5 remaining; the balance goes negative when expenses exceed income.
            binding.tvRemaining.setText("￥" + (incomeTotal - expenseTotal));
        }
    }

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast and records its time. A
        // second press within 2000 ms of it, including exactly 2000, falls through to super and
        // leaves, while a later press just restarts the window.
        long currentTime = System.currentTimeMillis();
        // 如果两次点击时间间隔小于2000毫秒，执行退出操作
        if (currentTime - exitTime > 2000) {
            exitTime = currentTime;
            showToast("再按一次退出哦~");
        } else
            super.onBackPressed();
    }
}
