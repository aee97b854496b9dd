package com.example.bobocorn_sj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.apistub.ApiServer;
import com.example.bobocorn_sj.environment_tab.SP;
import com.example.bobocorn_sj.ui.LoginActivity;
import com.example.bobocorn_sj.utils.SPUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the API stand-in, one stand-in per test JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static so one server serves every test of the JVM. It is started on first use and never
     * stopped here.
     */
    protected static ApiServer api;

    @Before
    public void pointAppAtStandIn() throws Exception {
        if (api == null) {
            api = ApiServer.start();
        }
        // The app takes its base URLs from these settings, so they are written again before each
        // test.
        SP.getPublic().put("server", api.url());
        SP.getPublic().put("servers", api.cinemaUrl());
        SP.getSWITCH().put("servers", api.cinemaUrl());
        // ButterKnife's click debounce is static and re-enabled by a posted task that a test's end may drop
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence a null target. Without this, a test's first tap can be
        // swallowed.
        enabled.setBoolean(null, true);
    }

    /** Requests still in flight when a test ends are dropped, so their replies don't reach the next test's looper. */
    @After
    public void dropRequestsInFlight() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Cancelling only requests the stop. The loop waits up to 500 × 10 ms = 5 s for running
        // calls to end, then moves on anyway.
        dispatcher.cancelAll();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    /** Clicks the view and runs the main looper, as a user's tap would (ButterKnife debounces until then). */
    public static void tap(View v) {
        v.performClick();
        // Idling runs the posted tasks, including the one that re-enables clicks, so a second tap
        // right after works.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the replies of the stand-in arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 60 s. The last toast is put in the failure, as the app reports errors
        // that way.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // the stand-in changes its data under this lock: a condition sees a request's changes whole
            synchronized (api.db) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                // The short sleep lets the server threads answer between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request sent so far has its reply handled. */
    public static void waitForReplies() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0);
        // Replies posted to the looper as the calls ended are handled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts another one and starts that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda. getNextStartedActivity consumes it, so
        // each start is returned once.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            // setup runs create, start and resume, so the screen's first requests are sent.
            return Robolectric.buildActivity(cls, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher screen, with the mobile and password typed in and the login button pressed. */
    public static LoginActivity typeLogin(String mobile, String password) {
        // a test that logs in again starts logged out (a saved token would skip the login screen)
        SPUtils.RemoveValue(RuntimeEnvironment.getApplication(), "token");
        // and with no screen of before waiting to be started
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Stale starts are drained, or next() would return a screen opened by an earlier step.
            shadowOf(Looper.getMainLooper()).idle();
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name_edit)).setText(mobile);
        ((EditText) login.findViewById(R.id.user_pass_edit)).setText(password);
        tap(login.findViewById(R.id.login_button));
        return login;
    }

    /** Logs in from the launcher screen and returns the role's main screen. */
    public static <T extends Activity> T login(String mobile) {
        // Every test account uses this password.
        return next(typeLogin(mobile, "123456"));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Delivers the result of the finished child screen to the screen that started it. */
    public static void returnTo(Activity parent, Activity child) {
        // The child's own intent stands for the request. Without this call the parent never sees a
        // pick made on the child.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The row of the list at the position, once the list has it, laid out. */
    public static View item(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        // Exact size, large enough that every row gets laid out, not only the first screenful.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The view of the first fragment of the class, searched through the screen's fragments and their children. */
    public static View fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(a.getSupportFragmentManager(), cls)) != null);
        return found[0];
    }

    static View find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
            // Depth-first in fragment order. Only added fragments are searched for children.
            View v = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The rows of the list, laid out. */
    public static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 100000);
        List<View> out = new ArrayList<>();
        // Rows with no view holder after layout are left out.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null) {
                out.add(h.itemView);
            }
        }
        return out;
    }

    /** What the list shows, the texts of the given views of each row joined by a space. */
    public static List<String> rows(RecyclerView rv, int... ids) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) {
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                // The space goes only between texts, e.g. "A B" for two ids.
                line.append(line.length() == 0 ? "" : " ").append(text(row, id));
            }
            out.add(line.toString());
        }
        return out;
    }
}
