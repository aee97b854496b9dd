/*
 * Shows the current state of one auditorium: its online status, the film being played with its
 * progress, and a set of sensor and device values. initView creates the loading dialog and at once
 * sends one POST carrying the id and token from the host activity's intent. The success callback
 * parses the JSON reply with Gson and writes its fields into the bound views. Nothing reloads the
 * data afterwards, since onLazyLoad is empty.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseFragment;
import com.example.bobocorn_sj.ui.zd.bean.HallInfoBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.ProgressView;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import butterknife.Bind;

public class HallStateFragment extends BaseFragment {
    @Bind(R.id.tv_hall_state)
    TextView mTvHallState;
    @Bind(R.id.tv_hall_number)
    TextView mTvHallNum;
    @Bind(R.id.tv_movie_name)
    TextView mTvMovieName;
    @Bind(R.id.tv_movie_lang)
    TextView mTvMovieLang;
    @Bind(R.id.tv_movie_type)
    TextView mTvMovieType;
    @Bind(R.id.progress_view)
    ProgressView progressView;
    @Bind(R.id.tv_movie_time)
    TextView mTvMovieTime;
    @Bind(R.id.tv_tem)
    TextView mTvTem;
    @Bind(R.id.tv_hum)
    TextView mTvHum;
    @Bind(R.id.tv_pm)
    TextView mTvPm;
    @Bind(R.id.tv_cd)
    TextView mTvCd;
    @Bind(R.id.tv_pro)
    TextView mTvPro;
    @Bind(R.id.tv_pro_light)
    TextView mTvProLight;
    @Bind(R.id.tv_pro_tem)
    TextView mTvProTem;
    @Bind(R.id.tv_fan)
    TextView mTvFan;
    @Bind(R.id.tv_sch)
    TextView mTvSch;
    @Bind(R.id.tv_screen_service)
    TextView mTvScreenService;
    @Bind(R.id.tv_grating)
    TextView mTvGrating;
    @Bind(R.id.tv_volume)
    TextView mTvVolume;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hall_state;
    }

    @Override
    protected void onLazyLoad() {

    }


    @Override
    protected void initView() {
        // loadingDialog is declared in the superclass, not here. It must exist before httpGetInfo
        // runs, because that method shows it and hands it to the request helper.
        loadingDialog = new LoadingDialog(getActivity(), "", R.style.ShareDialog);
        httpGetInfo();
    }

    private void httpGetInfo() {
        // When there is no connection the method only shows a toast and returns, so the views keep
        // their layout defaults and the dialog is never shown.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(getActivity(), "你的网络连接不给力,请连接后重试");
            return;
        }

        loadingDialog.show();

        HttpParams params = new HttpParams();
        // Both values come from the host activity's intent, so this screen needs an activity
        // started with id and token extras. getStringExtra gives null for a missing extra.
        params.put("id", getActivity().getIntent().getStringExtra("id"));
        params.put("token", getActivity().getIntent().getStringExtra("token"));
        OkGoUtils.OkGoPost(HttpInterfaceCinema.TMS_AUDITORIUM_DETAIL, this, params, getActivity(), loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    HallInfoBean bean = gson.fromJson(s, HallInfoBean.class);
                    List<HallInfoBean.ResponseBean> response = bean.getResponse();
                    // Every element rewrites the same views, so when there are several elements
                    // the last one stays on screen. An empty list leaves the views unchanged.
                    for (HallInfoBean.ResponseBean responseBean : response) {
                        mTvHallState.setText(responseBean.getIs_online_fmt());
                        mTvHallNum.setText(responseBean.getAudit_name());
                        if (responseBean.isPlaying()) {
                            mTvHallState.setTextColor(Color.parseColor("#7bd35d"));
                            mTvMovieName.setText(responseBean.getCpl_name());
                            mTvMovieLang.setText(responseBean.getLang_text());
                            mTvMovieType.setText(responseBean.getStereoscopic());

                        } else {
                            // When nothing is playing, only the film name is reset to a dash;
                            // language and type keep whatever text they had before.
                            mTvHallState.setTextColor(Color.parseColor("#bcbcbc"));
                            mTvMovieName.setText("--");
                        }
                        // The bar runs on a 0 to 100 scale, so a cpl_fmt of "37.5" draws it at
                        // 37.5 of 100. A value that is not a number throws on the next line, jumps
                        // to the catch and skips every view set after it.
                        progressView.setMaxCount(100);
                        progressView.setCurrentCount(Float.parseFloat(responseBean.getCpl_fmt()));
                        // Joins position and duration with a slash; for example, "20" and "95"
                        // give "20/95".
                        mTvMovieTime.setText(responseBean.getCpl_postion_fmt() + "/" + responseBean.getCpl_duration_fmt());
                        mTvTem.setText(responseBean.getTemperature());
                        mTvHum.setText(responseBean.getHumidity());
                        mTvPm.setText(responseBean.getPM());
                        mTvCd.setText(responseBean.getCO2());
                        mTvPro.setText(responseBean.getProjector_connected());
                        mTvProLight.setText(responseBean.getLamp());
                        mTvProTem.setText(responseBean.getProjector_temperature());
                        mTvFan.setText(responseBean.getFan_speed());
                        mTvSch.setText(responseBean.getPlaybackMode());
                        mTvScreenService.setText(responseBean.getState());
                        mTvGrating.setText(responseBean.getShutter());
                        // Appending an empty string turns the fader value into text before it
                        // reaches setText.
                        mTvVolume.setText(responseBean.getFader()+"");
                    }
                } catch (Exception ex) {
                    // Parse and view errors are only printed, and the screen keeps the values set
                    // before the failure.
                    ex.printStackTrace();
                }
            }
        });
    }
}
