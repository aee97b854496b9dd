/*
 * Loads a play list once, when the view is initialised, and shows it in an XListView with both
 * pull gestures turned off. The request is built from the "id" and "token" extras of the host
 * activity's intent. On success the parsed items are appended to playList, which the adapter was
 * built over, and the adapter is then notified to redraw.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.zd.adapter.PlayListAdapter;
import com.example.bobocorn_sj.ui.zd.bean.PlayListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.bobocorn_sj.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class PlayListFragment extends BaseFragment {

    XListView mLvPlayList;
    private PlayListAdapter playListAdapter;
    /**
     * The same list object is handed to PlayListAdapter, so items added here show up after
     * notifyDataSetChanged.
     */
    private List<PlayListBean.ResponseBean> playList=new ArrayList<>();

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        loadingDialog=new LoadingDialog(getActivity(),"",R.style.ShareDialog);
        // 初始化列表
        //设置你的不可以刷新
        mLvPlayList.setPullLoadEnable(false);
        // With both pull gestures off, nothing in the list triggers a reload. httpPlayList runs
        // only from initView.
        mLvPlayList.setPullRefreshEnable(false);
        playListAdapter=new PlayListAdapter(getActivity(),playList);
        mLvPlayList.setAdapter(playListAdapter);
        httpPlayList();
    }

    private void httpPlayList() {
        // When offline, only a toast is shown: the dialog is not opened and no retry follows.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        HttpParams params=new HttpParams();
        // The extras are read from the host activity's intent each time a request is made. "id" is
        // sent as audit_num.
        Intent intent = getActivity().getIntent();
        params.put("audit_num",intent.getStringExtra("id"));
        params.put("token",intent.getStringExtra("token"));
        OkGoUtils.OkGoPost(HttpInterfaceCinema.TMS_GET_PLAY_LIST, this, params, getActivity(),loadingDialog,new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    PlayListBean playListBean=new Gson().fromJson(result,PlayListBean.class);
                    List<PlayListBean.ResponseBean>  response = playListBean.getResponse();
                    // A missing response array leaves the list as it is and shows no message.
                    if(response==null){
                        return;
                    }
                    // Items are appended rather than replaced, so every successful call adds its
                    // items to those already shown.
                    playList.addAll(response);
                    playListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_play_list;
    }
}
