/*
 * Lists the ways to earn bonus money. It posts to the bonus info endpoint with no parameters and
 * turns the returned array of title/content pairs into one numbered block of text in a single
 * view. loadingDialog is created in initView before the request because the request shows it.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励金获取方式(由奖励金页进入)
 */
public class BonusGetMethodActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvBonusMethod;//各获取方式及说明

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonus_get_method;
    }

    @Override
    public void initView() {
        mTvTitle.setText("奖励金获取方式");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpBonusInfo();
    }

    private void httpBonusInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // null is passed as the params, so no form fields are sent.
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_INFO, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray ways = new JSONObject(s).getJSONArray("response");
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i < ways.length(); i++) {
                        JSONObject way = ways.getJSONObject(i);
                        // Numbering starts at 1. For example, entries A/x and B/y build "1.
                        // A\nx\n\n2. B\ny\n\n" before trimming.
                        text.append(i + 1).append(". ").append(way.optString("title")).append("\n")
                                .append(way.optString("content")).append("\n\n");
                    }
                    // trim removes the trailing blank lines. An empty array sets the view to an
                    // empty string.
                    mTvBonusMethod.setText(text.toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
