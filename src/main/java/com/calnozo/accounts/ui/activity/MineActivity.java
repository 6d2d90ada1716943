/*
 * Profile screen built on ActivityMineBinding: it shows a device-derived id and routes each tapped
 * row to its action.
 */
package com.calnozo.accounts.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.calnozo.accounts.R;
import com.calnozo.accounts.databinding.ActivityMineBinding;
import com.model.common.base.activity.BaseActivity;
import com.model.common.ui.RouteHelper;
import com.model.network.utils.DevicesUtils;

public class MineActivity extends BaseActivity<ActivityMineBinding> {
    @Override
    protected void initViewsAndEvents() {
        binding.tvUserId.setText("ID:" + DevicesUtils.getUUID(mContext));
    }

    @Override
    protected void addListener() {
        binding.imageBack.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvVersion.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        // A fresh Bundle is made on each click; only the agreement and privacy rows fill it with a
        // title and url before handing it to RouteHelper.goWeb.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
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
            case R.id.tv_version:
                // No update check is made here; the version row only shows a fixed toast.
                showToast("当前已经是最新版本了哦~");
                break;
            case R.id.tvFeedback:
                go(FeedbackActivity.class);
                break;


        }
    }
}
