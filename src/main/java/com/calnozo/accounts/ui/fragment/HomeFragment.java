/*
 * Lists one month's bills page by page, together with that month's expense, income and balance
 * totals. Three triggers reload the list: resuming while logged in, pull-to-refresh, and picking a
 * month. Each one resets page to 1, empties infoList and calls getDataFromServer, which appends
 * the returned records and stores the response's page.current. Load-more raises page only while
 * page does not exceed current. After every response, the empty-state views are switched on or off
 * depending on whether infoList holds anything.
 */
package com.calnozo.accounts.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.FragmentHomeBinding;
import com.calnozo.accounts.network.KeepUrl;
import com.calnozo.accounts.network.entity.QueryKeepBillBean;
import com.calnozo.accounts.ui.activity.AddSortActivity;
import com.calnozo.accounts.utils.TimeUtils;
import com.manu.mdatepicker.MDatePicker;
import com.model.common.base.fragment.BaseFragment;
import com.model.common.utils.common.CheckPermissions;
import com.model.common.utils.common.StringUtils;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.network.call.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * This month string is sent as the query filter. It starts from TimeUtils.getNowMonth() and is
     * replaced in yyyy-MM form when the user picks a month.
     */
    private String nowDate;
    private BaseQuickAdapter<QueryKeepBillBean.PageDTO.RecordsDTO, BaseViewHolder> mAdapter;
    /**
     * The adapter shares this list, so it is cleared and appended to in place rather than
     * replaced.
     */
    private final List<QueryKeepBillBean.PageDTO.RecordsDTO> infoList = new ArrayList<>();
    /**
     * page is the page number sent with the next request, and current is page.current from the
     * last response.
     */
    private int page = 1, current = 0;

    @Override
    protected void initViewsAndEvents() {
        nowDate = TimeUtils.getNowMonth();
        binding.tvDate.setText(nowDate);
        initAdapter();
    }

    private void initAdapter() {
        binding.recyclerAccount.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<QueryKeepBillBean.PageDTO.RecordsDTO, BaseViewHolder>(R.layout.item_main_account, infoList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, QueryKeepBillBean.PageDTO.RecordsDTO bean) {
                holder.setText(R.id.tvTime, bean.billTime)
                        .setText(R.id.tvName, bean.billTo);
                TextView moneyView = holder.getView(R.id.tvMoney);
                // Only "expense" gets a minus sign and the first colour; every other type,
                // "income" included, is shown with a plus.
                if (bean.billType.equals("expense")) {
                    moneyView.setText("- ¥" + StringUtils.formatDouble(bean.billMoney));
                    moneyView.setTextColor(getResources().getColor(R.color.ps_color_ff572e));
                } else {
                    moneyView.setText("+ ¥" + StringUtils.formatDouble(bean.billMoney));
                    moneyView.setTextColor(getResources().getColor(R.color.ps_color_ffe85d));
                }
            }
        };
        binding.recyclerAccount.setAdapter(mAdapter);
    }

    @Override
    protected void addListener() {
        binding.tvAddAccount.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more indicator at once; new rows appear whenever the response
                // arrives.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                // If the response reports the page that was requested, then once page 1 loads both
                // values are 1 and load-more asks for page 2. Until that answer sets current to 2,
                // page 2 > current 1 and further load-more calls return here.
                if (page > current) return;
                page++;
                getDataFromServer(nowDate);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                // Restarts from the first page; the old rows are dropped before the request so the
                // response does not append to them.
                page = 1;
                infoList.clear();
                mAdapter.notifyDataSetChanged();
                getDataFromServer(nowDate);
            }
        });
    }

    @Override
    protected void onWidgetClick(View v) {
        if (v.getId() == R.id.tv_add_account) {
            // Opening AddSortActivity depends on the storage permission check passing.
            if (CheckPermissions.checkStorage(mContext, v)) {
                go(AddSortActivity.class);
            }
        } else if (v.getId() == R.id.tv_date) {
            // Picking a month leads to a query that reads the user id, so login comes first.
            if (!LoginApplication.isLogin()) {
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void onSuccess(UserModel user) {
                        showTimeSelector(binding.tvDate);
                    }

                    @Override
                    public void cancel(String msg) {
                        showToast(msg);
                    }
                }).show();
            } else {
                showTimeSelector(binding.tvDate);
            }
        }
    }

    private void showTimeSelector(TextView dateView) {
        MDatePicker.create(mContext)
                .setCanceledTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                .setSupportTime(false)
                .setTwelveHour(true)
                .setOnlyYearMonth(true)
                .setCancelTextColor(mContext.getResources().getColor(R.color.colorHint))
                .setConfirmTextColor(mContext.getResources().getColor(R.color.colorMain))
                .setDateSelectTextColor(mContext.getResources().getColor(R.color.colorMain))
                .setDateNormalTextColor(mContext.getResources().getColor(R.color.color_333333))
                .setOnDateResultListener(timestamp -> {
                    // yyyy-MM matches the month format sent with the query.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                    dateView.setText(formatter.format(timestamp));
                    nowDate = formatter.format(timestamp);
                    page = 1;
                    infoList.clear();
                    mAdapter.notifyDataSetChanged();
                    getDataFromServer(nowDate);
                })
                .build()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a logged-in user is queried. Because this runs on every resume, returning from
        // adding a bill reloads page 1.
        if (LoginApplication.isLogin()) {
            page = 1;
            infoList.clear();
            mAdapter.notifyDataSetChanged();
            getDataFromServer(nowDate);
        }
    }

    public void getDataFromServer(String nowDate) {
        showLoading("请求中...");
        // Requests 20 bills per page for this user and month.
        RetrofitHelper.create(KeepUrl.class)
                .queryKeep(page, 20, LoginApplication.getUser().user.id, nowDate)
                .enqueue(new NetWorkCallback<QueryKeepBillBean>(mContext) {
                    @Override
                    protected void onSuccess(Call<QueryKeepBillBean> call, QueryKeepBillBean bean) {
                        hideLoading();
                        // A null or empty page appends nothing, but current and the totals are
                        // still updated.
                        if (bean.page.records != null && !bean.page.records.isEmpty()) {
                            infoList.addAll(bean.page.records);
                            mAdapter.notifyDataSetChanged();
                        }
                        current = bean.page.current;
                        // Without statistics, the totals from the previous query stay on screen.
                        if (bean.statistics != null) {
                            binding.tvOut.setText("¥" + StringUtils.formatDouble(bean.statistics.monthExpense));
                            binding.tvIn.setText("¥" + StringUtils.formatDouble(bean.statistics.monthIncome));
                            binding.tvRemaining.setText("¥" + StringUtils.formatDouble(bean.statistics.monthBalance));
                        }

                        // The empty state depends on the whole list, so an empty later page after
                        // earlier results keeps the list visible.
                        if (infoList.isEmpty()) {
                            binding.recyclerAccount.setVisibility(View.GONE);
                            binding.tvNotData.setVisibility(View.VISIBLE);
                            binding.tvAddAccount.setVisibility(View.VISIBLE);
                        } else {
                            binding.recyclerAccount.setVisibility(View.VISIBLE);
                            binding.tvNotData.setVisibility(View.GONE);
                            binding.tvAddAccount.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

    }

}
