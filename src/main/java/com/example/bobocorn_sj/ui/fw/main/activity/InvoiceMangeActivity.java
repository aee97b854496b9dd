/*
 * Lists the user's invoice title templates in a pull-to-refresh list and lets them create, edit or
 * delete one. initView sets up the list and loads it. Create and edit open
 * CreateEditTemplateActivity for a result, and a successful save triggers a reload. Delete asks
 * for confirmation, posts the template id, then reloads. Both requests share the loading dialog,
 * and templateList backs the adapter throughout.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.adapter.InvoiceTemplateAdapter;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceTemplateBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理：发票抬头模板的列表、新建、编辑、删除
 */
public class InvoiceMangeActivity extends BaseSwipebackActivity implements OnRefreshListener, OnItemChildClickListener {
    /**
     * These fields are not private, so the binder in the same package can assign them.
     */
    TextView mTvTitle;
    TextView mTvOtherTitle;
    EmptyRecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mTvEmptyView;

    /**
     * Request code for both the create and the edit launch; onActivityResult reloads only for this
     * code.
     */
    private static final int TEMPLATE = 1;
    private InvoiceTemplateAdapter templateAdapter;
    /**
     * One list instance is kept for the screen's lifetime; each reload clears and refills it, and
     * it is also the list handed to the adapter.
     */
    private List<InvoiceTemplateBean.ResponseBean> templateList = new ArrayList<>();
    /**
     * Kept as a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    private OkCancelDialog okCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_mange;
    }

    @Override
    public void initView() {
        mTvTitle.setText("发票管理");
        mTvOtherTitle.setVisibility(View.VISIBLE);
        mTvOtherTitle.setText("新建模板");
        // The loading dialog must exist before httpTemplateList, which shows it during the first
        // load below.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used, because the template list is fetched whole with no page
        // parameter.
        mRefreshLayout.setEnableLoadMore(false);
        templateAdapter = new InvoiceTemplateAdapter();
        templateAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(templateAdapter);
        mRecyclerView.setEmptyView(mTvEmptyView);
        httpTemplateList();
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_other_title) {
            Intent intent = new Intent(this, CreateEditTemplateActivity.class);
            // The "router" extra tells the editor which mode to open in; here it is "create", with
            // no id.
            intent.putExtra("router", "create");
            startActivityForResult(intent, TEMPLATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //模板保存成功(CreateEditTemplateActivity.CODE)
        if (requestCode == TEMPLATE && resultCode == CreateEditTemplateActivity.CODE && data != null) {
            // Reached only when the editor returned its success code with a non-null Intent; any
            // other result leaves the list as it is.
            httpTemplateList();
        }
    }

    /**
     * 模板列表
     */
    private void httpTemplateList() {
        // When offline, the refresh spinner is ended as failed so a pull-down does not hang.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            mRefreshLayout.finishRefresh(false);
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TEMPLATE_LIST, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A null response list or a parse exception both end the refresh as failed and
                    // keep the rows already shown.
                    List<InvoiceTemplateBean.ResponseBean> list = new Gson().fromJson(s, InvoiceTemplateBean.class).getResponse();
                    if (list == null) {
                        mRefreshLayout.finishRefresh(false);
                        return;
                    }
                    mRefreshLayout.finishRefresh(true);
                    // Clearing and refilling the same list keeps templateList and the adapter on
                    // one instance. That way, positions in onItemChildClick match the rows on
                    // screen.
                    templateList.clear();
                    templateList.addAll(list);
                    templateAdapter.setNewData(templateList);
                    templateAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    mRefreshLayout.finishRefresh(false);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 删除模板
     */
    private void httpDelete(String id) {
        // No refresh is running for a delete, so going offline here only shows the toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("template_id", id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.INVOICE_TEMPLATE_DELETE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShortToast(InvoiceMangeActivity.this, "删除成功");
                // Reloading after a delete keeps the list and its positions in step with the
                // server.
                httpTemplateList();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpTemplateList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is read once and made final so the confirm listener can still use it after this
        // method returns; for example, id 42 becomes "42".
        final String id = templateList.get(position).getId() + "";
        switch (view.getId()) {
            case R.id.tv_template_edit:
                Intent intent = new Intent(this, CreateEditTemplateActivity.class);
                intent.putExtra("router", "edit");
                intent.putExtra("id", id);
                startActivityForResult(intent, TEMPLATE);
                break;
            case R.id.tv_template_delete:
                okCancelDialog = new OkCancelDialog(this, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dialog's ok button triggers the delete; other clicks that reach
                        // this listener do nothing here.
                        if (v.getId() == R.id.ok) {
                            okCancelDialog.dismiss();
                            httpDelete(id);
                        }
                    }
                }, "确认删除该模板？");
                okCancelDialog.show();
                break;
        }
    }
}
