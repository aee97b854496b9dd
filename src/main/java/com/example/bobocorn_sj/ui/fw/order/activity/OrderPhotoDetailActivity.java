/*
 * Shows the inspection photos submitted for an order in a three-column grid and opens any photo in
 * ImageShowActivity. initView sets up the adapter and empty view, then calls httpPhotoDetail. That
 * method posts trade_id, turns the response array into a list of image URLs, and takes the submit
 * time from the first entry. A tap passes the URL of the tapped photo to the viewer.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.activity.ImageShowActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.EmptyRecyclerView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;

/**
 * 发货审核照片列表(拍照核销详情):订单提交的验货照片(CHECK_PHOTO_DETAIL),点开看大图
 */
public class OrderPhotoDetailActivity extends BaseSwipebackActivity implements OnItemClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_order_no)
    TextView mTvOrderNo;
    @Bind(R.id.tv_photo_time)
    TextView mTvPhotoTime;
    @Bind(R.id.rv_photo)
    EmptyRecyclerView mRvPhoto;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;

    private BaseQuickAdapter<String, BaseViewHolder> photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_photo_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("拍照核销详情");
        // order_no only labels the header; the request in httpPhotoDetail uses the separate
        // trade_id extra, so callers must supply both.
        mTvOrderNo.setText("订单编号:" + getIntent().getStringExtra("order_no"));
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        // The items are plain URL strings, and Glide loads each one into iv_photo when its row is
        // bound.
        photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_photo) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String url) {
                Glide.with(OrderPhotoDetailActivity.this).load(url).into((ImageView) helper.getView(R.id.iv_photo));
            }
        };
        photoAdapter.setOnItemClickListener(this);
        mRvPhoto.setAdapter(photoAdapter);
        mRvPhoto.setEmptyView(mTvEmptyView);
        httpPhotoDetail();
    }

    private void httpPhotoDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", getIntent().getStringExtra("trade_id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CHECK_PHOTO_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONArray array = new JSONObject(json).getJSONArray("response");
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // optString gives an empty string for an entry without a url, and that
                        // entry still takes a grid cell.
                        urls.add(array.getJSONObject(i).optString("url"));
                    }
                    // All photos share one submit time, read from the first entry; with no
                    // entries, the time label keeps its layout text.
                    if (array.length() > 0) {
                        mTvPhotoTime.setText("提交时间:" + array.getJSONObject(0).optString("created_at"));
                    }
                    // setNewData replaces the whole list, so a repeated load does not append.
                    photoAdapter.setNewData(urls);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(this, ImageShowActivity.class);
        // position indexes the adapter's current data, so the URL passed is the one shown in the
        // tapped cell.
        intent.putExtra("data", photoAdapter.getItem(position));
        startActivity(intent);
    }
}
