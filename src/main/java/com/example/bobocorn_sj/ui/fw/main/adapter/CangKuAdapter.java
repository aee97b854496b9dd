/*
 * Shows the warehouse address list in a ListView and turns row taps into callbacks or actions.
 * Delete and set-default taps do not change the list themselves. They report the row position to
 * listeners the host registers, and the host then calls removeView or setDefaultAddress to update
 * the shared list and redraw. The edit tap opens EditCangkuActivity directly with the address id.
 * The list passed to the constructor is kept by reference, so changes made by either side show up
 * here.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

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
import com.example.bobocorn_sj.ui.fw.main.activity.EditCangkuActivity;
import com.example.bobocorn_sj.ui.fw.main.bean.CangKuBean;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库地址列表
 */
public class CangKuAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<CangKuBean.ResponseBean> cangkuList = new ArrayList<>();
    private Context context;
    /**
     * The most recently opened delete-confirmation dialog; removeView dismisses it, so the host
     * should call removeView after a confirmed delete to close it.
     */
    OkCancelDialog okCancelDialog;

    public CangKuAdapter(Context context, List<CangKuBean.ResponseBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.cangkuList = list;
    }

    @Override
    public int getCount() {
        return cangkuList.size();
    }

    @Override
    public Object getItem(int position) {
        return cangkuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Removes the row at pos from the shared list, closes any open confirmation dialog and
     * redraws; pos must be a valid index or List.remove throws.
     */
    public void removeView(int pos) {
        cangkuList.remove(pos);
        if (okCancelDialog != null) {
            okCancelDialog.dismiss();
        }
        notifyDataSetChanged();
    }

    /**
     * Clears is_default on every address, then sets it on pos, so exactly one row ends up default.
     * For example, with three rows and pos 2 the flags become 0, 0, 1. An out-of-range pos throws
     * after the clearing loop has already run.
     */
    public void setDefaultAddress(int pos) {
        for (int i = 0; i < cangkuList.size(); i++) {
            cangkuList.get(i).setIs_default(0);
        }
        cangkuList.get(pos).setIs_default(1);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; recycled rows reuse the
        // cached holder, so every field below must be reset on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_cangku, null);
            holder.mTvRecieveName = (TextView) convertView.findViewById(R.id.tv_recieve_name);
            holder.mTvRecieveMobile = (TextView) convertView.findViewById(R.id.tv_recieve_mobile);
            holder.mTvAddress = (TextView) convertView.findViewById(R.id.tv_adress);
            holder.mCbSelect = (CheckBox) convertView.findViewById(R.id.cb_select);
            holder.mEditLayout = (RelativeLayout) convertView.findViewById(R.id.edit_layout);
            holder.mDeleteLayout = (RelativeLayout) convertView.findViewById(R.id.delete_layout);
            holder.mTvRecieveStore = (TextView) convertView.findViewById(R.id.tv_recieve_store);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The store label is hidden for every row in this list.
        holder.mTvRecieveStore.setVisibility(View.GONE);
        holder.mTvRecieveName.setText(cangkuList.get(position).getUser_name());
        holder.mTvRecieveMobile.setText(cangkuList.get(position).getMobile());
        // The full address is the area string followed directly by the detail address, with no
        // separator.
        holder.mTvAddress.setText(cangkuList.get(position).getArea() + cangkuList.get(position).getAddress());

        // Both the checked state and the label come from is_default; only the value 1 counts as
        // default.
        if (cangkuList.get(position).getIs_default() == 1) {
            holder.mCbSelect.setChecked(true);
            holder.mCbSelect.setText("默认地址");
        } else {
            holder.mCbSelect.setChecked(false);
            holder.mCbSelect.setText("设为默认地址");
        }

        // A tap only reports the position; the checkbox's visible state is set again from
        // is_default on the next redraw.
        holder.mCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDefaultListener != null) {
                    mDefaultListener.setDefaultItemClick(v, position);
                }
            }
        });

        holder.mDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete listener fires only when the dialog's ok button is pressed; other
                // clicks inside the dialog are ignored.
                okCancelDialog = new OkCancelDialog(context, "", R.style.ShareDialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.ok:
                                if (mListener != null) {
                                    mListener.onDeleteItemClick(v, position);
                                }
                                break;
                        }
                    }
                }, "确认删除该仓库地址？");
                okCancelDialog.show();
            }
        });

        holder.mEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditCangkuActivity.class);
                // The id is sent as a String extra, so the receiving screen must read it with
                // getStringExtra.
                intent.putExtra("address_id", "" + cangkuList.get(position).getId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        private CheckBox mCbSelect;
        private TextView mTvRecieveName;
        private TextView mTvRecieveMobile;
        private TextView mTvAddress;
        private RelativeLayout mDeleteLayout;
        private RelativeLayout mEditLayout;
        private TextView mTvRecieveStore;
    }

    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(View v, int position);
    }

    /**
     * Set through setOnDeleteItemClickListener; when it is null, confirming a delete does nothing.
     */
    private OnDeleteItemClickListener mListener;

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSetDefaultClickListener {
        void setDefaultItemClick(View v, int position);
    }

    private OnSetDefaultClickListener mDefaultListener;

    public void setOnDefaultItemClickListener(OnSetDefaultClickListener mListener) {
        this.mDefaultListener = mListener;
    }
}
