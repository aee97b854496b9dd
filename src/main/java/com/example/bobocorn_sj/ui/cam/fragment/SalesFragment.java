/*
 * Shows sales figures for one period in six rows (finish, direct, agency, popcorn, chips, drink),
 * each with a title, a volume and a ratio. initView reads the "type" argument, fixes the period
 * key in time and calls one of three request methods. Each request posts that key to CAM_SALES,
 * parses the reply with Gson into a period-specific bean, and passes it to a matching fill method
 * that writes all eighteen text views. Tapping a row runs click, which opens CamOrderActivity with
 * a category, a sent type and the same time key, so the order list matches the period on screen.
 */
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
 * The eighteen TextView fields are package-private so SalesFragment$$ViewBinder can fill them.
 * They are null until binding and again after unbind.
 */
public class SalesFragment extends BaseFragment {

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
    /**
     * Raw argument value: "0" means last month, "1" this month and "2" this quarter. It is read
     * only inside initView to choose the period.
     */
    private String time_condition="0";
    /**
     * Period key sent both as the request's type parameter and as month_type in every click
     * intent. initView overwrites it before either use, unless the argument is none of "0", "1" or
     * "2"; then no request is made and clicks still send "this_month".
     */
    private String time="this_month";

    /**
     * Left empty because the sales request starts from initView instead.
     */
    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initView() {
        // Requires an arguments Bundle. A missing "type" key falls back to "0", which selects last
        // month.
        time_condition = getArguments().getString("type", "0");
        if (time_condition.equals("0")) {
            time="last_month";
            httplastmonth();
        }else if (time_condition.equals("1")) {
            time="this_month";
            httpthismonth();
        }else if (time_condition.equals("2")) {
            time="this_quarter";
            httpthisquarter();
        }

    }

    private void httplastmonth() {
        // With no connection, a short toast asks the user to connect and retry, and the method
        // returns without a request, so the views keep whatever text they had.
        if (NetworkUtils.isConnected()==false) {
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            return;
        }
        // The server chooses the period from the type parameter, which initView set from time just
        // before this call.
        HttpParams params = new HttpParams();
        params.put("type", time);
        // Only onSuccess is overridden, so this class does nothing of its own when the request
        // fails.
        OkGoUtils.OkGoPost(HttpInterface.CAM_SALES, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                // Parsing and filling share one try block. A reply that does not match the bean,
                // or that lacks a nested block so a getter returns null, lands in the catch and is
                // only printed. Rows filled before the failure keep their new text, while later
                // rows keep their old text.
                try {
                    Gson gson = new Gson();
                    CamlastmonthSaleBean bean = gson.fromJson(s, CamlastmonthSaleBean.class);

                    lastsales(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the last_month block and writes each row's title, volume and ratio in order. Each row
     * repeats the full getter chain, so a null at any level throws out to the caller's catch. The
     * volume is turned into text with String.valueOf, while title and ratio are set as given.
     */
    private void lastsales(CamlastmonthSaleBean bean) {
        String finishTitle = bean.getResponse().getLast_month().getFinish().getTitle();
        String finishVolume =String.valueOf(bean.getResponse().getLast_month().getFinish().getSales_volume());
        String finishRatio = bean.getResponse().getLast_month().getFinish().getRatio();
        mTvFinishTitle.setText(finishTitle);
        mTvFinishVolume.setText(finishVolume);
        mTvFinishRatio.setText(finishRatio);

        String directTitle = bean.getResponse().getLast_month().getDirect().getTitle();
        String directVolume =String.valueOf(bean.getResponse().getLast_month().getDirect().getSales_volume());
        String directRatio = bean.getResponse().getLast_month().getDirect().getRatio();
        mTvDirectTitle.setText(directTitle);
        mTvDirectVolume.setText(directVolume);
        mTvDirectRatio.setText(directRatio);

        String agencyTitle = bean.getResponse().getLast_month().getAgency().getTitle();
        String agencyVolume =String.valueOf(bean.getResponse().getLast_month().getAgency().getSales_volume());
        String agencyRatio = bean.getResponse().getLast_month().getAgency().getRatio();
        mTvAgencyTitle.setText(agencyTitle);
        mTvAgencyVolume.setText(agencyVolume);
        mTvAgencyRatio.setText(agencyRatio);

        String popcornTitle = bean.getResponse().getLast_month().getPopcorn().getTitle();
        String popcornVolume =String.valueOf(bean.getResponse().getLast_month().getPopcorn().getSales_volume());
        String popcornRatio = bean.getResponse().getLast_month().getPopcorn().getRatio();
        mTvPopcornTitle.setText(popcornTitle);
        mTvPopcornVolume.setText(popcornVolume);
        mTvPopcornRatio.setText(popcornRatio);

        String chipsTitle = bean.getResponse().getLast_month().getChips().getTitle();
        String chipsVolume =String.valueOf(bean.getResponse().getLast_month().getChips().getSales_volume());
        String chipsRatio = bean.getResponse().getLast_month().getChips().getRatio();
        mTvChipsTitle.setText(chipsTitle);
        mTvChipsVolume.setText(chipsVolume);
        mTvChipsRatio.setText(chipsRatio);

        String drinkTitle = bean.getResponse().getLast_month().getDrink().getTitle();
        String drinkVolume =String.valueOf(bean.getResponse().getLast_month().getDrink().getSales_volume());
        String drinkRatio = bean.getResponse().getLast_month().getDrink().getRatio();
        mTvDrinkTitle.setText(drinkTitle);
        mTvDrinkVolume.setText(drinkVolume);
        mTvDrinkRatio.setText(drinkRatio);
    }

    /**
     * Same flow as httplastmonth, but it parses into CamthismonthSaleBean and fills through
     * thissales. When called from initView, time is "this_month".
     */
    private void httpthismonth() {
        if (NetworkUtils.isConnected()==false) {
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("type", time);
        OkGoUtils.OkGoPost(HttpInterface.CAM_SALES, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    CamthismonthSaleBean bean = gson.fromJson(s, CamthismonthSaleBean.class);

                    thissales(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Matches lastsales but reads the this_month block. It fills the same six rows in the same
     * order and into the same text views, so only one period is ever on screen.
     */
    private void thissales(CamthismonthSaleBean bean) {
        String finishTitle = bean.getResponse().getThis_month().getFinish().getTitle();
        String finishVolume =String.valueOf(bean.getResponse().getThis_month().getFinish().getSales_volume());
        String finishRatio = bean.getResponse().getThis_month().getFinish().getRatio();
        mTvFinishTitle.setText(finishTitle);
        mTvFinishVolume.setText(finishVolume);
        mTvFinishRatio.setText(finishRatio);

        String directTitle = bean.getResponse().getThis_month().getDirect().getTitle();
        String directVolume =String.valueOf(bean.getResponse().getThis_month().getDirect().getSales_volume());
        String directRatio = bean.getResponse().getThis_month().getDirect().getRatio();
        mTvDirectTitle.setText(directTitle);
        mTvDirectVolume.setText(directVolume);
        mTvDirectRatio.setText(directRatio);

        String agencyTitle = bean.getResponse().getThis_month().getAgency().getTitle();
        String agencyVolume =String.valueOf(bean.getResponse().getThis_month().getAgency().getSales_volume());
        String agencyRatio = bean.getResponse().getThis_month().getAgency().getRatio();
        mTvAgencyTitle.setText(agencyTitle);
        mTvAgencyVolume.setText(agencyVolume);
        mTvAgencyRatio.setText(agencyRatio);

        String popcornTitle = bean.getResponse().getThis_month().getPopcorn().getTitle();
        String popcornVolume =String.valueOf(bean.getResponse().getThis_month().getPopcorn().getSales_volume());
        String popcornRatio = bean.getResponse().getThis_month().getPopcorn().getRatio();
        mTvPopcornTitle.setText(popcornTitle);
        mTvPopcornVolume.setText(popcornVolume);
        mTvPopcornRatio.setText(popcornRatio);

        String chipsTitle = bean.getResponse().getThis_month().getChips().getTitle();
        String chipsVolume =String.valueOf(bean.getResponse().getThis_month().getChips().getSales_volume());
        String chipsRatio = bean.getResponse().getThis_month().getChips().getRatio();
        mTvChipsTitle.setText(chipsTitle);
        mTvChipsVolume.setText(chipsVolume);
        mTvChipsRatio.setText(chipsRatio);

        String drinkTitle = bean.getResponse().getThis_month().getDrink().getTitle();
        String drinkVolume =String.valueOf(bean.getResponse().getThis_month().getDrink().getSales_volume());
        String drinkRatio = bean.getResponse().getThis_month().getDrink().getRatio();
        mTvDrinkTitle.setText(drinkTitle);
        mTvDrinkVolume.setText(drinkVolume);
        mTvDrinkRatio.setText(drinkRatio);
    }

    /**
     * Same flow for the quarter, parsing into CamthisquaterSaleBean and filling through
     * quartersales.
     */
    private void httpthisquarter() {
        if (NetworkUtils.isConnected()==false) {
            ToastUtils.showShortToast(getActivity(),"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("type", time);
        OkGoUtils.OkGoPost(HttpInterface.CAM_SALES, this, params, getActivity(), new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    CamthisquaterSaleBean bean = gson.fromJson(s, CamthisquaterSaleBean.class);

                    quartersales(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the rows from the this_quarter block, using the same row order and text views as
     * lastsales.
     */
    private void quartersales(CamthisquaterSaleBean bean) {
        String finishTitle = bean.getResponse().getThis_quarter().getFinish().getTitle();
        String finishVolume =String.valueOf(bean.getResponse().getThis_quarter().getFinish().getSales_volume());
        String finishRatio = bean.getResponse().getThis_quarter().getFinish().getRatio();
        mTvFinishTitle.setText(finishTitle);
        mTvFinishVolume.setText(finishVolume);
        mTvFinishRatio.setText(finishRatio);

        String directTitle = bean.getResponse().getThis_quarter().getDirect().getTitle();
        String directVolume =String.valueOf(bean.getResponse().getThis_quarter().getDirect().getSales_volume());
        String directRatio = bean.getResponse().getThis_quarter().getDirect().getRatio();
        mTvDirectTitle.setText(directTitle);
        mTvDirectVolume.setText(directVolume);
        mTvDirectRatio.setText(directRatio);

        String agencyTitle = bean.getResponse().getThis_quarter().getAgency().getTitle();
        String agencyVolume =String.valueOf(bean.getResponse().getThis_quarter().getAgency().getSales_volume());
        String agencyRatio = bean.getResponse().getThis_quarter().getAgency().getRatio();
        mTvAgencyTitle.setText(agencyTitle);
        mTvAgencyVolume.setText(agencyVolume);
        mTvAgencyRatio.setText(agencyRatio);

        String popcornTitle = bean.getResponse().getThis_quarter().getPopcorn().getTitle();
        String popcornVolume =String.valueOf(bean.getResponse().getThis_quarter().getPopcorn().getSales_volume());
        String popcornRatio = bean.getResponse().getThis_quarter().getPopcorn().getRatio();
        mTvPopcornTitle.setText(popcornTitle);
        mTvPopcornVolume.setText(popcornVolume);
        mTvPopcornRatio.setText(popcornRatio);

        String chipsTitle = bean.getResponse().getThis_quarter().getChips().getTitle();
        String chipsVolume =String.valueOf(bean.getResponse().getThis_quarter().getChips().getSales_volume());
        String chipsRatio = bean.getResponse().getThis_quarter().getChips().getRatio();
        mTvChipsTitle.setText(chipsTitle);
        mTvChipsVolume.setText(chipsVolume);
        mTvChipsRatio.setText(chipsRatio);

        String drinkTitle = bean.getResponse().getThis_quarter().getDrink().getTitle();
        String drinkVolume =String.valueOf(bean.getResponse().getThis_quarter().getDrink().getSales_volume());
        String drinkRatio = bean.getResponse().getThis_quarter().getDrink().getRatio();
        mTvDrinkTitle.setText(drinkTitle);
        mTvDrinkVolume.setText(drinkVolume);
        mTvDrinkRatio.setText(drinkRatio);
    }

    /**
     * Layout inflated for this fragment. It must contain every id the binder looks up, or binding
     * fails.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sales;
    }
    /**
     * Handles taps on the six row layouts wired by the binder; any other id falls through the
     * switch and does nothing. Every branch sends month_type = time, so the order screen covers
     * the period currently shown.
     */
    public void click(View view){
        switch (view.getId()){
            // The finish row filters by category "5" with sent_type "0".
            case R.id.finish_product_layout:
                Intent intent =new Intent(getActivity(), CamOrderActivity.class);
                intent.putExtra("category","5");
                intent.putExtra("sent_type","0");
                intent.putExtra("month_type", time);
                startActivity(intent);
                break;
            // The direct and agency rows filter by sent_type "1" and "2" respectively and send an
            // empty category instead of a category code.
            case R.id.direct_layout:
                Intent intent1 =new Intent(getActivity(), CamOrderActivity.class);
                intent1.putExtra("sent_type","1");
                intent1.putExtra("category","");
                intent1.putExtra("month_type", time);
                startActivity(intent1);
                break;
            case R.id.agency_layout:
                Intent intent2 =new Intent(getActivity(), CamOrderActivity.class);
                intent2.putExtra("sent_type","2");
                intent2.putExtra("category","");
                intent2.putExtra("month_type", time);
                startActivity(intent2);
                break;
            // The popcorn, chips and drink rows use categories "1", "2" and "3" with sent_type
            // "0". For example, a tap on the chips row in the quarter view sends category "2",
            // sent_type "0" and month_type "this_quarter".
            case R.id.popcorn_layout:
                Intent intent4 =new Intent(getActivity(), CamOrderActivity.class);
                intent4.putExtra("category","1");
                intent4.putExtra("sent_type","0");
                intent4.putExtra("month_type", time);
                startActivity(intent4);
                break;
            case R.id.chips_layout:
                Intent intent5 =new Intent(getActivity(), CamOrderActivity.class);
                intent5.putExtra("category","2");
                intent5.putExtra("sent_type","0");
                intent5.putExtra("month_type", time);
                startActivity(intent5);
                break;
            case R.id.drink_layout:
                Intent intent6=new Intent(getActivity(), CamOrderActivity.class);
                intent6.putExtra("category","3");
                intent6.putExtra("sent_type","0");
                intent6.putExtra("month_type", time);
                startActivity(intent6);
                break;
        }
    }
}
