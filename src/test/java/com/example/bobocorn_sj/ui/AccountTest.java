package com.example.bobocorn_sj.ui;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.bobocorn_sj.AppTest;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.mp.MarketerMainActivity;
import com.example.bobocorn_sj.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: login by role, logout, the password change and the input checks. */
public class AccountTest extends AppTest {

    @Test
    public void wrongPasswordShowsTheStandInsMessage() {
        LoginActivity login = typeLogin("13800000003", "654321");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getValue(login, "token"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mobileIsCheckedBeforeAnyRequest() {
        typeLogin("", "123456");
        assertEquals("店主,你的手机号不能为空！", ShadowToast.getTextOfLatestToast());
        typeLogin("1380000", "123456");
        assertEquals("店主,你的账号错啦,再想想！", ShadowToast.getTextOfLatestToast());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget_pwd));
        ForgotPasswordActivity forgot = next(login);
        tap(forgot.findViewById(R.id.login_button));
        assertEquals("店主,你的手机号不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCodeButtonCountsDownAMinuteThenSendsAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget_pwd));
        ForgotPasswordActivity forgot = next(login);
        type(forgot, R.id.user_name_edit, "13800000001");
        TextView code = forgot.findViewById(R.id.verification_code);
        tap(code);
        assertFalse(code.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(code.getText().toString().startsWith("已发送"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(code.isEnabled());
        assertEquals("发送验证码", code.getText().toString());
    }

    @Test
    public void loginSavesTheKeysAndLogoutEndsBackAtLogin() {
        MarketerMainActivity main = login("13800000003");
        assertTrue(ShadowToast.showedToast("欢迎回来"));
        assertEquals("2", SPUtils.getValue(main, "type"));
        assertEquals("18", SPUtils.getValue(main, "gid"));
        // only a salted hash of the password stays on the phone
        assertNotEquals("123456", SPUtils.getValue(main, "password"));
        assertEquals(44, SPUtils.getValue(main, "password").length());
        assertEquals("王市场", SPUtils.getValue(main, "realname"));
        assertTrue(!SPUtils.getValue(main, "token").isEmpty());

        tap(main.findViewById(R.id.image_setting));
        SettingActivity settings = next(main);
        tap(settings.findViewById(R.id.tv_exit_user));
        LoginActivity login = next(settings);
        assertEquals("", SPUtils.getValue(login, "token"));
        assertEquals("", SPUtils.getValue(login, "gid"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void passwordChangeEndsAtLoginWhereOnlyTheNewPasswordWorks() {
        try {
            MarketerMainActivity main = login("13800000003");
            tap(main.findViewById(R.id.image_setting));
            SettingActivity settings = next(main);
            tap(settings.findViewById(R.id.change_pwd));
            ChangePwdActivity change = next(settings);
            ((EditText) change.findViewById(R.id.edit_original_pwd)).setText("123456");
            ((EditText) change.findViewById(R.id.edit_new_pwd)).setText("654321");
            ((EditText) change.findViewById(R.id.edit_againNew_pwd)).setText("654322");
            tap(change.findViewById(R.id.tv_ok));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
            assertEquals("您两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

            ((EditText) change.findViewById(R.id.edit_againNew_pwd)).setText("654321");
            tap(change.findViewById(R.id.tv_ok));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
            LoginActivity login = next(change);
            assertEquals("", SPUtils.getValue(login, "token"));

            typeLogin("13800000003", "123456");
            waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
            MarketerMainActivity again = next(typeLogin("13800000003", "654321"));
            assertNotEquals("654321", SPUtils.getValue(again, "password"));
        } finally {
            api.db.find("users", "mobile", "13800000003").put("password", "123456");
        }
    }
}
