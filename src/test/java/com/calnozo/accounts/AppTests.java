/*
 * Shared base for the app's Robolectric tests. Before each test a BillsServer starts on the port
 * of the app's base_url, and after each test it stops. The helpers call the app's own Retrofit
 * services and drive dialogs and lists. Answers are posted to the main looper, and under
 * Robolectric that looper runs only when the test runs it, so every asynchronous step ends in
 * waitFor.
 */
package com.calnozo.accounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnozo.accounts.network.KeepUrl;
import com.calnozo.accounts.network.entity.AddKeepParam;
import com.calnozo.accounts.network.entity.QueryKeepBillBean;
import com.model.common.base.basic.CommonApplication;
import com.model.login.LoginApplication;
import com.model.network.call.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.model.network.utils.DevicesUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import billserver.BillsServer;

import retrofit2.Call;

/**
 * Base of the app's tests: the bills server replacement on the app's base_url for each test, and
 * the steps a person takes (signing in, picking a date) or waits for.
 */
public abstract class AppTests {

    /**
     * Protected so a test can stop it midway to make requests fail.
     */
    protected BillsServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from base_url, the same string RetrofitHelper builds its Retrofit
        // from.
        server = new BillsServer(Uri.parse(CommonApplication.context.getString(R.string.base_url)).getPort());
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (true) {
            // Runs the main looper and moves its clock 10 ms; without this, posted callbacks never
            // run and the condition never turns true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            // Fails with "timed out" once the deadline passes.
            assertTrue("timed out", System.nanoTime() < end);
            try {
                // Real time for the network threads to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Stores the user under the preference LoginApplication reads, with the install's uuid as id,
     * and returns that id for queries.
     */
    protected static String signIn() {
        UserModel user = new UserModel();
        user.user = new UserModel.User();
        user.user.id = DevicesUtils.getUUID(CommonApplication.context);
        LoginApplication.setUser(user);
        return user.user.id;
    }

    /** Saves a bill through the app's KeepUrl and answers the server's reply: the id or the refusal. */
    protected static String addBill(String userId, String money, String time, String to, String type) {
        // The amount travels as text, so the server can refuse bad numbers such as "1..2".
        AddKeepParam param = new AddKeepParam();
        param.userId = userId;
        param.billMoney = money;
        param.billTime = time;
        param.billTo = to;
        param.billType = type;
        // A local variable cannot be assigned from inside the callbacks, so the holder carries the
        // answer to the waitFor lambda.
        AtomicReference<String> answer = new AtomicReference<>();
        RetrofitHelper.create(KeepUrl.class).addKeep(param).enqueue(new NetWorkCallback<String>(CommonApplication.context) {
            @Override
            protected void onSuccess(Call<String> call, String id) {
                answer.set(id);
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // A refusal comes back as code and message, e.g. "400 缺少用户".
                answer.set(errorCode + " " + msg);
            }
        });
        // Either callback ends the wait.
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    protected static QueryKeepBillBean queryMonth(String userId, String month, int page, int size) {
        AtomicReference<QueryKeepBillBean> answer = new AtomicReference<>();
        RetrofitHelper.create(KeepUrl.class).queryKeep(page, size, userId, month).enqueue(new NetWorkCallback<QueryKeepBillBean>(CommonApplication.context) {
            @Override
            protected void onSuccess(Call<QueryKeepBillBean> call, QueryKeepBillBean bean) {
                answer.set(bean);
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // A failed query throws instead of returning.
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    /** Sets the shown date picker to year, month (and day when it has one) and confirms. */
    protected static void pickDate(int year, int month, int day) {
        // The latest dialog must be the picker; its NumberPickers come in view-tree order: year,
        // month, then day.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = viewsOf(root, NumberPicker.class);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        // A month-only picker has two wheels, so day is set only when a third exists.
        if (pickers.size() > 2) pickers.get(2).setValue(day);
        click(root, "确定");
    }

    protected static void click(View root, String text) {
        for (TextView view : viewsOf(root, TextView.class)) {
            // contentEquals compares the text with any CharSequence; isShown skips hidden views
            // with the same label. The first visible match is clicked.
            if (text.contentEquals(view.getText()) && view.isShown()) {
                view.performClick();
                // Runs the work the click posted before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No visible view with that text fails the test.
        throw new AssertionError("no " + text);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The rows a RecyclerView shows, laid out as on a phone screen. */
    protected static List<View> rows(RecyclerView recycler) {
        // A fixed 1080 x 20000 size makes the list bind its rows; a list taller than that yields
        // only its first rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        // Children in layout order, so index i is row i of an unscrolled list.
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(recycler.getChildAt(i));
        return rows;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth first with parents before children, which gives pickDate its wheel order.
     */
    private static <T extends View> List<T> viewsOf(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(viewsOf(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
