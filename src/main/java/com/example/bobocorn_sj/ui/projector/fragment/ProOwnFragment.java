package com.example.bobocorn_sj.ui.projector.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.projector.bean.ProMineInfo;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.MyMarqueeTextView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

/**
 * Profile screen. It shows the user and venue details and a badge for each message type, and each
 * message row opens the message centre on a chosen tab.
 */
public class ProOwnFragment extends BaseFragment {
    TextView mTvUserName;
    TextView mUserType;
    TextView mTvUserPhonenum;
    TextView mTvMainType;
    TextView mTvMainName;
    TextView mTvBelongArea;
    /**
     * Must stay a MyMarqueeTextView to match the view bound to tv_detail_address.
     */
    MyMarqueeTextView mTvDetailAddress;
    TextView mTvOrdermsgNum;
    TextView mTvSysmsgNum;
    TextView mTvAccountmsgNum;
    TextView mTvBeforeNum;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_proown;
    }

    @Override
    protected void initView() {
        // Created before httpGetinfo() so the show() call there has a dialog. The same dialog is
        // handed to OkGoPost.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        // Data loads once for each initView call, and onLazyLoad does nothing. Badge counts do not
        // refresh until the view is built again.
        httpGetinfo();
    }

    @Override
    protected void onLazyLoad() {

    }

    public void httpGetinfo() {
        // When offline, the method shows a toast and returns before the dialog is shown and
        // without a request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_MAIN_INFO, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String gsonString) {
                // A parse error or any null part of response, head, list or message ends here.
                // Fields already set keep their new text and later fields keep their old text.
                try {
                    ProMineInfo proMineInfo = new Gson().fromJson(gsonString, ProMineInfo.class);
                    mTvUserName.setText(proMineInfo.getResponse().getHead().getReal_name());
                    mUserType.setText(proMineInfo.getResponse().getHead().getUser_type());
                    mTvUserPhonenum.setText(proMineInfo.getResponse().getHead().getUser_mobile());
                    mTvMainType.setText(proMineInfo.getResponse().getList().getType());
                    mTvMainName.setText(proMineInfo.getResponse().getList().getTitle());
                    mTvBelongArea.setText(proMineInfo.getResponse().getList().getArea());
                    mTvDetailAddress.setText(proMineInfo.getResponse().getList().getAddress());
                    int order_num = proMineInfo.getResponse().getMessage().getOrder_num();
                    // A count of zero or below hides the badge instead of showing "0". For
                    // example, order_num 3 shows "3" and order_num 0 hides it.
                    if (order_num > 0) {
                        // Prepending "" makes the int a String. Passing the int alone would pick
                        // the setText overload that takes a resource id.
                        mTvOrdermsgNum.setText("" + order_num);
                        mTvOrdermsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvOrdermsgNum.setVisibility(View.GONE);
                    }
                    int sys_num = proMineInfo.getResponse().getMessage().getSys_num();
                    if (sys_num > 0) {
                        mTvSysmsgNum.setText("" + sys_num);
                        mTvSysmsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvSysmsgNum.setVisibility(View.GONE);
                    }
                    int account_num = proMineInfo.getResponse().getMessage().getAccount_num();
                    if (account_num > 0) {
                        mTvAccountmsgNum.setText("" + account_num);
                        mTvAccountmsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvAccountmsgNum.setVisibility(View.GONE);
                    }
                    int ad_num = proMineInfo.getResponse().getMessage().getAd_num();
                    if (ad_num > 0) {
                        mTvBeforeNum.setText("" + ad_num);
                        mTvBeforeNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvBeforeNum.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public void click(View view) {
        // The "msg" extra picks what MessageCenterActivity shows: "1" for order, "2" for system,
        // "3" for account and "4" for before_show_msg.
        switch (view.getId()) {
            case R.id.image_setting: {
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            }
            case R.id.rl_order_msg: {
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                intent.putExtra("msg", "1");
                startActivity(intent);
                break;
            }
            case R.id.rl_system_msg: {
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                intent.putExtra("msg", "2");
                startActivity(intent);
                break;
            }
            case R.id.rl_account_msg: {
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                intent.putExtra("msg", "3");
                startActivity(intent);
                break;
            }
            case R.id.before_show_msg: {
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                intent.putExtra("msg", "4");
                startActivity(intent);
                break;
            }
            // The binder sets this method as the click handler only for the five ids above.
            default:
                break;
        }
    }

}
