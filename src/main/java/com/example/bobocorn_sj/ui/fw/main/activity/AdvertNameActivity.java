/*
 * Shows the position advertisements of one cinema and returns the one the user taps. initView
 * binds an ArrayAdapter to the names list and at once requests the list, using the cinemacode
 * extra from the launching intent. The response refills three index-aligned lists (names, ids,
 * taskIds). A tap returns the three values at that index, with result code 101, and closes the
 * screen.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择阵地广告(广告位)，返回 pos_content / pos_content_id / task_id
 */
public class AdvertNameActivity extends BaseSwipebackActivity implements AdapterView.OnItemClickListener {
    TextView mTvTitle;
    ListView mListViewAdvert;

    /**
     * Sent as the result code instead of RESULT_OK.
     */
    private static final int ADVERT = 101;//广告
    /**
     * names, ids and taskIds share indexes: row i of the list shows names[i], and ids[i] and
     * taskIds[i] belong to the same entry.
     */
    private List<String> names = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> taskIds = new ArrayList<>();
    private ArrayAdapter<String> advertAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_name;
    }

    @Override
    public void initView() {
        mTvTitle.setText("广告名称");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // The adapter wraps names directly, so refilling that list and calling
        // notifyDataSetChanged updates the rows without a new adapter.
        advertAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        mListViewAdvert.setAdapter(advertAdapter);
        mListViewAdvert.setOnItemClickListener(this);
        httpPosContentList();
    }

    /**
     * 影院的阵地广告
     */
    private void httpPosContentList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("cinemacode", getIntent().getStringExtra("cinemacode"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterfaceCinema.GET_POS_CONTENT_LIST, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONArray array = new JSONObject(s).getJSONArray("response");
                    // All three lists are cleared together before the refill, so a repeated
                    // response does not append duplicates and the indexes stay aligned.
                    names.clear();
                    ids.clear();
                    taskIds.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        ids.add(object.getString("id"));
                        names.add(object.getString("name"));
                        // optString yields an empty string when task_id is absent, so an entry
                        // without a task still gets a row, unlike a missing id or name, which
                        // throws.
                        taskIds.add(object.optString("task_id"));
                    }
                    advertAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // A plain ListView has no header row, so the tapped position indexes the lists directly.
        intent.putExtra("pos_content", names.get(position));
        intent.putExtra("pos_content_id", ids.get(position));
        intent.putExtra("task_id", taskIds.get(position));
        setResult(ADVERT, intent);
        finish();
    }
}
