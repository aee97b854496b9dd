/*
 * Lets the user pick an ad plan from a list passed in the Intent, filtering by plan subject as
 * they type. It returns the chosen plan's name and id as the activity result. initView copies the
 * parcelable "contentPlanList" extra, shows every plan through filter(""), and re-filters on each
 * text change. onItemClick reads the tapped row from filterList and finishes.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.activity.AdvertFlowWaterActivity;
import com.example.bobocorn_sj.ui.zd.bean.AdvertWaterRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索广告计划，返回 plan_name / content_plan_id
 */
public class SearchAdPlanActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    EditText mEditSearch;
    ListView mListViewPlan;

    /**
     * Result code passed to setResult in place of RESULT_OK.
     */
    final int AdPlanResult = 0x17;
    private List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> contentPlanList = new ArrayList<>();
    /**
     * filterList and subjects are rebuilt together, so a list position indexes the same plan in
     * both; onItemClick relies on this.
     */
    private List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> filterList = new ArrayList<>();
    private List<String> subjects = new ArrayList<>();
    private ArrayAdapter<String> planAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_ad_plan;
    }

    @Override
    public void initView() {
        mTvTitle.setText("搜索广告计划");
        List<AdvertWaterRecordBean.ResponseBean.ContentPlanListBean> list = getIntent().getParcelableArrayListExtra("contentPlanList");
        if (list != null) {
            contentPlanList.addAll(list);
        }
        planAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, subjects);
        mListViewPlan.setAdapter(planAdapter);
        mListViewPlan.setOnItemClickListener(this);
        filter("");
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The key is trimmed, so typing only spaces shows the full list.
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 按计划名称筛选
     */
    private void filter(String key) {
        filterList.clear();
        subjects.clear();
        for (AdvertWaterRecordBean.ResponseBean.ContentPlanListBean bean : contentPlanList) {
            // Matching is a case-sensitive substring test: key "ab" keeps "xabc" but not "ABC".
            // Plans with a null subject appear only while the key is empty.
            if (key.isEmpty() || (bean.getSubject() != null && bean.getSubject().contains(key))) {
                filterList.add(bean);
                subjects.add(bean.getSubject());
            }
        }
        planAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AdvertFlowWaterActivity.class);
        intent.putExtra("plan_name", filterList.get(position).getSubject());
        // The id is returned as a string, for example "42".
        intent.putExtra("content_plan_id", filterList.get(position).getId() + "");
        setResult(AdPlanResult, intent);
        finish();
    }
}
