/*
 * Base for the app's activities. onCreate sets the subclass layout, wires an optional title-bar
 * back button and binds views with ButterKnife. It then registers the activity with AppManager and
 * only then calls initView, so subclasses can use bound fields there. onDestroy undoes the same
 * steps: it dismisses the loading dialog, drops pending handler work, unregisters and unbinds.
 */
package com.example.bobocorn_sj.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.app.AppManager;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

/**
 * Activity 基类:设置布局、绑定控件、加入 Activity 栈,再交给子类 initView()
 */
public abstract class BaseActivity extends AppCompatActivity {

    public LoadingDialog loadingDialog;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面
     */
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        //标题栏返回键
        View back = findViewById(R.id.image_back);
        // Not every layout has image_back, so the back button is wired only when it exists.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // Binding must follow setContentView so the views exist, and must precede initView so
        // subclass fields are non-null there.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Passing null removes every pending callback and message, so delayed work posted to
        // handler cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        AppManager.getAppManager().removeActivity(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
