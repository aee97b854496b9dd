/*
 * Shows the user's profile screen: name, type and phone number, several account amounts, a
 * marketer count and four unread-message badges. A tap on any of fourteen views opens a matching
 * detail screen. The ButterKnife binder fills the @Bind fields and routes every tap to click. Each
 * time the fragment resumes, httpGetMainInfo posts a request, parses the JSON reply with Gson into
 * MineInfoBean and writes the values into the bound views, hiding each badge whose count is not
 * positive. The loading dialog created in initView is shown before each request and is handed to
 * OkGoUtils along with it.
 */
package com.example.bobocorn_sj.ui.fw.own.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.fw.main.activity.MarketPersonnelActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BalanceActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.BbcoinActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.MessageCenterActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SettingActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SpecialBalanceActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SpecialBbcoinActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.SubjectInfoActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.TMSActivity;
import com.example.bobocorn_sj.ui.fw.own.activity.YajinActivity;
import com.example.bobocorn_sj.ui.fw.own.bean.MineInfoBean;
import com.example.bobocorn_sj.ui.zd.activity.BonusDetailActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import butterknife.Bind;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的
 */

public class OwnFragment extends BaseFragment {


    /**
     * Field names must match the binder's assignments, and the fields stay package-private so it
     * can set them; they are null again after unbind.
     */
    @Bind(R.id.circle_imageView)
    CircleImageView mCircleView;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;//用户姓名
    @Bind(R.id.user_type)
    TextView mTvUserType;//用户类型
    @Bind(R.id.tv_user_phonenum)
    TextView mTvUserPhone;// 用户手机号
    @Bind(R.id.tv_balance)
    TextView mTvBalance;  //余额
    @Bind(R.id.tv_bbcoin)
    TextView mTvBbcoin;//bbcoin
    @Bind(R.id.tv_yajin)
    TextView mTvYajin;//押金
    @Bind(R.id.tv_special_balance)
    TextView mTvSpecialBalance;//特殊余额
    @Bind(R.id.tv_special_bbcoin)
    TextView mTvSpecialBbcoin;//特殊bbcoin
    @Bind(R.id.tv_tms)
    TextView mTvTMS;//tms
    @Bind(R.id.tv_bonus)
    TextView mTvBonus;//红包
    @Bind(R.id.tv_marketer_num)
    TextView mTvMarketerNum;//市场人员数量
    @Bind(R.id.tv_ordermsg_num)
    TextView mTvOrderMsgNum;//订单消息数量
    @Bind(R.id.tv_sysmsg_num)
    TextView mTvSysmsgNum;//系统消息数量
    @Bind(R.id.tv_accountmsg_num)
    TextView mTvAccountmsgNum;//账目消息数量
    @Bind(R.id.tv_before_num)
    TextView mTvBeforeNum;//展前绩效消息数量

     /**
      * Holds the message-count part of the latest reply that parsed up to that point; each such
      * reply replaces it.
      */
     private MineInfoBean.ResponseBean.MessageBean messageBean;
    @Override
    protected int getLayoutResource() {
        // This layout must contain every id the binder requires, or binding fails.
        return R.layout.fragment_own;
    }

    @Override
    protected void initView() {
        // httpGetMainInfo calls show on this dialog without a null check, so it must exist before
        // the first onResume.
        loadingDialog = new LoadingDialog(getActivity(),"", R.style.ShareDialog);
    }

    @Override
    protected void onLazyLoad() {


    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means amounts and badges are requested again whenever the user
        // comes back from a screen started by click.
        httpGetMainInfo();

    }

    /**
     * This id list has to match the listeners set in the binder; one handler serves all of them
     * and branches on the tapped view's id.
     */
    @OnClick({R.id.image_setting, R.id.balance_layout,R.id.bbcoin_layout, R.id.yajin_layout, R.id.marketer_layout, R.id.subjectInfo_layout, R.id.rl_order_msg, R.id.rl_system_msg, R.id.rl_account_msg, R.id.before_show_msg, R.id.special_balance_layout,R.id.special_bbcoin_layout, R.id.bonus_layout, R.id.tms_layout})
    public void click(View view) {
        // An id with no case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.image_setting:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.balance_layout:
                //余额
                Intent balance_in  = new Intent(getActivity(), BalanceActivity.class);
                // The balance, bbcoin, deposit, special balance, special bbcoin and TMS screens
                // all receive the extra direction set to "2"; what it selects is decided by the
                // receiving activities.
                balance_in.putExtra("direction", "2");
                startActivity(balance_in);
                break;
            case R.id.bbcoin_layout:
                //bbcoin
                Intent bbcoin_in = new Intent(getActivity(), BbcoinActivity.class);
                bbcoin_in.putExtra("direction", "2");
                startActivity(bbcoin_in);
                break;
            case R.id.yajin_layout:
                //押金
                Intent yajin_in = new Intent(getActivity(), YajinActivity.class);
                yajin_in.putExtra("direction", "2");
                startActivity(yajin_in);
                break;
            case R.id.marketer_layout:
                //市场人员
                startActivity(new Intent(getActivity(), MarketPersonnelActivity.class));
                break;
            case R.id.subjectInfo_layout:
                //主体信息
                startActivity(new Intent(getActivity(), SubjectInfoActivity.class));
                break;
            case R.id.rl_order_msg:
                //订单消息
                Intent order_in = new Intent(getActivity(), MessageCenterActivity.class);
                // All four message rows open MessageCenterActivity and differ only in the msg
                // extra: "1" for order, "2" for system, "3" for account and "4" for pre-show
                // performance, as the case comments say.
                order_in.putExtra("msg", "1");
                startActivity(order_in);
                break;
            case R.id.rl_system_msg:
                //系统消息
                Intent system_in = new Intent(getActivity(), MessageCenterActivity.class);
                system_in.putExtra("msg", "2");
                startActivity(system_in);
                break;
            case R.id.rl_account_msg:
                //账目消息
                Intent account_in = new Intent(getActivity(), MessageCenterActivity.class);
                account_in.putExtra("msg", "3");
                startActivity(account_in);
                break;
            case R.id.before_show_msg:
                //展前绩效消息
                Intent index_in = new Intent(getActivity(), MessageCenterActivity.class);
                index_in.putExtra("msg", "4");
                startActivity(index_in);
                break;
            case R.id.special_balance_layout:
                //特殊余额
                Intent special_balance_in = new Intent(getActivity(), SpecialBalanceActivity.class);
                special_balance_in.putExtra("direction", "2");
                startActivity(special_balance_in);
                break;
            case R.id.special_bbcoin_layout:
                //特殊bbcoin
                Intent special_bbcoin_in = new Intent(getActivity(), SpecialBbcoinActivity.class);
                special_bbcoin_in.putExtra("direction","2");
                startActivity(special_bbcoin_in);
                break;
            case R.id.bonus_layout:
                //红包
                startActivity(new Intent(getActivity(), BonusDetailActivity.class));
                break;
            case R.id.tms_layout:
                //tms
                Intent tms_in = new Intent(getActivity(), TMSActivity.class);
                tms_in.putExtra("direction", "2");
                startActivity(tms_in);
                break;
        }
    }

    private void httpGetMainInfo() {
        // With no connection it only shows a toast and returns, so no dialog appears and the views
        // keep whatever they showed before.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        // Shown before the post; the same dialog goes to OkGoUtils, and nothing in this method
        // dismisses it.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_MAIN_INFO, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {

                // Any exception from parsing or from a missing part of the reply, such as a null
                // head, money, list or message, is caught here. In that case the views set earlier
                // in the block keep their new values, and the views after the failing line keep
                // their old ones.
                try {
                    MineInfoBean mineInfoBean = new Gson().fromJson(s, MineInfoBean.class);
                    mTvUserName.setText(mineInfoBean.getResponse().getHead().getReal_name());
                    mTvUserPhone.setText(mineInfoBean.getResponse().getHead().getUser_mobile());
                    mTvUserType.setText(mineInfoBean.getResponse().getHead().getUser_type());
                    //余额
                    mTvBalance.setText(mineInfoBean.getResponse().getMoney().getMoney());
                    //bbcoin
                    mTvBbcoin.setText(mineInfoBean.getResponse().getMoney().getBbcoin());
                    //押金
                    mTvYajin.setText(mineInfoBean.getResponse().getMoney().getDeposit());
                    //特殊余额
                    mTvSpecialBalance.setText(mineInfoBean.getResponse().getMoney().getSpecial_money());
                    //特殊bbcoin
                    mTvSpecialBbcoin.setText(mineInfoBean.getResponse().getMoney().getSpecial_bbcoin());
                    //tms
                    mTvTMS.setText(mineInfoBean.getResponse().getMoney().getSpecial_tms());
                    //红包
                    mTvBonus.setText(mineInfoBean.getResponse().getMoney().getAd_cash());
                    //市场人员
                    mTvMarketerNum.setText(mineInfoBean.getResponse().getList().getMarketer_num() + "");

                    //消息
                    messageBean = mineInfoBean.getResponse().getMessage();
                    //订单消息
                    int order_num = mineInfoBean.getResponse().getMessage().getOrder_num();
                    // A count of zero or below hides the badge with GONE, so it takes no space.
                    // For example, order_num 3 shows "3"; a later reply with 0 hides the badge,
                    // and its text stays "3" underneath.
                    if (order_num > 0) {
                        // Concatenating with an empty string turns the count into text; passing
                        // the int alone would make setText treat it as a string resource id.
                        mTvOrderMsgNum.setText(order_num + "");
                        mTvOrderMsgNum.setVisibility(View.VISIBLE);
                    }else {
                        mTvOrderMsgNum.setVisibility(View.GONE);
                    }
                    //系统消息
                    int sys_num = mineInfoBean.getResponse().getMessage().getSys_num();
                    // Same rule for system messages: the badge is shown only for a positive
                    // sys_num.
                    if (sys_num > 0) {
                        mTvSysmsgNum.setText(sys_num + "");
                        mTvSysmsgNum.setVisibility(View.VISIBLE);
                    }else {
                        mTvSysmsgNum.setVisibility(View.GONE);
                    }
                    //账目消息
                    int account_num = mineInfoBean.getResponse().getMessage().getAccount_num();
                    // Same rule for account messages, driven by account_num.
                    if (account_num > 0) {
                        mTvAccountmsgNum.setText(account_num + "");
                        mTvAccountmsgNum.setVisibility(View.VISIBLE);
                    }else {
                        mTvAccountmsgNum.setVisibility(View.GONE);
                    }
                    //展前绩效消息
                    int ad_num = mineInfoBean.getResponse().getMessage().getAd_num();
                    // Same rule for pre-show performance messages, driven by ad_num.
                    if (ad_num > 0) {
                        mTvBeforeNum.setText(ad_num + "");
                        mTvBeforeNum.setVisibility(View.VISIBLE);
                    }else {
                        mTvBeforeNum.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    // Failures are only printed to the log; the user sees no message, and the
                    // screen keeps its partly updated values.
                    e.printStackTrace();
                }

            }
        });

    }


}
