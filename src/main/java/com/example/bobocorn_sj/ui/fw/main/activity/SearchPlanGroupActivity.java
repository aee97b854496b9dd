/*
 * Loads the full ad plan group list from the server once into groupList, shows it in a
 * RecyclerView with an empty-state text, and narrows it through the adapter's filter as the user
 * types. Tapping a row returns that group's name and gid to the caller under result code 21 and
 * closes the screen. Refresh and load-more are switched off, so the single fetch in initView is
 * the only source of rows. initEditListener runs before the adapter exists, which works because
 * the text watcher only reaches planGroupAdapter once the text changes.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.PlanGroupAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.PlanGroupBean;
import com.example.bobocorn_sj.utils.LogUtil;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索广告组
 */
public class SearchPlanGroupActivity extends BaseSwipebackActivity {

    TextView mTvTitle;
    EditText mEditSearch;
    EmptyRecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;
    /**
     * beanList holds the last server list, while groupList is the adapter's backing list that rows
     * are appended to.
     */
    private List<PlanGroupBean.ResponseBean> beanList;
    private List<PlanGroupBean.ResponseBean> groupList = new ArrayList<>();
    private PlanGroupAdapter planGroupAdapter;
    /**
     * Result code handed to setResult; callers match on 21, not RESULT_OK.
     */
    final int AdGroupNameResult = 21;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_plan_group;
    }

    @Override
    public void initView() {
        mTvTitle.setText("搜索广告组");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        initEditListener();
        initRecyerview();
        initSearchData();
    }

    private void initRecyerview() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        planGroupAdapter = new PlanGroupAdapter(this, groupList);
        mRecyclerView.setAdapter(planGroupAdapter);
        // mTvEmptyView is given to the list as its empty-state view.
        mRecyclerView.setEmptyView(mTvEmptyView);
        planGroupAdapter.setOnItemClickListener(new PlanGroupAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                Intent intent = new Intent(SearchPlanGroupActivity.this, StockRecordWaterActivity.class);
                intent.putExtra("group_name", name);
                // position indexes the filtered list, so the gid is read from getmFilterList;
                // groupList would give the wrong row once a filter is active.
                intent.putExtra("gid", planGroupAdapter.getmFilterList().get(position).getContent_plan_gid() + "");
                setResult(AdGroupNameResult, intent);
                finish();
            }
        });
    }

    private void initEditListener() {
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only logs non-blank text and consumes the action, since filtering
                // is done by the text watcher below. Other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mEditSearch.getText().toString().trim())) {
                        LogUtil.e("mEditSearch==", mEditSearch.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit filters on the trimmed text; for example, " abc " filters by "abc".
                planGroupAdapter.getFilter().filter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initSearchData() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // With null params the request carries no search term, so filtering stays local.
        OkGoUtils.OkGoPost(HttpInterfaceCinema.CINEMA_GROUP_NAME_SEARCH, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    final PlanGroupBean planGroupBean = gson.fromJson(s, PlanGroupBean.class);
                    beanList = planGroupBean.getResponse();
                    // A null list leaves groupList empty, so the empty view stays.
                    if (beanList == null) {
                        return;
                    }
                    // Appends rather than replaces; this method only runs from initView.
                    groupList.addAll(beanList);
                    planGroupAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // A parse failure only prints the trace, and the list keeps whatever it held.
                    e.printStackTrace();
                }
            }
        });
    }
}
