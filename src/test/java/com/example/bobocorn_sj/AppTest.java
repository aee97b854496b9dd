package com.example.bobocorn_sj;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the API stand-in, one stand-in per test JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer api;

    @Before
    public void pointAppAtStandIn() throws Exception {
        if (api == null) {
            api = ApiServer.start();
        }
        SP.getPublic().put("server", api.url());
        SP.getPublic().put("servers", api.cinemaUrl());
        SP.getSWITCH().put("servers", api.cinemaUrl());
        // ButterKnife's click debounce is static and re-enabled by a posted task that a test's end may drop
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Requests still in flight when a test ends are dropped, so their replies don't reach the next test's looper. */
    @After
    public void dropRequestsInFlight() throws InterruptedException {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        for (int i = 0; i < 500 && dispatcher.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
    }

    /** Clicks the view and runs the main looper, as a user's tap would (ButterKnife debounces until then). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the replies of the stand-in arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts another one and starts that one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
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
        return next(typeLogin(mobile, "123456"));
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
