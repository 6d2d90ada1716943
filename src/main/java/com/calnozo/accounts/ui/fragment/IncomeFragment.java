/*
 * Shows a grid of income categories. Tapping one opens the amount keypad dialog for that category,
 * and confirming posts a new bill to the server. Categories come from the static
 * AddSortActivity.sortDTOList, filtered to groups whose type is "income", so that list must be
 * filled before this fragment builds its views. A tap first ensures a user is logged in, because
 * the save reads the user id from LoginApplication. Here the group filter and the bill type sent
 * are both "income".
 */
package com.calnozo.accounts.ui.fragment;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.FragmentRecyclerBinding;
import com.calnozo.accounts.network.KeepUrl;
import com.calnozo.accounts.network.entity.AddKeepParam;
import com.calnozo.accounts.network.entity.ExpensesIncomeBean;
import com.calnozo.accounts.ui.activity.AddSortActivity;
import com.calnozo.accounts.ui.dialog.EditSortPopupWindow;
import com.model.common.base.fragment.BaseFragment;
import com.model.common.utils.common.StringUtils;
import com.model.common.utils.image.GlideUtils;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.network.call.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class IncomeFragment extends BaseFragment<FragmentRecyclerBinding> {

    /**
     * Holds the subcategories of all income groups, flattened in list order. Grid positions index
     * directly into this list.
     */
    private List<ExpensesIncomeBean.SecondSortDTO> infoList;
    private BaseQuickAdapter<ExpensesIncomeBean.SecondSortDTO, BaseViewHolder> mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
    }

    private void initAdapter() {
        infoList = new ArrayList<>();
        // Every group typed "income" adds all of its subcategories, so two such groups would place
        // both sets in one grid.
        for (ExpensesIncomeBean incomeBean : AddSortActivity.sortDTOList) {
            if (incomeBean.type.equals("income"))
                infoList.addAll(incomeBean.secondSort);
        }
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new BaseQuickAdapter<ExpensesIncomeBean.SecondSortDTO, BaseViewHolder>(R.layout.item_expenses_income, infoList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ExpensesIncomeBean.SecondSortDTO bean) {
                ImageView itemImage = holder.getView(R.id.item_image);
                // Each cell shows only an icon, loaded by its drawable name; the category name is
                // not displayed.
                GlideUtils.showDrawableNameImg(itemImage, bean.drawableName);
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When no user is logged in, the login dialog comes first and the keypad opens only
            // after a successful login. Cancelling just shows the returned message.
            if (!LoginApplication.isLogin()) {
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void onSuccess(UserModel user) {
                        saveIncome(position);
                    }

                    @Override
                    public void cancel(String msg) {
                        showToast(msg);
                    }
                }).show();
            } else {
                saveIncome(position);
            }
        });
    }

    private void saveIncome(int position) {
        // "income" is the bill type stored on the server. HomeFragment shows any type other than
        // "expense" with a plus sign.
        EditSortPopupWindow popupWindow = new EditSortPopupWindow(mContext, "income",
                infoList.get(position).id, infoList.get(position).name,
                (saveType, saveId, saveName, time, money) -> {
                    // An empty amount stops here with a prompt. The keypad has already closed, so
                    // the user must tap the category again.
                    if (StringUtils.isEmpty(money)) {
                        showToast("请输入金额");
                        return;
                    }
                    // The category name becomes billTo and saveType becomes billType; the category
                    // id is not sent.
                    saveContent(money, time, saveName, saveType);
                });
        popupWindow.show();
    }
    private void saveContent(String billMoney, String billTime, String billTo, String billType) {
        showLoading("保存中...");
        AddKeepParam param = new AddKeepParam();
        // Requires a logged-in user, which the click handler ensures before this point is reached.
        param.userId = LoginApplication.getUser().user.id;
        param.billMoney = billMoney;
        param.billTime = billTime;
        param.billType = billType;
        param.billTo = billTo;
        // The request is asynchronous, and the loading indicator stays until either callback hides
        // it. Nothing here reloads the home list; HomeFragment reloads in onResume.
        RetrofitHelper.create(KeepUrl.class).addKeep(param).enqueue(new NetWorkCallback<String>(mContext) {
            @Override
            protected void onSuccess(Call<String> call, String o) {
                hideLoading();
                showToast("已保存~");
            }

            @Override
            protected void onError(int errorCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

}
