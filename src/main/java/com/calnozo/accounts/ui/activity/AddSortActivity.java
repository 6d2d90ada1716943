/*
 * Screen with two pages, expenses then income, switched by swiping or by tapping two header labels
 * that are recoloured to mark the active page. On start it builds the pager and then loads the
 * category list from the expensesIncome.json asset into the static sortDTOList. It also shows a
 * banner ad when the stored isEnable flag equals YES. Page 0 is expenses and page 1 is income, an
 * order that both the click handler and the page listener depend on.
 */
package com.calnozo.accounts.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.ActivityAddSortBinding;
import com.calnozo.accounts.network.entity.ExpensesIncomeBean;
import com.calnozo.accounts.ui.adapter.BaseFragmentPagerAdapter;
import com.calnozo.accounts.ui.fragment.ExpensesFragment;
import com.calnozo.accounts.ui.fragment.IncomeFragment;
import com.model.advert.ATBannerAdManager;
import com.model.common.base.activity.BaseActivity;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.GsonUtils;
import com.model.common.utils.ResourceUtils;
import com.model.common.utils.common.StringUtils;
import com.model.network.utils.SharedPreferencesUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddSortActivity extends BaseActivity<ActivityAddSortBinding> {

    /**
     * Static, so it outlives this activity and stays reachable from any class. querySort replaces
     * its contents, and it is left unchanged when the asset text is empty or parses to an empty
     * list.
     */
    public static List<ExpensesIncomeBean> sortDTOList = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViewsAndEvents() {
        addFragments();
        querySort();

        if (((String) SharedPreferencesUtil.getData(CommonApplication.context, "isEnable", "NO")).equals("YES")) {
            ATBannerAdManager.showBannerAd(this, "YOUR_BANNER_PLACEMENT_ID");
        }
    }


    private void addFragments() {
        fragments.add(new ExpensesFragment());
        fragments.add(new IncomeFragment());

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);
    }

    private void querySort() {
        String sort = ResourceUtils.readAssets2String("expensesIncome.json", String.valueOf(StandardCharsets.UTF_8));
        // Empty asset text skips parsing and keeps whatever sortDTOList held before.
        if (!StringUtils.isEmpty(sort)) {
            List<ExpensesIncomeBean> sortDTOS = GsonUtils.fromJson(sort, GsonUtils.getListType(ExpensesIncomeBean.class));
            if (!sortDTOS.isEmpty()) {
                // Clearing first stops entries from an earlier launch being duplicated, since the
                // list is static.
                sortDTOList.clear();
                sortDTOList.addAll(sortDTOS);
            }
        }
    }

    @Override
    protected void addListener() {
        binding.tvExpenses.setOnClickListener(this);
        binding.tvIncome.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls from the header taps, so the
                // colours follow the page either way: white marks the selected label and black the
                // other.
                if (position == 0) {
                    binding.tvExpenses.setTextColor(getResources().getColor(R.color.colorWhite));
                    binding.tvIncome.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    binding.tvExpenses.setTextColor(getResources().getColor(R.color.colorBlack));
                    binding.tvIncome.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;

            case R.id.tv_expenses:
                // Colours are also set here, so they update even when the tapped page is already
                // current and onPageSelected does not fire.
                binding.tvExpenses.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tvIncome.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.viewPager.setCurrentItem(0);
                break;

            case R.id.tv_income:
                binding.tvExpenses.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvIncome.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
