/*
 * Shows the store categories fetched from the server as a one-choice list and returns the tapped
 * category's id and name to the caller. initView starts the request and sets an ArrayAdapter over
 * valueList. The success callback parses each element of the response array into a
 * StoreGetoryBean, appends its id to keyList and its type_name to valueList, and then refreshes
 * the adapter. A tap sets the result with code TYPE and closes the screen.
 */
package com.example.bobocorn_sj.ui.fw.store.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectShopTypeActivity extends BaseSwipebackActivity {
    TextView mTvTitle;
    ListView mListView;
    /**
     * The two lists are index-aligned: row p shows valueList.get(p), and a tap returns
     * keyList.get(p) as its id.
     */
    List<Integer> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    ArrayAdapter<String> adapter;
     /**
      * Result code passed to setResult when a row is tapped.
      */
     private static int TYPE=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_shop_type;
    }

    @Override
    public void initView() {
        initToolbar();
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpCatogery();
        adapter = new ArrayAdapter<String>(SelectShopTypeActivity.this, R.layout.store_type, R.id.tv_store_type, valueList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent(SelectShopTypeActivity.this,CreateSubStoreActivity.class);
                // The id goes out as a String, so the caller reads store_type_id with
                // getStringExtra.
                data.putExtra("store_type_id",keyList.get(position).toString());
                data.putExtra("store_type_name",valueList.get(position));
                setResult(TYPE,data);
                finish();
            }
        });
    }


    private void initToolbar() {
        mTvTitle.setText("选择类型");
    }

    /**
     * 拿类别列表
     */
    private void httpCatogery() {
        if (NetworkUtils.isConnected()) {
            loadingDialog.show();
            HttpParams params = new HttpParams();
            // The request carries remove_cinema set to "1", and the list shows whatever categories
            // the response holds.
            params.put("remove_cinema", "1");
            OkGoUtils.OkGoPost(HttpInterface.GET_STORE_CATEGORY, this, params, this, loadingDialog, new NetCallBack() {
                @Override
                public void onSuccess(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        Gson gson = new Gson();
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        // Both lists grow in the same loop step, which keeps them aligned. For
                        // elements {id 3, type_name "X"} and {id 8, type_name "Y"} the lists
                        // become [3, 8] and ["X", "Y"].
                        for (int i = 0; i < jsonArray.length(); i++) {
                            StoreGetoryBean bean = gson.fromJson(jsonArray.getString(i), StoreGetoryBean.class);
                            int id = bean.getId();
                            String type_name = bean.getType_name();
                            keyList.add(id);
                            valueList.add(type_name);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            // When offline, nothing is requested and only the toast appears.
            ToastUtils.showShortToast(SelectShopTypeActivity.this, "你的网络连接不给力,请连接后重试");
        }
    }

}
