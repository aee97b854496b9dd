/*
 * Ad schedule screen: on open it fetches the dates that have ad tasks and lists them with their ad
 * counts, and tapping a date fetches that day's ad resources into the recycler list. days and
 * dayTitles are filled together from the same calendar response, so a tapped row's position picks
 * the matching date string. Both requests check connectivity first and show the loading dialog,
 * which is passed to OkGoUtils along with the request.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.zd.adapter.AdPlanRvAdapter;
import com.example.bobocorn_sj.ui.zd.bean.AdResListBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告排期(首页"广告排期"、档期通知进入): 有广告任务的日期(日历), 点日期看当天的广告资源
 */
public class AdCalendarTaskActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    ListView mListViewCalendar;
    RecyclerView mRecyclerViewAdRes;

    /**
     * Parallel lists: days[i] is the raw date sent back to the server, and dayTitles[i] is the row
     * text for the same date, so the two must grow and shrink together.
     */
    private List<String> days = new ArrayList<>();
    private List<String> dayTitles = new ArrayList<>();
    /**
     * The adapter wraps dayTitles itself, so that list must be changed in place and never replaced
     * by a new list.
     */
    private ArrayAdapter<String> calendarAdapter;
    private AdPlanRvAdapter adPlanRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_calendar_task;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告排期");
        // Created before any request, because both request methods call loadingDialog.show().
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        calendarAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dayTitles);
        mListViewCalendar.setAdapter(calendarAdapter);
        mListViewCalendar.setOnItemClickListener(this);
        mRecyclerViewAdRes.setLayoutManager(new LinearLayoutManager(this));
        adPlanRvAdapter = new AdPlanRvAdapter();
        mRecyclerViewAdRes.setAdapter(adPlanRvAdapter);
        httpCalendar();
    }

    /**
     * 日历: 有广告任务的日期及当天的广告数
     */
    private void httpCalendar() {
        // When offline, a toast is shown and nothing is requested; this method runs only from
        // initView, so the calendar stays empty until the screen is opened again.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.AD_POLICY_CALENDAR, this, null, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // response must be a JSON array of objects with ymd and num; a missing key
                    // throws a JSONException, which is caught below.
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    // Both lists are cleared before refilling so that a repeated call does not
                    // append duplicate rows.
                    days.clear();
                    dayTitles.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        days.add(object.getString("ymd"));
                        // The row text is the date plus the count; for example, num 3 gives the
                        // date followed by "  广告3条".
                        dayTitles.add(object.getString("ymd") + "  广告" + object.getInt("num") + "条");
                    }
                    // Without this call the ListView keeps showing the old rows even though
                    // dayTitles has changed.
                    calendarAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 当天的广告资源
     */
    private void httpAdResList(String ymd) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ymd", ymd);
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.AD_POLICY_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // A parse failure is caught, which leaves the recycler showing the day loaded
                    // before.
                    AdResListBean bean = new Gson().fromJson(s, AdResListBean.class);
                    adPlanRvAdapter.setList(bean.getResponse());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dayTitles in the adapter, and the parallel days list turns it into the
        // date string that the detail request needs.
        httpAdResList(days.get(position));
    }
}
