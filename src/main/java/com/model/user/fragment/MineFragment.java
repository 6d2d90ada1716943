/*
 * Shows this install's id and routes taps on four rows: two web pages, a version toast and the
 * feedback screen.
 */
package com.model.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.ActivityMineBinding;
import com.calnozo.accounts.ui.activity.FeedbackActivity;
import com.model.common.base.fragment.BaseFragment;
import com.model.common.ui.RouteHelper;
import com.model.network.utils.DevicesUtils;

/**
 * The "mine" tab: the page MineActivity shows, without its back button.
 */
public class MineFragment extends BaseFragment<ActivityMineBinding> {

    @Override
    protected void initViewsAndEvents() {
        // The layout is shared with an activity; a tab has nothing to go back to.
        binding.imageBack.setVisibility(View.GONE);
        // The id is made on first use and stored, so it stays the same across restarts.
        binding.tvUserId.setText("ID:" + DevicesUtils.getUUID(mContext));
    }

    @Override
    protected void addListener() {
        // Passing this sends the taps through BaseFragment.onClick to onWidgetClick.
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvVersion.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        // "title" and "url" are the extras WebActivity reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_agreement:
                bundle.putString("title", "用户协议");
                bundle.putString("url", "https://app.example/agreement.html");
                RouteHelper.goWeb(bundle);
                break;
            case R.id.tv_privacy:
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://app.example/privacy.html");
                RouteHelper.goWeb(bundle);
                break;
            // Only a fixed toast; nothing is fetched.
            case R.id.tv_version:
                showToast("当前已经是最新版本了哦~");
                break;
            case R.id.tvFeedback:
                // Started through the host BaseActivity's go.
                go(FeedbackActivity.class);
                break;
        }
    }
}
