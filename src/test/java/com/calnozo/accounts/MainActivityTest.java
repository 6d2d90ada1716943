/*
 * Robolectric tests for MainActivity, which lists one month of bills from the local pocketKeep
 * table. Rows go straight into the table before the activity is set up, so its first load already
 * sees them. The tests check the rows, their colours and the totals, switch months through the
 * date picker, and follow the add and mine buttons.
 */
package com.calnozo.accounts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnozo.accounts.db.DBHelper;
import com.calnozo.accounts.ui.activity.AddSortActivity;
import com.calnozo.accounts.ui.activity.MainActivity;
import com.calnozo.accounts.ui.activity.MineActivity;
import com.calnozo.accounts.utils.TimeUtils;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.common.permission.PermissionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTests {

    /**
     * Inserts one bill through DBHelper, which try-with-resources closes after each row. money is
     * a double, and the assertions expect it back in plain form, so 100 shows as 100.0.
     */
    private static void putRow(String time, String name, String type, double money) {
        ContentValues row = new ContentValues();
        row.put("time", time);
        row.put("name", name);
        row.put("type", type);
        row.put("money", money);
        try (DBHelper db = new DBHelper(CommonApplication.context)) {
            db.getWritableDatabase().insert("pocketKeep", null, row);
        }
    }

    @Test
    public void showsAMonthOfTheLocalDatabaseAndReloadsThePickedOne() {
        // Two rows fall in the current month and one in January 2020, so only two may show at
        // first.
        String month = TimeUtils.getNowMonth();
        putRow(month + "-01", "餐饮", "expense", 30.5);
        putRow(month + "-02", "工资", "income", 100);
        putRow("2020-01-05", "交通", "expense", 7);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        RecyclerView recycler = activity.findViewById(R.id.recycler_account);

        List<View> rows = rows(recycler);
        // Day 01 comes before day 02. The totals are out 30.5, in 100.0 and remaining 100.0 - 30.5
        // = 69.5.
        assertEquals(2, rows.size());
        assertEquals("餐饮", text(rows.get(0), R.id.tvName));
        TextView expense = rows.get(0).findViewById(R.id.tvMoney);
        assertEquals("- ￥30.5", expense.getText().toString());
        assertEquals(Color.parseColor("#FF572E"), expense.getCurrentTextColor());
        assertEquals("+ ￥100.0", text(rows.get(1), R.id.tvMoney));
        assertEquals("￥30.5", text(screen, R.id.tv_out));
        assertEquals("￥100.0", text(screen, R.id.tv_in));
        assertEquals("￥69.5", text(screen, R.id.tv_remaining));

        // Picking 1 January 2020 reloads that month, which holds only the 2020-01-05 row; with no
        // income there, in shows ￥0.0.
        activity.findViewById(R.id.tv_date).performClick();
        pickDate(2020, 1, 1);
        assertEquals("2020-01", text(screen, R.id.tv_date));
        assertEquals("交通", text(rows(recycler).get(0), R.id.tvName));
        assertEquals("￥0.0", text(screen, R.id.tv_in));

        // A month without rows hides the list and shows the empty text and the add button.
        activity.findViewById(R.id.tv_date).performClick();
        pickDate(2019, 1, 1);
        assertEquals(View.GONE, recycler.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_not_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add_account).getVisibility());
    }

    @Test
    public void addAndMineOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The storage permission is granted first, so the add click is expected to start
        // AddSortActivity at once. Each getNextStartedActivity call takes the next started intent,
        // so the second call sees MineActivity.
        shadowOf(activity.getApplication()).grantPermissions(PermissionsHelper.getStoragePermission());
        activity.findViewById(R.id.tv_add_account).performClick();
        assertEquals(AddSortActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_mine).performClick();
        assertEquals(MineActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
