/*
 * Shows the details of one price-change record that arrives through the launching intent. initView
 * sets the screen title, reads the record, and then calls renderView, which fills the creation and
 * review text views and the review icon. The view fields must already be bound before initView
 * runs, because it writes to them right away.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.ChangePriceRecordBean;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 改价记录详情Activity
 */

public class ChangePriceRecordDetailActivity extends BaseActivity {


    /**
     * These fields are package-private so that the binder in the same package can assign them
     * directly.
     */
    TextView mTvTitle;
    TextView mTvCreatedYear;
    TextView mTvCreatedTime;
    TextView mTvCreatedName;
    TextView mTvPriceDetail;
    TextView mTvReviewYear;
    ImageView mIvReviewUser;
    TextView mTvReviewTime;
    TextView mTvReviewName;
    TextView mTvRemark;
    ImageView mIvCreatedUser;
    CardView mCardViewReview;
    View mViewCircle2;



    private ArrayList<HashMap<String, Object>> listItem;


    /**
     * This is the record being shown. It is null when the intent has no "goodsBean" extra, and
     * then renderView leaves every view as the layout defines it.
     */
    private ChangePriceRecordBean.ResponseBean.DataBean goodsBean;


    @Override
    public void initView() {
        // The loadingDialog field comes from the parent class and is given an empty message here.
        loadingDialog = new LoadingDialog(ChangePriceRecordDetailActivity.this, "", R.style.ShareDialog);

        mTvTitle.setText("改价记录详情");

        goodsBean = getIntent().getParcelableExtra("goodsBean");
        renderView();

    }

    private void renderView() {
        if (null != goodsBean) {

            //创建时间
            if (!TextUtils.isEmpty(goodsBean.getCreated())) {
                // The value must contain a space, because index 1 is read. Text before the first
                // space goes to the year view, and text after it goes to the time view.
                String[] strings = goodsBean.getCreated().split(" ");
                mTvCreatedYear.setText(strings[0].toString());
                mTvCreatedTime.setText(strings[1].toString());
            }
            //审核时间
            if(!TextUtils.isEmpty(goodsBean.getReview_time())){
                // The circle marker and the review card always change visibility together. Both
                // appear only when a review time exists.
                mViewCircle2.setVisibility(View.VISIBLE);
                mCardViewReview.setVisibility(View.VISIBLE);

                String[] strings2 = goodsBean.getReview_time().split(" ");
                mTvReviewYear.setText(strings2[0].toString());
                mTvReviewTime.setText(strings2[1].toString());

                //判断审核状态
                if (goodsBean.getStatus() == 1) {
                    // Status 1 shows the tick icon and status 2 shows the cross icon. Any other
                    // status leaves the image as it was.
                    mIvReviewUser.setImageResource(R.mipmap.ic_review_dui);
                } else if(goodsBean.getStatus() ==2){
                    mIvReviewUser.setImageResource(R.mipmap.ic_review_cuo);
                }

            }else {
                mViewCircle2.setVisibility(View.GONE);
                mCardViewReview.setVisibility(View.GONE);
            }

            //创建人
            mTvCreatedName.setText(goodsBean.getCreate_user_name());
            //改价详情
            mTvPriceDetail.setText("改价: " + goodsBean.getPrice_detail());

            // The reviewer name and the remark are written only when a reviewer name exists.
            // Otherwise both views keep their layout text.
            if(!TextUtils.isEmpty(goodsBean.getReview_user_name())){
                mTvReviewName.setText(goodsBean.getReview_user_name());
                //备注
                mTvRemark.setText("备注: " + goodsBean.getRemark());
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_price_record_detail;
    }

}
