/*
 * Main screen that hosts a home tab and a user tab in frameLayout, plus an add button that opens
 * AddSortActivity. On start it registers an install-data callback, shows the home tab and starts
 * an update check. It also shows an interstitial ad when the stored isEnable flag is YES. To leave
 * the screen, back must be pressed twice within two seconds.
 */
package com.calnozo.accounts.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallRetryAdapter;
import com.fm.openinstall.model.AppData;
import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.ActivityMainBinding;
import com.calnozo.accounts.ui.fragment.HomeFragment;
import com.model.advert.ATInsertAdManager;
import com.model.common.base.activity.BaseActivity;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.common.CheckPermissions;
import com.model.network.utils.SharedPreferencesUtil;
import com.model.user.fragment.MineFragment;
import com.model.user.utils.UpdateManager;

public class NotesMainActivity extends BaseActivity<ActivityMainBinding> {

    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    /**
     * The fragment currently shown; showFragment hides it, so initFragment must set it before any
     * tab click.
     */
    private Fragment currentFragment;

    @Override
    protected void initViewsAndEvents() {
        OpenInstall.getInstallCanRetry( new AppInstallRetryAdapter() {
            @Override
            public void onInstall(AppData appData, boolean wakeUp) {
                // Wake-up data is only logged; otherwise channel and data are read, but their
                // values are not used.
                if (wakeUp) {
                    Log.v(TAG,"getWakeUp : wakeupData = " + appData );
                } else {
                    appData.getChannel();
                    appData.getData();
                }
            }
        }, 5);


        initFragment();


        if (((String)SharedPreferencesUtil.getData(CommonApplication.context, "isEnable", "NO")).equals("YES")) {
            ATInsertAdManager.showInsertAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        }
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        mineFragment = new MineFragment();
        currentFragment = homeFragment;
        binding.tvDetails.setSelected(true);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace makes homeFragment the only fragment in the container; mineFragment is not added
        // until its tab is first chosen.
        transaction.replace(R.id.frameLayout, currentFragment);
        transaction.commit();

        //更新
        new UpdateManager(this, true).checkUpdate();
    }

    private void showFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Each fragment is added once and only shown after that, so a tab keeps its state and
            // is never added twice. commitAllowingStateLoss lets the switch run even after state
            // has been saved.
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.frameLayout, fragment).commitAllowingStateLoss();

            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    @Override
    protected void addListener() {
        binding.tvDetails.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.tvMine.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_details:
                binding.tvDetails.setSelected(true);
                binding.tvMine.setSelected(false);
                showFragment(homeFragment);
                break;

            case R.id.tv_add:
                // AddSortActivity opens only when checkStorage returns true for this context and
                // view.
                if (CheckPermissions.checkStorage(mContext, v)) {
                    go(AddSortActivity.class);
                }
                break;

            case R.id.tv_mine:
                binding.tvDetails.setSelected(false);
                binding.tvMine.setSelected(true);
                showFragment(mineFragment);
                break;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Example: a press at t shows the hint and stores t. Another press at t+1500 ms closes the
        // screen, while one at t+2500 ms shows the hint again and resets the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            showToast("再按一次退出哦~");
        } else {
            super.onBackPressed();
        }
    }
}
