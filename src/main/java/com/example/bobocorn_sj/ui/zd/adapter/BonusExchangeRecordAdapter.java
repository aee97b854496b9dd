/*
 * Binds a list of bonus exchange records to rows that show status, cost, item count and creation
 * time, and lets the user revoke a record whose status is 2. getView reuses row views through a
 * ViewHolder kept in the view tag, and on each bind it sets every field and the cancel listener
 * for the current position. Tapping cancel opens an OkCancelDialog held in a field. Its OK button
 * calls httpBonusRevoke, which posts the record id and, on code "0", finishes the hosting
 * BonusExchangeRecordActivity, so the context given to the constructor must be that activity.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterfaceCinema;
import com.example.bobocorn_sj.ui.zd.activity.BonusExchangeRecordActivity;
import com.example.bobocorn_sj.ui.zd.bean.BonusExchangeRecordBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BonusExchangeRecordAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * Holds the confirm dialog opened most recently, so the network callback can dismiss it;
     * opening another dialog replaces the reference.
     */
    OkCancelDialog okCancelDialog;

    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list,
     * and getCount reflects the caller's changes after notifyDataSetChanged.
     */
    private List<BonusExchangeRecordBean.ResponseBean> exchangeRecordList = new ArrayList<>();

    public BonusExchangeRecordAdapter(Context context, List<BonusExchangeRecordBean.ResponseBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        exchangeRecordList = list;
    }

    @Override
    public int getCount() {
        return exchangeRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        return exchangeRecordList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the row index rather than the record.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        // Views are inflated and looked up only for a fresh row; a recycled row gets its cached
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_bonus_exchange_record, null);

            viewHolder.mTvShopState = convertView.findViewById(R.id.tv_shop_state);
            viewHolder.mTvBonus = convertView.findViewById(R.id.tv_bonus);
            viewHolder.mTvShopNum = convertView.findViewById(R.id.tv_shop_num);
            viewHolder.mTvBonusTime = convertView.findViewById(R.id.tv_bonus_time);
            viewHolder.mTvCancel = convertView.findViewById(R.id.tv_cancel);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTvShopState.setText(exchangeRecordList.get(position).getStatus_fmt());
        // Status decides the badge color and whether cancel shows: 1 and 3 hide it, and 2 shows
        // it. Any other status leaves whatever color and visibility the recycled row had before.
        if (exchangeRecordList.get(position).getStatus() == 1) {
            viewHolder.mTvShopState.setBackgroundColor(Color.parseColor("#7bd35d"));
            viewHolder.mTvCancel.setVisibility(View.GONE);
        } else if (exchangeRecordList.get(position).getStatus() == 2) {
            viewHolder.mTvShopState.setBackgroundColor(Color.parseColor("#ff0000"));
            viewHolder.mTvCancel.setVisibility(View.VISIBLE);
        } else if (exchangeRecordList.get(position).getStatus() == 3) {
            viewHolder.mTvShopState.setBackgroundColor(Color.parseColor("#dcdcdc"));
            viewHolder.mTvCancel.setVisibility(View.GONE);
        }

        viewHolder.mTvBonus.setText(exchangeRecordList.get(position).getCost_bonus() + "奖励金");
        viewHolder.mTvBonusTime.setText(exchangeRecordList.get(position).getCreated_at());
        // Example: num 3 and cate 2 give "数量:3/共2款".
        viewHolder.mTvShopNum.setText("数量:" + exchangeRecordList.get(position).getNum() + "/共" + exchangeRecordList.get(position).getCate() + "款");
        // The listener is set on every bind, so a recycled row revokes the record at its current
        // position and not the one it was first built for.
        viewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okCancelDialog = new OkCancelDialog(context, "", R.style.ShareDialog,
                        new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.ok:
                                        // Only the OK button triggers the revoke; any other view
                                        // id in the dialog does nothing here.
                                        httpBonusRevoke(exchangeRecordList.get(position).getId());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, "确认撤销该订单?");
                okCancelDialog.show();
            }
        });
        return convertView;
    }

    /**
     * Posts the record id to the revoke endpoint. Without a network connection it shows a toast
     * and returns before sending anything.
     */
    private void httpBonusRevoke(int id) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(context, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.OkGoPost(HttpInterfaceCinema.BONUS_REVOKE, this, httpParams, context, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                // The dialog is dismissed before parsing, so it closes whether or not the server
                // accepted the revoke.
                okCancelDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    // The code is compared as a string, so the JSON value "0" and the number 0
                    // both match, because getString converts numbers to text.
                    if (code.equals("0")) {
                        // Finishing the activity closes the record list. The cast throws
                        // ClassCastException if the adapter was built with any other context.
                        BonusExchangeRecordActivity bonusExchangeRecordActivity = (BonusExchangeRecordActivity) context;
                        bonusExchangeRecordActivity.finish();
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged, and the user sees no message.
                    e.printStackTrace();
                }
            }
        });
    }

    class ViewHolder {
        private TextView mTvShopState;
        private TextView mTvBonus;
        private TextView mTvShopNum;
        private TextView mTvBonusTime;
        private TextView mTvCancel;
    }
}
