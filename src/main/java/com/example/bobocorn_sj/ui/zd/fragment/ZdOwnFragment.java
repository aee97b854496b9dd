package com.example.bobocorn_sj.ui.zd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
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
import com.example.bobocorn_sj.ui.zd.activity.ClerkListActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import butterknife.Bind;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

public class ZdOwnFragment extends BaseFragment {


    @Bind(R.id.circleView)
    CircleImageView mCircleView;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_user_type)
    TextView mTvUserType;
    @Bind(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @Bind(R.id.total_wallet_layout)
    LinearLayout totalWalletLayout;
    @Bind(R.id.total_balance_layout)
    RelativeLayout balanceLayout;
    @Bind(R.id.total_special_balance_layout)
    RelativeLayout specialBalanceLayout;
    @Bind(R.id.total_special_bbcoin_layout)
    RelativeLayout specialBbtCoinLayout;
    @Bind(R.id.total_bbcoin_layout_2)
    RelativeLayout totalBbtCoinLayout;
    @Bind(R.id.total_special_tms_layout)
    RelativeLayout totalSpecialTmsLayout;
    @Bind(R.id.bonus_layout)
    RelativeLayout bonusLayout;
    @Bind(R.id.total_balance)
    TextView mTvTotalBalance;
    @Bind(R.id.total_special_balance)
    TextView mTvTotalSpecialBalance;
    @Bind(R.id.total_special_bbcoin)
    TextView mTvTotalSpecialBbcoin;
    @Bind(R.id.total_bbcoin)
    TextView mTvTotalBbcoin;
    @Bind(R.id.total_special_tms)
    TextView mTvTotalSpecialTms;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_bbcoin)
    TextView mTvBbcoin;
    @Bind(R.id.tv_yajin)
    TextView mTvYajin;
    @Bind(R.id.tv_special_balance)
    TextView mTvSpecialBalance;
    @Bind(R.id.tv_special_bbcoin)
    TextView mTvSpecialBbcoin;
    @Bind(R.id.tv_bonus)
    TextView mTvBonus;
    @Bind(R.id.tv_special_TMS)
    TextView mTvSpecialTms;
    @Bind(R.id.view_balance)
    View viewBalance;
    @Bind(R.id.view_bbcoin)
    View viewBbcoin;
    @Bind(R.id.view_special_balance)
    View viewSpecialBalance;
    @Bind(R.id.view_special_bbcoin)
    View viewSpecialBbcoin;
    @Bind(R.id.view_wallet)
    View viewWallet;
    @Bind(R.id.view_bonus)
    View viewBonus;
    @Bind(R.id.view_bbcoin_2)
    View viewTotalBbcoin;
    @Bind(R.id.tv_clerk)
    TextView mTvClerkNum;
    @Bind(R.id.tms_msg)
    RelativeLayout tmsMsg;
    @Bind(R.id.tv_cm_contact)
    TextView mTvCinemaManager;
    @Bind(R.id.ll_cm_contact)
    LinearLayout llCinemaManager;
    @Bind(R.id.tms_msg_num)
    TextView mTvTmsNum;
    @Bind(R.id.order_msg_num)
    TextView mTvOrderMsgNum;
    @Bind(R.id.system_msg_num)
    TextView mTvSysmsgNum;
    @Bind(R.id.account_msg_num)
    TextView mTvAccountmsgNum;
    @Bind(R.id.before_show_msg_num)
    TextView mTvBeforeNum;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_zd_own;
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        if (SPUtils.getValue(getActivity(), "gid").equals("19")) {

            if (SPUtils.getValue(getActivity(), "type").equals("0")) {

                llCinemaManager.setVisibility(View.VISIBLE);
                bonusLayout.setVisibility(View.VISIBLE);
                viewBonus.setVisibility(View.VISIBLE);
                tmsMsg.setVisibility(View.VISIBLE);
            } else if (SPUtils.getValue(getActivity(), "type").equals("1")) {
                bonusLayout.setVisibility(View.GONE);
                viewBonus.setVisibility(View.GONE);
                tmsMsg.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        httpGetInfo();
    }

    @OnClick({R.id.image_setting, R.id.clerk_layout, R.id.subjectInfo_layout, R.id.total_balance_layout,
            R.id.yajin_layout, R.id.total_special_balance_layout, R.id.total_bbcoin_layout, R.id.balance_layout,
            R.id.bbcoin_layout, R.id.special_balance_layout, R.id.special_bbcoin_layout, R.id.special_tms_layout,
            R.id.total_special_bbcoin_layout, R.id.total_special_tms_layout,
            R.id.tms_msg,R.id.rl_order_msg, R.id.rl_system_msg, R.id.rl_account_msg, R.id.before_show_msg,R.id.bonus_layout})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.image_setting:  //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.subjectInfo_layout:  //主体信息
                startActivity(new Intent(getActivity(), SubjectInfoActivity.class));
                break;
            case R.id.total_balance_layout:
                startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
            case R.id.yajin_layout:
                Intent intentYajin = new Intent(getActivity(), YajinActivity.class);
                intentYajin.putExtra("direction", "2");
                startActivity(intentYajin);
                break;
            case R.id.bbcoin_layout:
                Intent intentBbcoin = new Intent(getActivity(), BbcoinActivity.class);
                intentBbcoin.putExtra("direction", "2");
                startActivity(intentBbcoin);
                break;
            case R.id.total_bbcoin_layout:
                startActivity(new Intent(getActivity(), BbcoinActivity.class));
                break;
            case R.id.special_bbcoin_layout:
                Intent intentSpecialBbcoin = new Intent(getActivity(), SpecialBbcoinActivity.class);
                intentSpecialBbcoin.putExtra("direction", "2");
                startActivity(intentSpecialBbcoin);
                break;
            case R.id.special_tms_layout:
                Intent intentSpecialTms = new Intent(getActivity(), TMSActivity.class);
                intentSpecialTms.putExtra("direction", "2");
                startActivity(intentSpecialTms);
                break;
            case R.id.special_balance_layout:
                Intent intentSpecialBalance = new Intent(getActivity(), SpecialBalanceActivity.class);
                intentSpecialBalance.putExtra("direction", "2");
                startActivity(intentSpecialBalance);
                break;
            case R.id.total_special_bbcoin_layout:
                startActivity(new Intent(getActivity(), SpecialBbcoinActivity.class));
                break;
            case R.id.total_special_tms_layout:
                startActivity(new Intent(getActivity(), TMSActivity.class));
                break;
            case R.id.total_special_balance_layout:
                startActivity(new Intent(getActivity(), SpecialBalanceActivity.class));
                break;
            case R.id.balance_layout:
                Intent intentBalance = new Intent(getActivity(), BalanceActivity.class);
                intentBalance.putExtra("direction", "2");
                startActivity(intentBalance);
                break;
            case R.id.clerk_layout:     //店员管理
                startActivity(new Intent(getActivity(), ClerkListActivity.class));
                break;
            case R.id.tms_msg:      //TMS消息
                Intent tmsIntent = new Intent(getActivity(), MessageCenterActivity.class);
                tmsIntent.putExtra("msg", "5");
                startActivity(tmsIntent);
                break;
            case R.id.rl_order_msg:          //订单消息
                Intent intentOrder = new Intent(getActivity(), MessageCenterActivity.class);
                intentOrder.putExtra("msg", "1");
                startActivity(intentOrder);
                break;
            case R.id.rl_system_msg:          //系统消息
                Intent intentSystem = new Intent(getActivity(), MessageCenterActivity.class);
                intentSystem.putExtra("msg", "2");
                startActivity(intentSystem);
                break;
            case R.id.rl_account_msg:           //账户消息
                Intent intentAccount = new Intent(getActivity(), MessageCenterActivity.class);
                intentAccount.putExtra("msg", "3");
                startActivity(intentAccount);
                break;
            case R.id.before_show_msg:    //观影前消息
                Intent intentBSM = new Intent(getActivity(), MessageCenterActivity.class);
                intentBSM.putExtra("msg", "4");
                startActivity(intentBSM);
                break;
            case  R.id.bonus_layout: //红包明细
                startActivity(new Intent(getActivity(), BonusDetailActivity.class));
            default:
                break;
        }
    }

    private void httpGetInfo() {

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.GET_MAIN_INFO, this, null, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MineInfoBean bean = new Gson().fromJson(data, MineInfoBean.class);
                    mTvUserName.setText(bean.getResponse().getHead().getReal_name());
                    mTvUserPhone.setText(bean.getResponse().getHead().getUser_mobile());
                    mTvUserType.setText(bean.getResponse().getHead().getUser_type());

                    if (SPUtils.getValue(getActivity(), "type").equals("1")) {

                        mTvBalance.setText(bean.getResponse().getTotal_money().getTotal_money());
                        mTvBbcoin.setText(bean.getResponse().getTotal_money().getTotal_bbcoin());
                        mTvYajin.setText(bean.getResponse().getTotal_money().getTotal_deposit());
                        mTvSpecialBalance.setText(bean.getResponse().getTotal_money().getTotal_special_money());
                        mTvSpecialBbcoin.setText(bean.getResponse().getTotal_money().getTotal_special_bbcoin());
                        mTvSpecialTms.setText(bean.getResponse().getTotal_money().getTotal_special_tms());
                        mTvBonus.setText(bean.getResponse().getTotal_money().getAd_cash());

                        totalWalletLayout.setVisibility(View.VISIBLE);
                        balanceLayout.setVisibility(View.VISIBLE);
                        specialBalanceLayout.setVisibility(View.VISIBLE);
                        specialBbtCoinLayout.setVisibility(View.VISIBLE);
                        viewBalance.setVisibility(View.VISIBLE);
                        viewWallet.setVisibility(View.VISIBLE);
                        viewSpecialBalance.setVisibility(View.VISIBLE);
                        viewSpecialBbcoin.setVisibility(View.VISIBLE);
                        totalBbtCoinLayout.setVisibility(View.VISIBLE);
                        totalSpecialTmsLayout.setVisibility(View.VISIBLE);
                        viewBbcoin.setVisibility(View.VISIBLE);
                        viewTotalBbcoin.setVisibility(View.VISIBLE);
                        mTvTotalBalance.setText(bean.getResponse().getMoney().getMoney());    //总资产，归集拼券的金额
                        mTvTotalSpecialBalance.setText(bean.getResponse().getMoney().getSpecial_money());    //特价拼券的金额
                        mTvTotalSpecialBbcoin.setText(bean.getResponse().getMoney().getSpecial_bbcoin());   //特价波波币
                        mTvTotalBbcoin.setText(bean.getResponse().getMoney().getBbcoin());      //归集波波币
                        mTvTotalSpecialTms.setText(bean.getResponse().getMoney().getSpecial_tms());     //特价通兑券

                    } else {

                        totalWalletLayout.setVisibility(View.GONE);
                        balanceLayout.setVisibility(View.GONE);
                        specialBalanceLayout.setVisibility(View.GONE);
                        specialBbtCoinLayout.setVisibility(View.GONE);
                        viewBalance.setVisibility(View.GONE);
                        viewWallet.setVisibility(View.GONE);
                        viewSpecialBalance.setVisibility(View.GONE);
                        viewSpecialBbcoin.setVisibility(View.GONE);
                        totalBbtCoinLayout.setVisibility(View.GONE);
                        totalSpecialTmsLayout.setVisibility(View.GONE);
                        viewBbcoin.setVisibility(View.GONE);
                        viewTotalBbcoin.setVisibility(View.GONE);

                        mTvBonus.setText(bean.getResponse().getMoney().getAd_cash());
                        mTvBalance.setText(bean.getResponse().getMoney().getMoney());
                        mTvBbcoin.setText(bean.getResponse().getMoney().getBbcoin());
                        mTvYajin.setText(bean.getResponse().getMoney().getDeposit());
                        mTvSpecialBalance.setText(bean.getResponse().getMoney().getSpecial_money());
                        mTvSpecialBbcoin.setText(bean.getResponse().getMoney().getSpecial_bbcoin());
                        mTvSpecialTms.setText(bean.getResponse().getMoney().getSpecial_tms());

                    }

                    mTvClerkNum.setText(bean.getResponse().getList().getClerks_num() + "");     //店员管理人数

                    mTvCinemaManager.setText(bean.getResponse().getList().getCm_contact());


                    int orderNum = bean.getResponse().getMessage().getOrder_num();
                    if (orderNum > 0) {
                        mTvOrderMsgNum.setText(orderNum + "");
                        mTvOrderMsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvOrderMsgNum.setVisibility(View.GONE);
                    }

                    int systemNum = bean.getResponse().getMessage().getSys_num();
                    if (systemNum > 0) {
                        mTvSysmsgNum.setText(systemNum + "");
                        mTvSysmsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvSysmsgNum.setVisibility(View.GONE);
                    }

                    int accountNum = bean.getResponse().getMessage().getAccount_num();
                    if (accountNum > 0) {
                        mTvAccountmsgNum.setText(accountNum + "");
                        mTvAccountmsgNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvAccountmsgNum.setVisibility(View.GONE);
                    }

                    int beforeNum = bean.getResponse().getMessage().getAd_num();
                    if (beforeNum > 0) {
                        mTvBeforeNum.setText(beforeNum + "");
                        mTvBeforeNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvBeforeNum.setVisibility(View.GONE);
                    }

                    int tmsNum = bean.getResponse().getMessage().getTms_num();
                    if (tmsNum > 0) {
                        mTvTmsNum.setText(tmsNum + "");
                        mTvTmsNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvTmsNum.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
