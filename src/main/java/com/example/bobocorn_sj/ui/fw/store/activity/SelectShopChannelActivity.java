/*
 * Lets the user tick any number of sales channels from a server-fetched list and returns the
 * ticked ids and titles to the caller. initView reads the ids passed in as channel_ids, starts the
 * request and builds a ChannelAdapter over catoryList. The success callback parses each element of
 * the response array into a StoreGetoryBean and refreshes the adapter. Row taps flip both the
 * row's check box and the bean's click flag. click(), run from the confirm button, collects the
 * flagged beans into the result with code CHANNEL and finishes.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.adapter.ChannelAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectShopChannelActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mChannelListView;
    /**
     * catoryList is the shared state: the adapter shows it, row taps change each bean's click
     * flag, and click() reads those flags.
     */
    List<StoreGetoryBean> catoryList = new ArrayList<>();
    ChannelAdapter adapter;
    private static final int CHANNEL = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_shop_channel;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        // This is null when the caller sends no channel_ids extra, and it is passed to the adapter
        // as is.
        ArrayList<Integer> select_ids = getIntent().getIntegerArrayListExtra("channel_ids");
        httpChannel();
        adapter = new ChannelAdapter(this, catoryList, select_ids);
        mChannelListView.setAdapter(adapter);
        mChannelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_channel);
                // The check box and the bean flag are set together, so what the row shows matches
                // what click() will return.
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    catoryList.get(position).setClick(true);
                } else {
                    checkBox.setChecked(false);
                    catoryList.get(position).setClick(false);
                }
            }
        });
    }


    private void initToolbar() {
        mTvTitle.setText("选择渠道");
    }

    /**
     * 点击确定
     */
    public void click() {
        ArrayList<String> checked_title = new ArrayList<>();
        ArrayList<Integer> checked_ids = new ArrayList<Integer>();
        Intent intent = new Intent(this, CreateSubStoreActivity.class);
        // Collects in list order. For beans with ids 2, 4 and 9 where only 4 and 9 are flagged,
        // checked_ids becomes [4, 9], with their titles at the same indices in checked_title.
        for (int i = 0; i < catoryList.size(); i++) {
            if (catoryList.get(i).isClick()) {
                checked_ids.add(catoryList.get(i).getId());
                checked_title.add(catoryList.get(i).getTitle());
            }
        }
        // Titles and ids travel as two separate lists under store_channel and store_channel_id,
        // matched by index.
        intent.putStringArrayListExtra("store_channel", checked_title);
        intent.putIntegerArrayListExtra("store_channel_id", checked_ids);
        setResult(CHANNEL, intent);
        finish();
    }

    private void httpChannel() {
        if (NetworkUtils.isConnected()) {
            loadingDialog.show();
            // Sends no parameters; the response is read as a JSON object holding an array under
            // the key "response".
            OkGoUtils.OkGoPost(HttpInterface.STORE_CHANNEL_LIST, this, null, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        Gson gson = new Gson();
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each array element is read back as a string and parsed by Gson into
                            // a bean.
                            StoreGetoryBean bean = gson.fromJson(jsonArray.getString(i), StoreGetoryBean.class);
                            catoryList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // When offline, nothing is requested and the list stays empty.
            ToastUtils.showShortToast(SelectShopChannelActivity.this, "你的网络连接不给力,请连接后重试");
        }
    }
}
