/*
 * Checks, through the app's KeepUrl and NetWorkCallback, how the test server pages one user's
 * bills for one month, newest first, with month totals, and how it refuses bad bills.
 */
package com.calnozo.accounts;

import static org.junit.Assert.*;

import com.calnozo.accounts.network.entity.QueryKeepBillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bills server replacement, through the app's KeepUrl. */
@RunWith(RobolectricTestRunner.class)
public class BillsServerTest extends AppTests {

    @Test
    public void pagesOneUsersMonthNewestFirstWithItsTotals() {
        // Five bills, but only the three u1 March ones count; dates are stored as given, padded or
        // not.
        addBill("u1", "0.1", "2026-03-05", "工资", "income");
        addBill("u1", "7.05", "2026-3-6", "餐饮", "expense");
        addBill("u1", "0.2", "2026-3-7", "奖金", "income");
        addBill("u1", "1", "2026-04-01", "餐饮", "expense");
        addBill("u2", "5", "2026-03-05", "餐饮", "expense");

        QueryKeepBillBean first = queryMonth("u1", "2026-03", 1, 2);
        // Three bills in pages of 2 give 2 pages.
        assertEquals(3, first.page.total);
        assertEquals(2, first.page.pages);
        assertEquals(1, first.page.current);
        // Newest day first: 3-7 and 3-6 on page 1, 03-05 on page 2, so the mixed padding still
        // sorts by day.
        assertEquals("2026-3-7", first.page.records.get(0).billTime);
        assertEquals("2026-3-6", first.page.records.get(1).billTime);
        // The exact comparison needs 0.1 + 0.2 to come out as 0.3, which adding the doubles does
        // not give; balance 0.3 - 7.05 = -6.75.
        assertEquals(0.3, first.statistics.monthIncome, 0);
        assertEquals(7.05, first.statistics.monthExpense, 0);
        assertEquals(-6.75, first.statistics.monthBalance, 0);
        assertEquals("2026-03-05", queryMonth("u1", "2026-03", 2, 2).page.records.get(0).billTime);

        // Past the end the records are empty and current stays at the last page, 2; a month with
        // no bills reports current 0.
        QueryKeepBillBean past = queryMonth("u1", "2026-03", 3, 2);
        assertTrue(past.page.records.isEmpty());
        assertEquals(2, past.page.current);
        assertEquals(0, queryMonth("u1", "2026-02", 1, 2).page.current);
    }

    @Test
    public void refusesABillWithoutAUserOrAnAmount() {
        // Refusals arrive through onError as "400 " plus the server's message.
        assertEquals("400 缺少用户", addBill("", "1", "2026-03-05", "餐饮", "expense"));
        assertEquals("400 金额不是数字", addBill("u1", "1..2", "2026-03-05", "餐饮", "expense"));
        // Neither refused bill was stored.
        assertEquals(0, queryMonth("u1", "2026-03", 1, 20).page.total);
    }
}
