/*
 * Shows the user's delivery addresses in a ListView and handles the two actions on each row. Edit
 * starts EditBonusAddressActivity with the row's fields as string extras. Delete first opens an
 * OkCancelDialog and, on confirmation, only reports the row position to the registered
 * OnDeleteItemClickListener. removeView is the step that actually drops the entry, dismisses that
 * dialog and refreshes the list, so a delete dialog must already have been opened through a row
 * before removeView is called.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.R.id;
import com.example.bobocorn_sj.ui.zd.activity.EditBonusAddressActivity;
import com.example.bobocorn_sj.ui.zd.bean.BonusAddressListBean;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;

public class BonusAddressAdapter extends BaseAdapter {
    private Context context;
    private List<BonusAddressListBean.ResponseBean> bonusAddressList = new ArrayList<>();
    private LayoutInflater mInflater = null;
    /**
     * Holds the most recently opened delete confirmation, replaced on every delete tap, so
     * removeView dismisses whichever dialog was shown last.
     */
    OkCancelDialog okCancelDialog;

    /**
     * Callback for a confirmed delete. It receives the clicked dialog button view and the row
     * position captured when that row was bound.
     */
    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(View v, int position);
    }

    private OnDeleteItemClickListener mListener;

    /**
     * Passing null turns off delete reporting, because the dialog's click handler checks for a
     * listener before calling it.
     */
    public void setOnDeleteItemClickListener(OnDeleteItemClickListener listener) {
        mListener = listener;
    }

    public BonusAddressAdapter(Context context, List<BonusAddressListBean.ResponseBean> bonusAddressList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.bonusAddressList = bonusAddressList;
    }

    @Override
    public int getCount() {
        return bonusAddressList.size();
    }

    @Override
    public Object getItem(int i) {
        return bonusAddressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Removes by index from the shared list, so the position must still match the one that was
     * reported. For example, with three addresses, removing index 1 moves the old entry at index 2
     * down to index 1. notifyDataSetChanged then rebinds the visible rows, which stores up-to-date
     * positions in their click listeners.
     */
    public void removeView(int position1) {
        bonusAddressList.remove(position1);
        okCancelDialog.dismiss();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // A new row is inflated and all seven views are looked up only when there is no view to
        // reuse; otherwise the holder comes from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_cangku, null);

            holder.mTvRecieveName = (TextView) view.findViewById(id.tv_recieve_name);
            holder.mTvRecieveMobile = (TextView) view.findViewById(id.tv_recieve_mobile);
            holder.mTvAddress = (TextView) view.findViewById(id.tv_adress);
            holder.mCbSelect = (CheckBox) view.findViewById(id.cb_select);
            holder.mEditLayout = (RelativeLayout) view.findViewById(id.edit_layout);
            holder.mDeleteLayout = (RelativeLayout) view.findViewById(id.delete_layout);
            holder.mTvRecieveStore = (TextView) view.findViewById(id.tv_recieve_store);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvRecieveName.setText(bonusAddressList.get(position).getConsignee());
        holder.mTvRecieveMobile.setText(bonusAddressList.get(position).getMobile());
        // The displayed address is province, city, district and street address concatenated with
        // no separators.
        holder.mTvAddress.setText(bonusAddressList.get(position).getProvince() + bonusAddressList.get(position).getCity() + bonusAddressList.get(position).getDistrict() + bonusAddressList.get(position).getAddress());
        // Only is_default values 1 and 0 are handled: 1 checks the box with the default-address
        // label, and 0 unchecks it and offers to set it as the default.
        if (bonusAddressList.get(position).getIs_default() == 1) {
            holder.mCbSelect.setChecked(true);
            holder.mCbSelect.setText("默认地址");
        } else if (bonusAddressList.get(position).getIs_default() == 0) {
            holder.mCbSelect.setChecked(false);
            holder.mCbSelect.setText("设为默认地址");
        }

        // Listeners are reassigned on every bind so that the captured position belongs to the row
        // being shown now, not to the row this recycled view showed before.
        holder.mDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                okCancelDialog = new OkCancelDialog(context, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the dialog's ok button triggers the callback; any other id falls
                        // through and does nothing here. The dialog is not dismissed in this
                        // handler, since removeView does that.
                        switch (view.getId()) {
                            case id.ok:
                                if (mListener != null) {
                                    mListener.onDeleteItemClick(view, position);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, "确认删除该收货地址？");
                okCancelDialog.show();
            }
        });

        holder.mEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids and the default flag are turned into strings with + "", so the receiving
                // activity reads every extra as a String. The area extra joins province, city and
                // district without the street address, which is sent separately.
                Intent intent = new Intent(context, EditBonusAddressActivity.class);
                intent.putExtra("address_id", bonusAddressList.get(position).getId() + "");
                intent.putExtra("consignee", bonusAddressList.get(position).getConsignee());
                intent.putExtra("mobile", bonusAddressList.get(position).getMobile());
                intent.putExtra("area", bonusAddressList.get(position).getProvince() + bonusAddressList.get(position).getCity() + bonusAddressList.get(position).getDistrict());
                intent.putExtra("address", bonusAddressList.get(position).getAddress());
                intent.putExtra("is_default", bonusAddressList.get(position).getIs_default() + "");
                intent.putExtra("province_id", bonusAddressList.get(position).getProvince_id() + "");
                intent.putExtra("city_id", bonusAddressList.get(position).getCity_id() + "");
                intent.putExtra("district_id", bonusAddressList.get(position).getDistrict_id() + "");
                context.startActivity(intent);
            }
        });


        return view;
    }

    //内部类
    class ViewHolder {
        private TextView mTvAddress;
        private TextView mTvRecieveName;
        private TextView mTvRecieveMobile;
        private TextView mTvRecieveStore;
        private RelativeLayout mEditLayout;
        private RelativeLayout mDeleteLayout;
        private CheckBox mCbSelect;
    }

}
