/*
 * Lets the user pick one or more ad plans for a cinema and hands the chosen ids and titles back.
 * The plans are fetched with the cinemacode extra and shown in a multiple-choice ListView. Once
 * the response arrives, plans whose ids appear in the plan_ids extra are checked. Tapping the
 * confirm title collects the checked rows in display order, refuses an empty choice, and returns
 * two parallel lists with result code 0x03EA.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择广告方案(可多选)，返回 plan_id / plan_title
 */
public class AgentAdvertPlanActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    ListView mListViewPlan;

    /**
     * Sent as the result code; 0x03EA is 1002 in decimal.
     */
    private static final int PLAN = 0x03EA;//方案
    /**
     * planIds and planTitles are index-aligned with the list rows, so row i is plan planIds[i]
     * titled planTitles[i].
     */
    private ArrayList<Integer> planIds = new ArrayList<>();
    private List<String> planTitles = new ArrayList<>();
    private ArrayAdapter<String> planAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_advert_plan;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告方案");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("确定");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        planAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, planTitles);
        // Multiple-choice mode makes the ListView keep a checked state for each position, which
        // click later reads with isItemChecked.
        mListViewPlan.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListViewPlan.setAdapter(planAdapter);
        httpPlanList();
    }

    /**
     * Only the confirm title (tv_other_title) does anything here.
     */
    public void click(View view) {
        if (view.getId() == R.id.tv_other_title) {
            ArrayList<Integer> planId = new ArrayList<>();
            ArrayList<String> planTitle = new ArrayList<>();
            // Checked rows are gathered in row order: with plans [7, 9, 12] and rows 0 and 2
            // checked, plan_id is [7, 12] and plan_title holds the first and third titles.
            for (int i = 0; i < planIds.size(); i++) {
                if (mListViewPlan.isItemChecked(i)) {
                    planId.add(planIds.get(i));
                    planTitle.add(planTitles.get(i));
                }
            }
            if (planId.size() == 0) {
                ToastUtils.showShortToast(this, "请选择广告方案");
                return;
            }
            // This intent only carries the result data; setResult returns it to the caller and
            // does not start the named activity.
            Intent intent = new Intent(this, AgentCreateJianboActivity.class);
            intent.putIntegerArrayListExtra("plan_id", planId);
            intent.putStringArrayListExtra("plan_title", planTitle);
            setResult(PLAN, intent);
            finish();
        }
    }

    /**
     * 影院的广告方案
     */
    private void httpPlanList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("cinemacode", getIntent().getStringExtra("cinemacode"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CONTENT_PLAN_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    // plan_ids may be absent, giving null; then no row is pre-checked.
                    List<Integer> selected = getIntent().getIntegerArrayListExtra("plan_ids");
                    planIds.clear();
                    planTitles.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        planIds.add(object.getInt("id"));
                        planTitles.add(object.getString("subject"));
                    }
                    planAdapter.notifyDataSetChanged();
                    //已选过的方案保持选中
                    for (int i = 0; i < planIds.size(); i++) {
                        // contains compares Integer values, so with selected [9] and planIds [7,
                        // 9] only row 1 is checked. Writing false for the other rows also clears
                        // checks left from an earlier load.
                        mListViewPlan.setItemChecked(i, selected != null && selected.contains(planIds.get(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
