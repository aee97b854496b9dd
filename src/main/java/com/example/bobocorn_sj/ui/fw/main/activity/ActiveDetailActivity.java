/*
 * Shows one activity's detail. initView sets the titles, hides the edit label and requests the
 * detail for the id in the launching intent. A successful response fills the cinema, advert and
 * remark texts, keeps both the parsed detail and the raw JSON, and reveals the edit label only
 * when photo records exist. Tapping edit then opens the advert-photo editor with the detail's ids
 * and names, a flat list of photo files and the raw JSON.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveStoreDeatilBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情：影院、阵地广告，可进入编辑阵地广告照片
 */
public class ActiveDetailActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    TextView mTvOtherTitle;
    TextView mTvCinemaName;
    TextView mTvPositionAdvert;
    TextView mTvRemark;

    /**
     * Raw response JSON, kept so the editor screen receives the full detail as a string.
     */
    private String strData;
    /**
     * Null until a response with a non-null body arrives; click does nothing while it is null.
     */
    private ActiveStoreDeatilBean.ResponseBean detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("活动详情");
        mTvOtherTitle.setText("编辑");
        mTvOtherTitle.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpActiveDetail();
    }

    public void click(View view) {
        if (view.getId() == R.id.tv_other_title && detail != null) {
            ArrayList<String> photoList = new ArrayList<>();
            if (detail.getPos_content_photo_record() != null) {
                // Photo records are nested lists, and flattening keeps their order: for example,
                // [[a, b], [c]] becomes [a, b, c].
                for (List<ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean> list : detail.getPos_content_photo_record()) {
                    for (ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean bean : list) {
                        photoList.add(bean.getPic_file());
                    }
                }
            }
            Intent intent = new Intent(this, EditPositionAdvertActivity.class);
            // Forwards the same id this screen was opened with.
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("pos_content_id", detail.getPos_content_id());
            intent.putExtra("cinemacode", detail.getCinemacode());
            intent.putExtra("cinemaname", detail.getCinemaname());
            intent.putExtra("name", detail.getName());
            intent.putStringArrayListExtra("photo_list", photoList);
            intent.putExtra("strData", strData);
            startActivity(intent);
        }
    }

    private void httpActiveDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.ACTIVITY_STORE_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    ActiveStoreDeatilBean bean = new Gson().fromJson(s, ActiveStoreDeatilBean.class);
                    // A response without a body leaves detail null and the edit label hidden.
                    if (bean.getResponse() == null) {
                        return;
                    }
                    // Set only after a usable body is found, so strData and detail always come
                    // from the same response.
                    strData = s;
                    detail = bean.getResponse();
                    mTvCinemaName.setText(detail.getCinemaname());
                    mTvPositionAdvert.setText(detail.getName());
                    mTvRemark.setText(detail.getRemark());
                    //有照片记录时才能编辑
                    if (detail.getPos_content_photo_record() != null && detail.getPos_content_photo_record().size() > 0) {
                        mTvOtherTitle.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
