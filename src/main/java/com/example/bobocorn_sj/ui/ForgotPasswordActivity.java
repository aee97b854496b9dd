/*
 * Runs the forgot-password screen: a phone-number field, a four-character verification-code field,
 * a send-code view, and a submit button. initView sets the title and turns the submit button off.
 * A text watcher turns it on only while the code field holds exactly four characters. click checks
 * the phone number before either action. The submit branch also requires a non-empty code. The
 * send-code branch starts a 60-second countdown that disables the send view and shows the
 * remaining seconds, then restores it when done.
 */
package com.example.bobocorn_sj.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.ToastUtils;

public class ForgotPasswordActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    EditText mEditUserName;
    EditText mEditUserPass;
    TextView mTvVCode;


    Button mBtLogin;
    /**
     * Cached in initView, so MyCount.onFinish can look up the restore color.
     */
    private Resources resources;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initView() {

        initToolBar();
        mBtLogin.setClickable(false);
        resources = getResources();

        mEditUserPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The untrimmed length is used. For example, 3 or 5 characters keeps the button
                // off, and "12 3" with a space counts as 4.
                if (s.toString().length() == 4) {
                    mBtLogin.setClickable(true);
                    // The background is swapped together with clickability, so the button's look
                    // matches its state.
                    mBtLogin.setBackgroundResource(R.drawable.button_background);
                } else {
                    mBtLogin.setClickable(false);
                    mBtLogin.setBackgroundResource(R.drawable.password_selector);
                }
            }
        });

    }

    private void initToolBar() {
        mTvTitle.setText("忘记密码");
    }

    public void  click(View view) {

        switch (view.getId()) {
            case R.id.login_button:
                if (!TextUtils.isEmpty(mEditUserName.getText().toString().trim())) {
                    // Emptiness is tested on trimmed text but length on the raw text. An
                    // 11-character number passes, a 10-character one gets the "wrong account"
                    // toast.
                    if (mEditUserName.getText().toString().length() >= 11) {
                        // When the code is present this branch shows nothing and takes no further
                        // action.
                        if (TextUtils.isEmpty(mEditUserPass.getText().toString().trim())) {
                            ToastUtils.showLongToast(this, "店主,验证码不能为空！");
                        }

                    } else {
                        ToastUtils.showLongToast(this, "店主,你的账号错啦,再想想！");
                    }

                } else {
                    ToastUtils.showLongToast(this, "店主,你的手机号不能为空！");
                }
                break;

            case R.id.verification_code:
                if (!TextUtils.isEmpty(mEditUserName.getText().toString().trim())) {
                    if (mEditUserName.getText().toString().length() >= 11) {
                        // The timer is created on the first tap and reused after that. start()
                        // restarts the same countdown each time.
                        if (mc == null) {
                            // 60000 ms in total with a tick every 1000 ms, so the label counts
                            // down about once per second for a minute.
                            mc = new MyCount(60000, 1000);
                        }
                        mc.start();
                        // Disabling the view blocks further taps during the countdown, so start()
                        // is not called again until onFinish re-enables it.
                        mTvVCode.setEnabled(false);
                    } else {
                        ToastUtils.showLongToast(this, "店主,你的账号错啦,再想想！");
                    }

                } else {
                    ToastUtils.showLongToast(this, "店主,你的手机号不能为空！");
                }
                break;

            default:
                break;
        }
    }


    /**
     * Stays null until the first valid send-code tap, then holds the one timer.
     */
    MyCount mc;

    private class MyCount extends CountDownTimer {


        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the send view to its idle state: enabled, the original label, and the title
            // color.
            mTvVCode.setEnabled(true);
            mTvVCode.setText("发送验证码");
            mTvVCode.setTextColor(resources.getColor(R.color.public_title_background));

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division gives whole seconds. For example, 45500 ms left shows 45.
            String mStr = "已发送" + millisUntilFinished / 1000;
            SpannableStringBuilder str = new SpannableStringBuilder(mStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ed6d1f"));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#b5b5b6"));
            // The first three characters are the fixed prefix and get the first color. The
            // remaining characters, the seconds, get the second color.
            str.setSpan(colorSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(colorSpan, 3, mStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvVCode.setText(str);
        }

    }

}
