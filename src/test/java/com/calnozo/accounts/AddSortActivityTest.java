/*
 * Robolectric tests that drive AddSortActivity as a user would. Category lists sit in a ViewPager,
 * expense on page 0 and income on page 1. Tapping a category opens a keypad dialog, and typing an
 * amount and confirming saves the bill through the server AppTests starts for each test. The saved
 * bill is then read back with queryMonth and checked.
 */
package com.calnozo.accounts;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnozo.accounts.network.entity.QueryKeepBillBean.PageDTO.RecordsDTO;
import com.calnozo.accounts.ui.activity.AddSortActivity;
import com.calnozo.accounts.ui.adapter.BaseFragmentPagerAdapter;
import com.calnozo.accounts.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSortActivityTest extends AppTests {

    /**
     * Indexed by digit, so DIGITS[key - '0'] maps '7' to btn7.
     */
    private static final int[] DIGITS = {R.id.custom_keyboard_btn0, R.id.custom_keyboard_btn1,
            R.id.custom_keyboard_btn2, R.id.custom_keyboard_btn3, R.id.custom_keyboard_btn4,
            R.id.custom_keyboard_btn5, R.id.custom_keyboard_btn6, R.id.custom_keyboard_btn7,
            R.id.custom_keyboard_btn8, R.id.custom_keyboard_btn9};

    /**
     * setupActivity runs create, start and resume, so pager and page fragments exist; JUnit builds
     * a new instance, hence a new activity, per test.
     */
    private final AddSortActivity activity = Robolectric.setupActivity(AddSortActivity.class);

    /**
     * Reaches the page's fragment through the adapter; requireView throws if that page has no view
     * yet.
     */
    private RecyclerView categories(int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(page).requireView().findViewById(R.id.recycler_view);
    }

    /** Taps a category and types the amount on the keypad; answers the keypad. */
    private View type(int page, int category, String amount) {
        // rows lays the list out first so its children exist. type(0, 0, "12.59") taps the first
        // expense category, then 1, 2, point, 5, 9.
        rows(categories(page)).get(category).performClick();
        View keypad = latestDialog().getWindow().getDecorView();
        for (char key : amount.toCharArray()) {
            // amount may hold only digits and points; any other character falls outside DIGITS.
            keypad.findViewById(key == '.' ? R.id.custom_keyboard_btn_point : DIGITS[key - '0']).performClick();
        }
        return keypad;
    }

    @Test
    public void showsEachKindsCategoriesAndSwitchesPages() {
        // Four expense categories and three income ones.
        assertEquals(4, categories(0).getAdapter().getItemCount());
        assertEquals(3, categories(1).getAdapter().getItemCount());
        ImageView icon = rows(categories(1)).get(0).findViewById(R.id.item_image);
        // The icon is set later, so the looper is run until it appears.
        waitFor(() -> icon.getDrawable() != null);

        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView expenses = activity.findViewById(R.id.tv_expenses), income = activity.findViewById(R.id.tv_income);
        // The selected label turns white and the other black.
        income.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.WHITE, income.getCurrentTextColor());
        assertEquals(Color.BLACK, expenses.getCurrentTextColor());
        // Changing the page directly recolours the labels too, so the colours follow the page, not
        // only taps.
        pager.setCurrentItem(0);
        assertEquals(Color.WHITE, expenses.getCurrentTextColor());
        assertEquals(Color.BLACK, income.getCurrentTextColor());
        // Tapping the tab already shown keeps it selected.
        expenses.performClick();
        assertEquals(Color.WHITE, expenses.getCurrentTextColor());

        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordsAnExpenseTypedOnTheKeypad() {
        String user = signIn();
        View keypad = type(0, 0, "12.59");
        // Delete removes the character before the cursor: "12.59" becomes "12.5".
        keypad.findViewById(R.id.custom_keyboard_btn_delete).performClick();
        EditText money = keypad.findViewById(R.id.tv_money);
        assertEquals("12.5", money.getText().toString());
        money.setSelection(0);
        keypad.findViewById(R.id.custom_keyboard_btn_delete).performClick();
        assertEquals("nothing before the cursor", "12.5", money.getText().toString());
        // The default day reads 今天 and is saved as TimeUtils.getNowTimer().
        assertEquals("今天", text(keypad, R.id.tv_date));
        keypad.findViewById(R.id.custom_keyboard_btn_sure).performClick();

        // Saving answers later, so the test waits for the saved toast.
        waitFor(() -> "已保存~".equals(ShadowToast.getTextOfLatestToast()));
        // Each test has a fresh server, so the only bill this month is record 0.
        RecordsDTO bill = queryMonth(user, TimeUtils.getNowMonth(), 1, 20).page.records.get(0);
        assertEquals("expense", bill.billType);
        // The first expense category is 餐饮.
        assertEquals("餐饮", bill.billTo);
        assertEquals(12.5, bill.billMoney, 0);
        assertEquals(TimeUtils.getNowTimer(), bill.billTime);
    }

    @Test
    public void recordsAnIncomeOnThePickedDay() {
        String user = signIn();
        // The first income category is 工资.
        View keypad = type(1, 0, "300");
        keypad.findViewById(R.id.btn_date).performClick();
        // The label reads 2025-02-03, so month 2 in this picker is February.
        pickDate(2025, 2, 3);
        assertEquals("2025-02-03", text(keypad, R.id.tv_date));
        keypad.findViewById(R.id.custom_keyboard_btn_sure).performClick();

        waitFor(() -> "已保存~".equals(ShadowToast.getTextOfLatestToast()));
        // The bill is filed under the picked month, not the current one.
        RecordsDTO bill = queryMonth(user, "2025-02", 1, 20).page.records.get(0);
        assertEquals("income", bill.billType);
        assertEquals("工资", bill.billTo);
        assertEquals("2025-02-03", bill.billTime);
    }

    @Test
    public void anEmptyAmountIsNotSentAPointMakesANumberAndAFailedSaveShowsWhy() {
        String user = signIn();
        // An empty amount only shows 请输入金额; the sure tap sends nothing.
        type(0, 1, "").findViewById(R.id.custom_keyboard_btn_sure).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        // "..5." shows "0.5": the first point on an empty field is led by 0, and the second and
        // last points add nothing.
        View keypad = type(0, 1, "..5.");
        assertEquals("0.5", text(keypad, R.id.tv_money));
        keypad.findViewById(R.id.custom_keyboard_btn_sure).performClick();
        waitFor(() -> "已保存~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.5, queryMonth(user, TimeUtils.getNowMonth(), 1, 20).page.records.get(0).billMoney, 0);

        // With the server down the request fails, and NetWorkCallback.onFailure's message comes
        // back as the toast.
        server.stop();
        type(0, 1, "3").findViewById(R.id.custom_keyboard_btn_sure).performClick();
        waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
