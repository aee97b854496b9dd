/*
 * Shows a paged list of branch stores for one category and opens the purchase screen for a tapped
 * store. The initial load and pull-to-refresh request page 1 and replace the rows, while load-more
 * requests the next page and appends it. Each response updates the total-count label and both
 * mainStoreList and the adapter. These two lists must stay in the same order, because item clicks
 * index mainStoreList by adapter position. A tap saves the store's id and title through SPUtils
 * before starting PurchaseActivity.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.zd.adapter.SubStoreRvAdapter;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZdMainStoresFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    /**
     * These four views stay null until ZdMainStoresFragment$$ViewBinder.bind has assigned them.
     */
    EmptyRecyclerView mRecyStore;
    SmartRefreshLayout mRefreshLayoutStore;
    TextView mTvEmptyView;
    TextView mTvStoreNum;


    private String catogery_id;//类目id
    private String catogery_name;

    /**
     * Holds the same rows as the adapter; onItemClick reads the tapped row from here rather than
     * from the adapter.
     */
    List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList = new ArrayList<>();
    private SubStoreRvAdapter subStoreRvAdapter;
    /**
     * Page number of the latest request, starting at 1: reset on refresh and incremented before
     * each load-more request.
     */
    private int page_no=1;

    /**
     * Response total as text; for example, a total of 12 becomes "12" on the count label.
     */
    String total;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stores;
    }

    @Override
    protected void initView() {
        // Created here because httpGetStoreList shows it before every request and passes it to
        // OkGoUtils.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Without arguments, catogery_id stays null and is put into the request's category_id as
        // null.
        if(getArguments()!=null){
            catogery_id = getArguments().getString("catogery_id");
            catogery_name = getArguments().getString("catogery_name");
        }
        initRecyclerview();
        // The adapter was created just above, so when it holds no items this issues the first-page
        // request.
        if(subStoreRvAdapter.getItemCount()<=0){
            httpGetStoreList(true);//请求数据
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    private void initRecyclerview() {
        mRecyStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutStore.setOnRefreshListener( this);
        mRefreshLayoutStore.setOnLoadMoreListener( this);
        subStoreRvAdapter = new SubStoreRvAdapter(getActivity());
        subStoreRvAdapter.setOnItemClickListener(this);
        mRecyStore.setAdapter(subStoreRvAdapter);
        mRecyStore.setEmptyView(mTvEmptyView);
    }


    //请求门店列表数据
    private void httpGetStoreList(final boolean isInit){
        // When offline, the running refresh or load-more animation ends as failed, and page_no and
        // the rows stay unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if(isInit){
                mRefreshLayoutStore.finishRefresh(false);
            }else {
                mRefreshLayoutStore.finishLoadMore(false);
            }
            return;
        }
        // Example: after pages 1 and 2 are loaded, page_no is 2; a pull to refresh sets it back to
        // 1, while another load-more sets it to 3.
        if(isInit){
            page_no = 1;
        }else {
            page_no = page_no+1;
        }
        HttpParams params = new HttpParams();
        params.put("page",""+page_no);
        params.put("category_id", catogery_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGE_BRANCH_STORE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    ZdSelectMainStoreBean zdSelectMainStoreBean = new Gson().fromJson(s,ZdSelectMainStoreBean.class);
                    List<ZdSelectMainStoreBean.ResponseBean.DataBean> dataList = zdSelectMainStoreBean.getResponse().getData();
                    // A null data list ends the animation as failed and leaves the shown rows
                    // untouched.
                    if(dataList==null){
                        if(isInit){
                            mRefreshLayoutStore.finishRefresh(false);
                        }else {
                            mRefreshLayoutStore.finishLoadMore(false);
                        }
                        return;
                    }

                    total = String.valueOf(zdSelectMainStoreBean.getResponse().getTotal());
                    mTvStoreNum.setText(total);
                    // On refresh, mainStoreList is cleared first so it stays aligned with the
                    // adapter, which receives the new page as its whole data set.
                    if(isInit){
                        mRefreshLayoutStore.finishRefresh(true);
                        mainStoreList.clear();
                        mainStoreList.addAll(dataList);
                        subStoreRvAdapter.setNewInstance(dataList);
                    }else {
                        mainStoreList.addAll(dataList);
                        subStoreRvAdapter.addData(dataList);
                        // An empty page marks the end of the data through
                        // finishLoadMoreWithNoMoreData; a non-empty page ends the load-more after
                        // a 500 ms delay.
                        if(dataList.size()==0){
                            mRefreshLayoutStore.finishLoadMoreWithNoMoreData();
                        }else {
                            mRefreshLayoutStore.finishLoadMore(500);
                        }
                    }
                    subStoreRvAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if(isInit){
                        mRefreshLayoutStore.finishRefresh(false);
                    }else {
                        mRefreshLayoutStore.finishLoadMore(false);
                    }
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        httpGetStoreList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        httpGetStoreList(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The store id travels as a string extra together with location "1", and the same id and
        // the title are saved through SPUtils before the activity starts.
        Intent intent = new Intent(getActivity(), PurchaseActivity.class);
        intent.putExtra("sub_store_id",""+mainStoreList.get(position).getId());
        intent.putExtra("location","1");
        SPUtils.putValue(getActivity(), "address_store_id", ""+mainStoreList.get(position).getId());
        SPUtils.putValue(getActivity(), "address_store_title", mainStoreList.get(position).getTitle());
        getActivity().startActivity(intent);
    }
}
