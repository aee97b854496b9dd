/*
 * Shows channels fetched from HEXIAO_CHANNEL_LIST in a vertical RecyclerView with dividers. A tap
 * opens HeXiaoMainActivity with the tapped channel's id and the unchanged store id. initView must
 * create loadingDialog and the adapter before getChannelInfo runs, because the request shows the
 * dialog and its callback fills the adapter.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.HeXiaoChannelAdapter;
import com.example.bobocorn_sj.ui.zd.bean.HeXiaoChannelBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HeXiaoChannelActivity extends BaseSwipebackActivity implements OnItemClickListener {


    TextView mTvTitle;
    RecyclerView mRvChannel;

    private HeXiaoChannelAdapter channelAdapter;
    private List<HeXiaoChannelBean.ResponseBean> dataList = new ArrayList<>();
    /**
     * Read as an int extra; it is 0 when the launching intent lacks "store_id".
     */
    private int storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_he_xiao_channel;
    }



    @Override
    public void initView() {
        mTvTitle.setText("核销");
        if (getIntent()!=null){
            storeId = getIntent().getIntExtra("store_id", 0);
        }

        mRvChannel.setLayoutManager(new LinearLayoutManager(this));
        mRvChannel.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvChannel.setHasFixedSize(true);
        mRvChannel.setNestedScrollingEnabled(false);
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);

        channelAdapter = new HeXiaoChannelAdapter(this);
        // The activity itself receives item taps in onItemClick.
        channelAdapter.setOnItemClickListener(this);
        mRvChannel.setAdapter(channelAdapter);
        getChannelInfo();
    }

    private void getChannelInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        // Posts with no parameters, so the channel list does not depend on storeId.
        OkGoUtils.OkGoPost(HttpInterface.HEXIAO_CHANNEL_LIST, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                HeXiaoChannelBean heXiaoChannelBean = new Gson().fromJson(s, HeXiaoChannelBean.class);
                List<HeXiaoChannelBean.ResponseBean> responseBeans = heXiaoChannelBean.getResponse();
                // An empty response returns without calling setNewData, so the adapter keeps
                // whatever it already held.
                if (responseBeans.size() == 0) {
                    return;
                } else {
                    channelAdapter.setNewData(responseBeans);
                }

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's data, which setNewData replaced, so position matches
        // the row that was tapped.
        List<HeXiaoChannelBean.ResponseBean> data = adapter.getData();
        Intent intent = new Intent(HeXiaoChannelActivity.this, HeXiaoMainActivity.class);
        intent.putExtra("id", data.get(position).getId());
        // Passed through as an int, so the receiving screen must read it with an int getter.
        intent.putExtra("store_id", storeId);
        startActivity(intent);
    }
}
