/*
 * Robolectric tests for the mine pages and the feedback form. The mine tab inside
 * NotesMainActivity and the separate MineActivity are both checked to show the same install ID and
 * to start WebActivity for their agreement and privacy pages. The feedback test follows the form
 * from its empty-input check through the timed submit to the screen closing.
 */
package com.calnozo.accounts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.calnozo.accounts.ui.activity.FeedbackActivity;
import com.calnozo.accounts.ui.activity.MineActivity;
import com.calnozo.accounts.ui.activity.NotesMainActivity;
import com.model.common.base.basic.CommonApplication;
import com.model.common.ui.WebActivity;
import com.model.network.utils.DevicesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineAndFeedbackTest extends AppTests {

    @Test
    public void mineTabShowsTheInstallIdAndOpensItsPages() {
        NotesMainActivity activity = Robolectric.setupActivity(NotesMainActivity.class);
        activity.findViewById(R.id.tv_mine).performClick();
        // Showing the tab goes through a fragment transaction that runs on the main looper. The
        // looper is idled before the second fragment, the mine tab, is read.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = activity.getSupportFragmentManager().getFragments().get(1).requireView();
        assertEquals("ID:" + DevicesUtils.getUUID(CommonApplication.context), text(mine, R.id.tv_user_id));

        mine.findViewById(R.id.tv_agreement).performClick();
        Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web page is built from the very intent that was started, so its title and loaded URL
        // are the ones the mine tab sent.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("用户协议", page.getTitle().toString());
        // WebActivity is expected to hold its WebView as the first child of the content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://app.example/agreement.html", shadowOf(webView).getLastLoadedUrl());

        mine.findViewById(R.id.tv_version).performClick();
        assertEquals("当前已经是最新版本了哦~", ShadowToast.getTextOfLatestToast());
        mine.findViewById(R.id.tvFeedback).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineActivityShowsTheSameIdAndGoesBack() {
        String id = DevicesUtils.getUUID(CommonApplication.context);
        MineActivity activity = Robolectric.setupActivity(MineActivity.class);
        assertEquals("ID:" + id, text(activity.getWindow().getDecorView(), R.id.tv_user_id));
        activity.findViewById(R.id.tv_privacy).performClick();
        Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The privacy link hands its title and URL to the web page as the title and url extras.
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals("https://app.example/privacy.html", web.getStringExtra("url"));
        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackNeedsAProblemThenSubmitsAndCloses() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        // With the problem field empty, submitting only shows a toast and keeps the screen open.
        activity.findViewById(R.id.tv_upload).performClick();
        assertEquals("请先填写您的问题~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_problem)).setText("保存后看不到账单");
        activity.findViewById(R.id.tv_upload).performClick();
        ProgressDialog loading = (ProgressDialog) latestDialog();
        assertTrue(loading.isShowing());
        assertEquals("提交中...", shadowOf(loading).getMessage().toString());
        // 1500 ms on the main looper's virtual clock is enough for the submit to end. By then the
        // toast has appeared, the progress dialog is gone and the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已提交~", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }
}
