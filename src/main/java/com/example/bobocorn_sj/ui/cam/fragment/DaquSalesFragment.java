package com.example.bobocorn_sj.ui.cam.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.cam.activity.CamOrderActivity;
import com.example.bobocorn_sj.ui.cam.bean.CamlastmonthSaleBean;
import com.example.bobocorn_sj.ui.cam.bean.CamthismonthSaleBean;
import com.example.bobocorn_sj.ui.cam.bean.CamthisquaterSaleBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

/**
 * 大区经理首页 销售额(上月/本月/本季)
 */
public class DaquSalesFragment extends BaseFragment {

    TextView mTvFinishTitle;
    TextView mTvFinishVolume;
    TextView mTvFinishRatio;
    TextView mTvDirectTitle;
    TextView mTvDirectVolume;
    TextView mTvDirectRatio;
    TextView mTvAgencyTitle;
    TextView mTvAgencyVolume;
    TextView mTvAgencyRatio;
    TextView mTvPopcornTitle;
    TextView mTvPopcornVolume;
    TextView mTvPopcornRatio;
    TextView mTvChipsTitle;
    TextView mTvChipsVolume;
    TextView mTvChipsRatio;
    TextView mTvDrinkTitle;
    TextView mTvDrinkVolume;
    TextView mTvDrinkRatio;
    private String time_condition = "0";
    private String time = "this_month";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sales;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        time_condition = getArguments().getString("type", "0");
        if (time_condition.equals("0")) {
            time = "last_month";
        } else if (time_condition.equals("1")) {
            time = "this_month";
        } else if (time_condition.equals("2")) {
            time = "this_quarter";
        }
        httpSales();
    }

    private void httpSales() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("type", time);
        OkGoUtils.OkGoPost(HttpInterface.CAM_SALES, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    if (time.equals("last_month")) {
                        lastsales(gson.fromJson(s, CamlastmonthSaleBean.class));
                    } else if (time.equals("this_month")) {
                        thissales(gson.fromJson(s, CamthismonthSaleBean.class));
                    } else if (time.equals("this_quarter")) {
                        quartersales(gson.fromJson(s, CamthisquaterSaleBean.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void lastsales(CamlastmonthSaleBean bean) {
        CamlastmonthSaleBean.ResponseBean.LastMonthBean sales = bean.getResponse().getLast_month();
        setSales(mTvFinishTitle, mTvFinishVolume, mTvFinishRatio, sales.getFinish().getTitle(), sales.getFinish().getSales_volume(), sales.getFinish().getRatio());
        setSales(mTvDirectTitle, mTvDirectVolume, mTvDirectRatio, sales.getDirect().getTitle(), sales.getDirect().getSales_volume(), sales.getDirect().getRatio());
        setSales(mTvAgencyTitle, mTvAgencyVolume, mTvAgencyRatio, sales.getAgency().getTitle(), sales.getAgency().getSales_volume(), sales.getAgency().getRatio());
        setSales(mTvPopcornTitle, mTvPopcornVolume, mTvPopcornRatio, sales.getPopcorn().getTitle(), sales.getPopcorn().getSales_volume(), sales.getPopcorn().getRatio());
        setSales(mTvChipsTitle, mTvChipsVolume, mTvChipsRatio, sales.getChips().getTitle(), sales.getChips().getSales_volume(), sales.getChips().getRatio());
        setSales(mTvDrinkTitle, mTvDrinkVolume, mTvDrinkRatio, sales.getDrink().getTitle(), sales.getDrink().getSales_volume(), sales.getDrink().getRatio());
    }

    private void thissales(CamthismonthSaleBean bean) {
        CamthismonthSaleBean.ResponseBean.ThisMonthBean sales = bean.getResponse().getThis_month();
        setSales(mTvFinishTitle, mTvFinishVolume, mTvFinishRatio, sales.getFinish().getTitle(), sales.getFinish().getSales_volume(), sales.getFinish().getRatio());
        setSales(mTvDirectTitle, mTvDirectVolume, mTvDirectRatio, sales.getDirect().getTitle(), sales.getDirect().getSales_volume(), sales.getDirect().getRatio());
        setSales(mTvAgencyTitle, mTvAgencyVolume, mTvAgencyRatio, sales.getAgency().getTitle(), sales.getAgency().getSales_volume(), sales.getAgency().getRatio());
        setSales(mTvPopcornTitle, mTvPopcornVolume, mTvPopcornRatio, sales.getPopcorn().getTitle(), sales.getPopcorn().getSales_volume(), sales.getPopcorn().getRatio());
        setSales(mTvChipsTitle, mTvChipsVolume, mTvChipsRatio, sales.getChips().getTitle(), sales.getChips().getSales_volume(), sales.getChips().getRatio());
        setSales(mTvDrinkTitle, mTvDrinkVolume, mTvDrinkRatio, sales.getDrink().getTitle(), sales.getDrink().getSales_volume(), sales.getDrink().getRatio());
    }

    private void quartersales(CamthisquaterSaleBean bean) {
        CamthisquaterSaleBean.ResponseBean.ThisQuarterBean sales = bean.getResponse().getThis_quarter();
        setSales(mTvFinishTitle, mTvFinishVolume, mTvFinishRatio, sales.getFinish().getTitle(), sales.getFinish().getSales_volume(), sales.getFinish().getRatio());
        setSales(mTvDirectTitle, mTvDirectVolume, mTvDirectRatio, sales.getDirect().getTitle(), sales.getDirect().getSales_volume(), sales.getDirect().getRatio());
        setSales(mTvAgencyTitle, mTvAgencyVolume, mTvAgencyRatio, sales.getAgency().getTitle(), sales.getAgency().getSales_volume(), sales.getAgency().getRatio());
        setSales(mTvPopcornTitle, mTvPopcornVolume, mTvPopcornRatio, sales.getPopcorn().getTitle(), sales.getPopcorn().getSales_volume(), sales.getPopcorn().getRatio());
        setSales(mTvChipsTitle, mTvChipsVolume, mTvChipsRatio, sales.getChips().getTitle(), sales.getChips().getSales_volume(), sales.getChips().getRatio());
        setSales(mTvDrinkTitle, mTvDrinkVolume, mTvDrinkRatio, sales.getDrink().getTitle(), sales.getDrink().getSales_volume(), sales.getDrink().getRatio());
    }

    private void setSales(TextView tvTitle, TextView tvVolume, TextView tvRatio, String title, String volume, String ratio) {
        tvTitle.setText(title);
        tvVolume.setText(volume);
        tvRatio.setText(ratio);
    }

    public void click(View view) {
        Intent intent = new Intent(getActivity(), CamOrderActivity.class);
        intent.putExtra("month_type", time);
        switch (view.getId()) {
            case R.id.finish_product_layout://成品
                intent.putExtra("category", "5");
                intent.putExtra("sent_type", "0");
                break;
            case R.id.direct_layout://直发
                intent.putExtra("category", "");
                intent.putExtra("sent_type", "1");
                break;
            case R.id.agency_layout://代理
                intent.putExtra("category", "");
                intent.putExtra("sent_type", "2");
                break;
            case R.id.popcorn_layout://米花
                intent.putExtra("category", "1");
                intent.putExtra("sent_type", "0");
                break;
            case R.id.chips_layout://薯条
                intent.putExtra("category", "2");
                intent.putExtra("sent_type", "0");
                break;
            case R.id.drink_layout://饮品
                intent.putExtra("category", "3");
                intent.putExtra("sent_type", "0");
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
