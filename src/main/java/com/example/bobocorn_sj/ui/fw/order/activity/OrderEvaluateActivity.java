/*
 * Either lists the existing reviews of an order or lets the user write one, depending on the
 * reviews extra. initView stores trade_id and chooses the mode. When reviews is "1", it hides the
 * input and submit views and loads the reviews; otherwise it hides the list and waits for a submit
 * click. Both requests post trade_id, and a successful submit hands the response to
 * OrderUtil.finishWithOrder together with ORDER_FLAG.
 */
package com.example.bobocorn_sj.ui.fw.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.OrderUtil;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 订单评价
 * reviews: "0" 未评价(去评价)  "1" 已评价(查看评价), trade_id: 订单id
 * 去评价:填写评价提交(CREATE_REVIEW),从订单列表来时(itemPos、MyOrderList)以 ORDER_FLAG 带回 updateOrderList
 * 查看评价:订单的评价列表(GET_REVIEW)
 */
public class OrderEvaluateActivity extends BaseSwipebackActivity {

    /**
     * Code passed to OrderUtil.finishWithOrder after a successful review submit.
     */
    private final int ORDER_FLAG = 23;
    /**
     * Keys read from each review object. In the same order, they are also the SimpleAdapter source
     * keys matched to the three row text views.
     */
    private static final String[] FIELDS = {"realname", "created_at", "content"};

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_review_content)
    EditText mEtReviewContent;
    @Bind(R.id.tv_review_submit)
    TextView mTvReviewSubmit;
    @Bind(R.id.lv_review)
    ListView mLvReview;
    @Bind(R.id.tv_empty_view)
    TextView mTvEmptyView;

    private String trade_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        trade_id = getIntent().getStringExtra("trade_id");
        // Any value other than "1", including a missing extra, opens the writing mode.
        if ("1".equals(getIntent().getStringExtra("reviews"))) {
            mTvTitle.setText("查看评价");
            mEtReviewContent.setVisibility(View.GONE);
            mTvReviewSubmit.setVisibility(View.GONE);
            // Set before loading so the empty text shows while no adapter exists, if the request
            // fails, or if no reviews come back.
            mLvReview.setEmptyView(mTvEmptyView);
            httpReviews();
        } else {
            mTvTitle.setText("订单评价");
            mLvReview.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_review_submit})
    public void click(View view) {
        if (view.getId() == R.id.tv_review_submit) {
            httpCreateReview();
        }
    }

    private void httpReviews() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_REVIEW, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONArray array = new JSONObject(json).getJSONArray("response");
                    List<Map<String, String>> reviewList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> review = new HashMap<>();
                        for (String field : FIELDS) {
                            // optString gives an empty string for a missing field, so a review
                            // without realname still gets a row.
                            review.put(field, array.getJSONObject(i).optString(field));
                        }
                        reviewList.add(review);
                    }
                    // A new adapter is set for each response. The view ids line up with FIELDS by
                    // position; for example, created_at fills tv_review_time.
                    mLvReview.setAdapter(new SimpleAdapter(OrderEvaluateActivity.this, reviewList, R.layout.item_order_review,
                            FIELDS, new int[]{R.id.tv_review_user, R.id.tv_review_time, R.id.tv_review_content}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void httpCreateReview() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("trade_id", trade_id);
        // The text is trimmed, and an empty input is still posted as an empty content value.
        params.put("content", mEtReviewContent.getText().toString().trim());
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CREATE_REVIEW, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showShortToast(OrderEvaluateActivity.this, "评价成功");
                OrderUtil.finishWithOrder(OrderEvaluateActivity.this, ORDER_FLAG, json);
            }
        });
    }
}
