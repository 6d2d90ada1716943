package com.calnozo.accounts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.model.common.base.basic.CommonApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example, not a test: the host's part of starting the app. It opens the
 * manifest's launcher screen against the running bills server, signs in through the sign-in
 * stand-in, confirms this month in the month picker and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws ClassNotFoundException {
        Intent launcher = CommonApplication.context.getPackageManager()
                .getLaunchIntentForPackage(CommonApplication.context.getPackageName());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, launcher).setup().get();
        View home = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView();

        home.findViewById(R.id.tv_date).performClick();
        AppTests.click(AppTests.latestDialog().getWindow().getDecorView(), "登录");
        AppTests.click(AppTests.latestDialog().getWindow().getDecorView(), "确定");
        AppTests.waitFor(() -> !AppTests.latestDialog().isShowing());

        System.out.println("Month " + AppTests.text(home, R.id.tv_date) + "  out " + AppTests.text(home, R.id.tv_out)
                + "  in " + AppTests.text(home, R.id.tv_in) + "  remaining " + AppTests.text(home, R.id.tv_remaining));
        for (View row : AppTests.rows(home.findViewById(R.id.recycler_account))) {
            System.out.println(AppTests.text(row, R.id.tvTime) + "  " + AppTests.text(row, R.id.tvName)
                    + "  " + AppTests.text(row, R.id.tvMoney));
        }
        if (home.findViewById(R.id.tv_not_data).getVisibility() == View.VISIBLE) {
            System.out.println(AppTests.text(home, R.id.tv_not_data));
        }
    }
}
