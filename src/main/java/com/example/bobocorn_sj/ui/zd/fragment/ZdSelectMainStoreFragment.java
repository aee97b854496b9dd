/*
 * Shows a paged list of stores for one store category and lets the user pick one. initView reads
 * the category from the arguments, wires the list and refresh layout, then loads page 1.
 * Pull-to-refresh reloads page 1 and pull-up fetches the next page, both through httpGetStoreList.
 * Each response goes into both mainStoreList and the adapter, which must stay in the same order
 * because a tap reads the store at the tapped position from mainStoreList. The host activity's
 * "where" extra decides what a pick does.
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
import com.example.bobocorn_sj.ui.fw.main.activity.AddCangkuActivity;
import com.example.bobocorn_sj.ui.fw.main.activity.PurchaseActivity;
import com.example.bobocorn_sj.ui.zd.adapter.SubStoreRvAdapter;
import com.example.bobocorn_sj.ui.zd.bean.ZdSelectMainStoreBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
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

public class ZdSelectMainStoreFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener,OnItemClickListener {
    /**
     * Result code passed to setResult when a store is returned to the caller in the "where" = "1"
     * case.
     */
    public static final int BELONG =0 ;
    TextView mTvStoreNum;//门店总数
    EmptyRecyclerView mRvStore;//门店列表
    SmartRefreshLayout mRefreshLayoutStore;//下拉刷新布局
    TextView mTvEmptyView;//空数据显示
    private String catogery_id;
    private String catogery_name;
    private SubStoreRvAdapter subStoreRvAdapter;
    /**
     * Mirror of the adapter's rows, cleared on refresh and appended on load-more so that positions
     * from onItemClick index the same store.
     */
    List<ZdSelectMainStoreBean.ResponseBean.DataBean> mainStoreList = new ArrayList<>();
    /**
     * Page number last requested; reset to 1 on refresh and raised by one before each load-more
     * request.
     */
    private int page_no = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stores;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        if (getArguments() != null) {
            catogery_id = getArguments().getString("catogery_id");
            catogery_name = getArguments().getString("catogery_name");
        }
        initRecyclerview();
        //请求数据
        if (subStoreRvAdapter.getItemCount() <= 0) {
            page_no = 1;
            httpGetStoreList(true);
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * 初始化下拉刷新,上拉加载
     * 初始化列表
     */
    private void initRecyclerview() {
        mRvStore.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRefreshLayoutStore.setOnRefreshListener(this);
        mRefreshLayoutStore.setOnLoadMoreListener(this);
        subStoreRvAdapter = new SubStoreRvAdapter(getActivity());
        subStoreRvAdapter.setOnItemClickListener(this);
        mRvStore.setAdapter(subStoreRvAdapter);
        mRvStore.setEmptyView(mTvEmptyView);
    }

    /**
     * 获取总店列表
     */
    private void httpGetStoreList(final boolean isInit) {
        // With no connection nothing is requested, but the refresh or load-more animation that
        // triggered the call is still stopped as failed.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            if(isInit){
                mRefreshLayoutStore.finishRefresh(false);
            }else {
                mRefreshLayoutStore.finishLoadMore(false);
            }
            return;
        }
        // The page is chosen before sending: a refresh after three load-mores sends page 1, while
        // a load-more from page 3 sends page 4.
        if(isInit){
            page_no=1;
        }else {
            page_no++;
        }
        HttpParams params = new HttpParams();
        params.put("page", ""+page_no);
        params.put("category_id", catogery_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGE_BRANCH_STORE, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    ZdSelectMainStoreBean msg = new Gson().fromJson(data, ZdSelectMainStoreBean.class);
                    List<ZdSelectMainStoreBean.ResponseBean.DataBean> dataList = msg.getResponse().getData();
                    // A response without a data list ends the refresh or load-more as failed and
                    // leaves the list and the store count unchanged.
                    if(dataList==null){
                        if(isInit){
                            mRefreshLayoutStore.finishRefresh(false);
                        }else {
                            mRefreshLayoutStore.finishLoadMore(false);
                        }
                        return;
                    }
                    // The count shown is the server's total, not the number of rows loaded so far.
                    mTvStoreNum.setText(""+msg.getResponse().getTotal());
                    // A refresh replaces both the mirror list and the adapter's rows with this
                    // page; a load-more appends the page to both.
                    if(isInit){
                        mRefreshLayoutStore.finishRefresh(true);
                        mainStoreList.clear();
                        mainStoreList.addAll(dataList);
                        subStoreRvAdapter.setNewInstance(dataList);
                    }else {
                        mainStoreList.addAll(dataList);
                        subStoreRvAdapter.addData(dataList);
                        // An empty page marks the layout as having no more data; otherwise the
                        // load-more animation finishes after a 500 ms delay.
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

    /**
     * 门店列表点击事件
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The "where" extra picks the action: "0" and "2" open the purchase screen for the tapped
        // store, "1" returns the store's id and name to the caller and closes the activity, and
        // any other value does nothing.
        if(getActivity().getIntent().getStringExtra("where").equals("0")){
            //购物车分类商品我重fragment跳转
            Intent intent=new Intent(getActivity(), PurchaseActivity.class);
            intent.putExtra("catogray_id",getActivity().getIntent().getStringExtra("catogray_id"));
            intent.putExtra("location","0");
            intent.putExtra("sub_store_id",mainStoreList.get(position).getId()+"");
            startActivity(intent);
        }else if(getActivity().getIntent().getStringExtra("where").equals("1")){
            Intent intent=new Intent(getActivity(), AddCangkuActivity.class);
            intent.putExtra("store_id",mainStoreList.get(position).getId()+"");
            intent.putExtra("store_name",mainStoreList.get(position).getTitle());
            // The store is handed back with result code BELONG (0), and finishing the activity
            // delivers that result to the caller.
            getActivity().setResult(BELONG,intent);
            getActivity().finish();
        }else if(getActivity().getIntent().getStringExtra("where").equals("2")){
            //门店详情，直接购买,跳转购买界面
            Intent intent=new Intent(getActivity(), PurchaseActivity.class);
            // Case "2" passes the host's goods_list extra through with location "1", in place of
            // the category id sent in case "0".
            intent.putExtra("sub_store_id",mainStoreList.get(position).getId()+"");
            intent.putExtra("goods_list",getActivity().getIntent().getStringExtra("goods_list"));
            intent.putExtra("location","1");//0标示购物车商品跳转至购买
            startActivity(intent);
        }

    }
}
