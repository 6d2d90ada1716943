/*
 * Feedback screen whose submit button first checks that editProblem is not empty. It then shows a
 * loading dialog, and after 1500 ms shows a success toast and closes.
 */
package com.calnozo.accounts.ui.activity;

import android.os.Handler;

import com.calnozo.accounts.databinding.ActivityFeedbackBinding;
import com.model.common.base.activity.BaseActivity;
import com.model.common.utils.common.StringUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void addListener() {
        binding.tvUpload.setOnClickListener(v -> {
            if (StringUtils.isEmpty(StringUtils.getEditString(binding.editProblem))) {
                showToast("请先填写您的问题~");
            } else {
                showLoading("提交中...");
                // Handler() binds to the current thread's looper, here the main thread, so the
                // delayed callback can touch the UI.
                new Handler().postDelayed(() -> {
                    showToast("已提交~");
                    hideLoading();
                    finish();
                }, 1500);
            }
        });
    }

}
