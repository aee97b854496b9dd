/*
 * Shows one main store with its balances, managers, agency and sub-stores, and lets the user open
 * a sub-store, add one, view the main store's orders, edit it or delete it. httpGetSubStoreList
 * fills the header views and substoreList from the parsed reply. It runs from initView, again on a
 * resume that follows a pause, and on matching StoreEvents. The reply's main_store_id feeds the
 * popup actions, and a confirmed delete broadcasts a StoreEvent and finishes the screen.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.events.StoreEvent;
import com.example.bobocorn_sj.ui.fw.order.activity.DistributionOrderActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.SubstoreAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.SubstoreBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyListView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SubStoreListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Kept so the popup's row listener can dismiss the window it sits in before it acts.
     */
    private CustomPopWindow customPopWindow;

    TextView mTvTitle;
    ImageView mImageRightTitlt;
    TextView mTvMainStoreName;
    TextView mTvMainStoreShopowner;
    TextView mTvAgency;
    RelativeLayout manageLayout;
    RelativeLayout mAgencyLayout;
    TextView mTvBbcoin;
    TextView mTvBalance;
    TextView mTvSubStoreNum;
    MyListView mListViewSubStore;
    ImageView mImageManage;
    /**
     * The list backing the adapter; onItemClick indexes it by row position, so it should change
     * only together with the adapter, as the fetch does with clear and then addAll.
     */
    private List<SubstoreBean.ResponseBean.SubStoreListBean> substoreList = new ArrayList<>();
    private SubstoreAdapter substoreAdapter;
    /**
     * Set from each successful fetch reply rather than from the intent, and sent as the store id
     * by the history, edit and delete actions.
     */
    String main_store_id;
    String main_store_title;
    /**
     * Holds one "name | mobile" line per main-store manager; it is rebuilt on each fetch that
     * returns more than one manager and is handed to ManageListActivity.
     */
    ArrayList<String> listManage = new ArrayList<>();
    ArrayList<String> listAgency =new ArrayList<>();
    private OkCancelDialog okCancelDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_store_list;
    }

    /**
     * Records that the screen was paused; it starts false, so an onResume with no earlier pause
     * does not fetch.
     */
    Boolean up = false;

    @Override
    public void initView() {
        initToolbar();
        // Must exist before the first fetch, because httpGetSubStoreList hands it to OkGoPost and
        // dismisses it after a successful update.
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mListViewSubStore.setOnItemClickListener(this);
        httpGetSubStoreList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so StoreEvents refresh the list even while
        // another screen is on top.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: tapping a sub-store opens StoreDetailActivity and onPause sets up; coming back
        // here refetches once and clears the flag.
        if (up) {
            httpGetSubStoreList();
            up = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreEvent storeEvent) {
        // Because && binds tighter than ||, this reloads for type "1" with action "update", or for
        // type "2" with action "delete". The ("1", "delete") event this screen posts in
        // httpDeleteStore matches neither case.
        if ((storeEvent.getType().equals("1") && storeEvent.getAction().equals("update")) || (storeEvent.getType().equals("2")) && storeEvent.getAction().equals("delete")) {
            httpGetSubStoreList();
        }
    }


    private void initToolbar() {
        mImageRightTitlt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, StoreDetailActivity.class);
        intent.putExtra("sub_store_id", substoreList.get(position).getId() + "");
        startActivity(intent);
    }

    /**
     * Called by the view binder for the two ids it wires; any other id falls through the switch
     * and does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_substore_layout:
                startActivity(new Intent(SubStoreListActivity.this, CreateSubStoreActivity.class));
                break;
            case R.id.image_other_title:
                showPopuWinow();
                break;
        }
    }

    /**
     * Builds the popup afresh on each tap and wires its rows before showing it below the title
     * icon, shifted up by 20 pixels; the new window replaces customPopWindow.
     */
    private void showPopuWinow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.store_edit_pop, null);
        //处理弹窗内容点击事件
        handleLogic(contentView);
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .create()
                .showAsDropDown(mImageRightTitlt, 0, -20);
    }

    /**
     * One listener serves all three rows: it closes the popup first, then picks the action by view
     * id.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.dissmiss();
                }
                Intent intent = null;
                switch (v.getId()) {
                    case R.id.history_order_layout:
                        intent = new Intent(SubStoreListActivity.this, DistributionOrderActivity.class);
                        intent.putExtra("store_id", main_store_id);
                        startActivity(intent);
                        break;
                    case R.id.edit_store_layout:
                        intent = new Intent(SubStoreListActivity.this, EditMainStoreActivity.class);
                        intent.putExtra("main_store_id", main_store_id);
                        startActivity(intent);
                        break;

                    // Deletion needs a second confirmation: only the dialog's ok button starts
                    // httpDeleteStore. The dialog is kept in okCancelDialog so that a successful
                    // delete can dismiss it.
                    case R.id.delete_store_layout:
                        okCancelDialog = new OkCancelDialog(SubStoreListActivity.this, "", R.style.ShareDialog, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.ok) {
                                    httpDeleteStore();
                                }
                            }
                        }, "确认删除?");
                        okCancelDialog.show();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.history_order_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.edit_store_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.delete_store_layout).setOnClickListener(listener);
    }


    private void httpGetSubStoreList() {
        // When offline, the user gets a toast and no request is made, so the screen keeps its last
        // data.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // The request uses the intent's main_store_id, not the field, so every reload asks for the
        // store this screen was opened with.
        params.put("main_store_id", getIntent().getStringExtra("main_store_id"));
        OkGoUtils.OkGoPost(HttpInterface.SUB_STORE_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    SubstoreBean bean = new Gson().fromJson(result, SubstoreBean.class);
                    List<SubstoreBean.ResponseBean.SubStoreListBean> list = bean.getResponse().getSub_store_list();

                    // A reply without a sub-store list leaves every view and the list as they
                    // were.
                    if (list == null) return;
                    main_store_id = bean.getResponse().getMain_store_id();
                    main_store_title = bean.getResponse().getMain_store_title();
                    mTvMainStoreName.setText(main_store_title);
                    mTvTitle.setText(main_store_title);
                    String bbcoin = bean.getResponse().getBbcoin();
                    mTvBbcoin.setText(bbcoin);
                    String money = bean.getResponse().getMoney();
                    mTvBalance.setText(money);

                    List<SubstoreBean.ResponseBean.MainManagerListBean> main_manager_list = bean.getResponse().getMain_manager_list();
                    // With several managers, the row shows the count and an arrow and opens
                    // ManageListActivity; with exactly one, it shows that manager as "name |
                    // mobile" and hides the arrow; with none, the row is left unchanged. Example:
                    // three managers give the text "3" and three lines in listManage.
                    if (main_manager_list.size() > 1) {
                        mImageManage.setVisibility(View.VISIBLE);
                        mTvMainStoreShopowner.setText(main_manager_list.size()+"");
                        listManage.clear();
                        for (int i = 0; i < main_manager_list.size(); i++) {
                            listManage.add(main_manager_list.get(i).getRealname() + " | " + main_manager_list.get(i).getMobile());
                        }
                        // The listener reads listManage at tap time, so it sees the list from the
                        // latest fetch.
                        manageLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(SubStoreListActivity.this, ManageListActivity.class);
                                intent.putStringArrayListExtra("main_store_manage",listManage);
                                startActivity(intent);
                            }
                        });
                    }else if (main_manager_list.size() == 1){
                        mImageManage.setVisibility(View.GONE);
                        for (int i = 0; i < main_manager_list.size(); i++) {
                            mTvMainStoreShopowner.setText(main_manager_list.get(i).getRealname() + " | " + main_manager_list.get(i).getMobile());
                        }
                    }
                    String agency_title = bean.getResponse().getAgency_title();
                    mTvAgency.setText(agency_title);

                    // Refills the shared list in place, then installs a new adapter over it, so
                    // row positions match substoreList again.
                    substoreList.clear();
                    substoreList.addAll(list);
                    substoreAdapter = new SubstoreAdapter(SubStoreListActivity.this, substoreList);
                    mListViewSubStore.setAdapter(substoreAdapter);
                    substoreAdapter.notifyDataSetChanged();
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void httpDeleteStore() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("store_id", main_store_id);
        OkGoUtils.OkGoPost(HttpInterface.DELETE_STORE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The body is parsed only to require valid JSON; a reply that is not JSON
                    // throws here and skips the toast, the event and finish.
                    new JSONObject(result);
                    ToastUtils.showShortToast(SubStoreListActivity.this, "删除成功");
                    // Tells other subscribers that the store is gone before this screen closes.
                    EventBus.getDefault().post(new StoreEvent("1", "delete"));
                    finish();
                    okCancelDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
