/*
 * Robolectric tests for NotesMainActivity, the launcher screen whose home tab pages one month of
 * bills from the bills server. launch() starts it from the manifest's launcher intent and keeps
 * the controller, so a test can later pause, resume or destroy it. Bills are put on the server
 * with addBill for the user that signIn gives. Before asserting, the tests poll with waitFor until
 * the list or the loading dialog settles.
 */
package com.calnozo.accounts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calnozo.accounts.ui.activity.AddSortActivity;
import com.calnozo.accounts.ui.activity.NotesMainActivity;
import com.calnozo.accounts.ui.fragment.HomeFragment;
import com.calnozo.accounts.utils.TimeUtils;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.common.permission.PermissionsHelper;
import com.model.login.LoginApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesMainActivityTest extends AppTests {

    /**
     * Set by each launch(); any later lifecycle steps in a test go through it.
     */
    private ActivityController<NotesMainActivity> controller;

    private NotesMainActivity launch() {
        Intent launcher = CommonApplication.context.getPackageManager()
                .getLaunchIntentForPackage(CommonApplication.context.getPackageName());
        // Also checks that the manifest names NotesMainActivity as the launcher screen.
        assertEquals(NotesMainActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(NotesMainActivity.class, launcher).setup();
        return controller.get();
    }

    private View home(NotesMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();
    }

    @Test
    public void startsOnTheDetailsTabWithThisMonth() {
        NotesMainActivity activity = launch();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.tv_details).isSelected());
        assertEquals(TimeUtils.getNowMonth(), text(home(activity), R.id.tv_date));
        // No log under the ad manager's tag means the interstitial is not asked for by default.
        assertTrue(ShadowLog.getLogsForTag("ATInsertAdManager").isEmpty());
    }

    @Test
    public void asksForTheInterstitialOnlyWhenEnabled() {
        // The flag is saved before launch; with it set, exactly one line is logged under that tag.
        com.model.network.utils.SharedPreferencesUtil.saveData(CommonApplication.context, "isEnable", "YES");
        launch();
        assertEquals(1, ShadowLog.getLogsForTag("ATInsertAdManager").size());
    }

    @Test
    public void listsThisMonthsBillsWithTotals() {
        String user = signIn();
        String month = TimeUtils.getNowMonth();
        addBill(user, "12.5", month + "-01", "餐饮", "expense");
        addBill(user, "100", month + "-02", "工资", "income");
        // Only this user's two bills of the current month may show. The 2020 bill and the other
        // user's bill are left out.
        addBill(user, "7", "2020-1-1", "交通", "expense");
        addBill("someone else", "9", month + "-03", "交通", "expense");
        View home = home(launch());
        RecyclerView recycler = home.findViewById(R.id.recycler_account);
        waitFor(() -> recycler.getAdapter().getItemCount() == 2);

        // Newest first, so day 02 sits above day 01. Amounts have two decimals, and remaining is
        // 100.00 - 12.50 = 87.50.
        List<View> rows = rows(recycler);
        assertEquals(month + "-02", text(rows.get(0), R.id.tvTime));
        assertEquals("工资", text(rows.get(0), R.id.tvName));
        TextView income = rows.get(0).findViewById(R.id.tvMoney);
        assertEquals("+ ¥100.00", income.getText().toString());
        assertEquals(Color.parseColor("#FFE85D"), income.getCurrentTextColor());
        TextView expense = rows.get(1).findViewById(R.id.tvMoney);
        assertEquals("- ¥12.50", expense.getText().toString());
        assertEquals(Color.parseColor("#FF572E"), expense.getCurrentTextColor());
        assertEquals("¥12.50", text(home, R.id.tv_out));
        assertEquals("¥100.00", text(home, R.id.tv_in));
        assertEquals("¥87.50", text(home, R.id.tv_remaining));
        assertEquals(View.GONE, home.findViewById(R.id.tv_not_data).getVisibility());
    }

    @Test
    public void pickingAMonthSignsInFirstThenReloadsFromPageOne() {
        NotesMainActivity activity = launch();
        View home = home(activity);
        home.findViewById(R.id.tv_date).performClick();
        // No one is signed in yet, so tapping the month first opens the sign-in dialog. Its 登录
        // button signs in, and the date picker is then expected to be open.
        click(latestDialog().getWindow().getDecorView(), "登录");
        String user = LoginApplication.getUser().user.id;
        // Added after sign-in so they belong to this user, and before the pick so the reload sees
        // them.
        for (int day = 1; day <= 3; day++) addBill(user, "1", "2025-1-" + day, "餐饮", "expense");

        pickDate(2025, 1, 1);
        RecyclerView recycler = home.findViewById(R.id.recycler_account);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        assertEquals("2025-01", text(home, R.id.tv_date));
        // Newest first, so 2025-1-3, shown as it was added, is on top; out is 3 × 1.00 = ¥3.00.
        assertEquals("2025-1-3", text(rows(recycler).get(0), R.id.tvTime));
        assertEquals("¥3.00", text(home, R.id.tv_out));
    }

    /**
     * A finger on the refresh layout: pushes up with the list scrolled to its end (dy < 0) or pulls
     * down at its top (dy > 0), then lets go.
     */
    private static void drag(SmartRefreshLayout refresh, RecyclerView recycler, int dy) {
        // Puts the list at the edge the gesture needs: its end for a push and its top for a pull.
        // The 50 ms idle lets the scroll settle.
        recycler.scrollToPosition(dy < 0 ? recycler.getAdapter().getItemCount() - 1 : 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        float x = refresh.getWidth() / 2f, y = dy < 0 ? refresh.getHeight() * 3 / 4f : refresh.getHeight() / 4f;
        long down = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 20 ms apart on the virtual clock, each dy/20 further. For dy = -400 the
        // finger goes y - 20, y - 40, ..., y - 400.
        for (int step = 1; step <= 20; step++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x, y + dy * step / 20f, 0));
        }
        // Every event carries the same down time, which marks them as one gesture. The 2 s idle
        // after release lets the layout settle and its request start.
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void refreshAndLoadMoreStopAtTheLastPage() {
        String user = signIn();
        for (int i = 1; i <= 25; i++) addBill(user, "1", TimeUtils.getNowMonth() + "-01", "餐饮", "expense");
        View home = home(launch());
        RecyclerView recycler = home.findViewById(R.id.recycler_account);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // There are 25 bills but 20 rows at first, so a page holds 20 and the month has two pages
        // (25 / 20 rounded up).
        waitFor(() -> recycler.getAdapter().getItemCount() == 20);

        // The first push loads page two's 5 rows. After the second push the test waits until no
        // loading dialog shows; the third push must then start no request and keep 25 rows.
        drag(refresh, recycler, -400);
        waitFor(() -> recycler.getAdapter().getItemCount() == 25);
        drag(refresh, recycler, -400);
        waitFor(() -> !latestDialog().isShowing());
        drag(refresh, recycler, -400);
        assertFalse("no request past the last page", latestDialog().isShowing());
        assertEquals(25, recycler.getAdapter().getItemCount());

        // A pull-down reloads page one, replacing the list with 20 rows. A push then loads page
        // two again, so refresh restarts the paging.
        drag(refresh, recycler, 400);
        waitFor(() -> recycler.getAdapter().getItemCount() == 20);

        drag(refresh, recycler, -400);
        waitFor(() -> recycler.getAdapter().getItemCount() == 25);
        // Picking a month also starts over: only January 2025's 3 bills remain, not the 25 shown
        // before plus these.
        for (int day = 1; day <= 3; day++) addBill(user, "1", "2025-1-" + day, "餐饮", "expense");
        home.findViewById(R.id.tv_date).performClick();
        pickDate(2025, 1, 1);
        waitFor(() -> recycler.getAdapter().getItemCount() == 3);
    }

    @Test
    public void showsTheEmptyStateForAMonthWithoutBills() {
        signIn();
        View home = home(launch());
        // The empty state is read only after the loading dialog has closed.
        waitFor(() -> !latestDialog().isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_not_data).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_add_account).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recycler_account).getVisibility());
    }

    @Test
    public void showsWhyTheBillsCouldNotLoadAndNoStaleRows() {
        addBill(signIn(), "1", TimeUtils.getNowMonth() + "-01", "餐饮", "expense");
        View home = home(launch());
        RecyclerView recycler = home.findViewById(R.id.recycler_account);
        waitFor(() -> rows(recycler).size() == 1);
        server.stop();
        // With the server stopped, pausing and resuming must trigger a reload that fails, and the
        // test waits for the failure toast.
        controller.pause().resume();
        waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(latestDialog().isShowing());
        // The failure also clears the one row shown before.
        assertEquals(0, rows(recycler).size());
    }

    @Test
    public void tabsSwitchAndAddNeedsTheStoragePermission() {
        NotesMainActivity activity = launch();
        // Captured while home is the only tab, so index 0 is the home fragment.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        activity.findViewById(R.id.tv_mine).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Switching tabs hides the other fragment rather than removing it, and the selected flag
        // follows the shown tab.
        Fragment home = tabs.get(0), mine = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(mine instanceof com.model.user.fragment.MineFragment);
        assertTrue(home.isHidden());
        assertTrue(activity.findViewById(R.id.tv_mine).isSelected());
        assertFalse(activity.findViewById(R.id.tv_details).isSelected());
        activity.findViewById(R.id.tv_details).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(mine.isHidden());
        assertFalse(home.isHidden());
        assertTrue(activity.findViewById(R.id.tv_details).isSelected());

        activity.findViewById(R.id.tv_add).performClick();
        // Without the storage permission, the add button only asks for it. The one intent started
        // names no component, and the storage permissions are the last ones requested.
        assertNull("asks, opens no screen", shadowOf(activity).getNextStartedActivity().getComponent());
        assertArrayEquals(PermissionsHelper.getStoragePermission(),
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(PermissionsHelper.getStoragePermission());
        activity.findViewById(R.id.tv_add).performClick();
        assertEquals(AddSortActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        NotesMainActivity activity = launch();
        // No virtual time passes between the two presses, well inside the two-second window; the
        // first press only toasts.
        activity.onBackPressed();
        assertEquals("再按一次退出哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInCancelsWithAMessageAndSurvivesARestart() {
        View home = home(launch());
        home.findViewById(R.id.tv_date).performClick();
        // Cancelling shows a toast and leaves no user signed in.
        click(latestDialog().getWindow().getDecorView(), "取消");
        assertEquals("已取消登录", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginApplication.isLogin());

        home.findViewById(R.id.tv_date).performClick();
        click(latestDialog().getWindow().getDecorView(), "登录");
        // Signing in leaves a dialog showing, which is dismissed before the activity is destroyed.
        assertTrue(latestDialog().isShowing());
        latestDialog().dismiss();
        controller.pause().stop().destroy();

        // A new activity still finds the user signed in, so tapping the month opens the picker
        // without the sign-in dialog.
        home = home(launch());
        assertTrue(LoginApplication.isLogin());
        waitFor(() -> !latestDialog().isShowing());
        home.findViewById(R.id.tv_date).performClick();
        pickDate(2025, 1, 1);
        assertEquals("2025-01", text(home, R.id.tv_date));
    }
}
