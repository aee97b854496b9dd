/*
 * Lists receiving addresses, each with contact details, a default-address checkbox, and edit and
 * delete buttons. Checkbox clicks go to the OnSetDefaultClickListener. Delete clicks open a
 * confirmation dialog whose OK button goes to the OnDeleteItemClickListener. Edit clicks open
 * EditCangkuActivity. setDefaultAddress and removeView then update the local rows. The
 * okCancelDialog field is shared between getView and removeView: removeView dismisses it, so it
 * must run after a delete dialog has been created.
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
import com.example.bobocorn_sj.ui.fw.main.activity.EditCangkuActivity;
import com.example.bobocorn_sj.ui.zd.bean.AddressBean;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.widget.dialog.OkCancelDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddressAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<AddressBean.ResponseBean> addressList = new ArrayList<>();
    private Context context;
    /**
     * Holds the dialog from the most recent delete click; each click replaces it.
     */
    OkCancelDialog okCancelDialog;

    public GoodsAddressAdapter(Context context, List<AddressBean.ResponseBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference, so removeView and setDefaultAddress also change the
        // caller's list.
        this.addressList = list;
    }

    //有多少条数据
    @Override
    public int getCount() {
        return addressList.size();
    }

    //得到布局里面指定索引的数据
    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    //得到id
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Removes the row from the backing list, closes the confirmation dialog and redraws. pos must
     * be a valid index, and a dialog must already exist in okCancelDialog.
     */
    public void removeView(int pos) {
        addressList.remove(pos);
        okCancelDialog.dismiss();
        notifyDataSetChanged();
    }

    /**
     * Clears every flag and then marks only pos, so exactly one row is default. For example, flags
     * [1,0,0] with pos 2 become [0,0,1].
     */
    public void setDefaultAddress(int pos) {
        for (int i = 0; i < addressList.size(); i++) {
            addressList.get(i).setIs_default(0);
        }
        addressList.get(pos).setIs_default(1);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_cangku, null);//返回要显示的view对象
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

        // The store title line appears only when the saved gid is "19" and the saved type is "1";
        // in every other case it is hidden, so recycled rows do not keep it.
        if(SPUtils.getValue(context,"gid").equals("19") && SPUtils.getValue(context,"type").equals("1")){
            holder.mTvRecieveStore.setVisibility(View.VISIBLE);
            holder.mTvRecieveStore.setSelected(true);
            holder.mTvRecieveStore.setText(addressList.get(position).getStore_title());
        }else {
            holder.mTvRecieveStore.setVisibility(View.GONE);
        }

        // The default checkbox is shown only for addresses whose store id is the empty string;
        // addresses tied to a store get no default toggle.
        if ("".equals(addressList.get(position).getStore_id())) {
            holder.mCbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mCbSelect.setVisibility(View.GONE);
        }

        holder.mTvRecieveName.setText(addressList.get(position).getUser_name());
        holder.mTvRecieveMobile.setText(addressList.get(position).getMobile());
        // Area and address are joined with no separator.
        holder.mTvAddress.setText(addressList.get(position).getArea() + addressList.get(position).getAddress());

        // An is_default value other than 0 or 1 leaves the checked state and label from whatever
        // row this view last displayed.
        if (addressList.get(position).getIs_default() == 1) {
            holder.mCbSelect.setChecked(true);
            holder.mCbSelect.setText("默认地址");
        } else if (addressList.get(position).getIs_default() == 0) {
            holder.mCbSelect.setChecked(false);
            holder.mCbSelect.setText("设为默认地址");
        }

        // The listener is set on every bind so the captured position matches the row now shown.
        // The adapter itself does not change the flags; the listener's owner decides.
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
                // The confirmation dialog reports clicks by view id. Only the ok id forwards the
                // delete; clicks on any other id are ignored here.
                okCancelDialog = new OkCancelDialog(context, "",R.style.ShareDialog, new View.OnClickListener() {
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
                },"确认删除该收货地址？");
                okCancelDialog.show();
            }
        });

        holder.mEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditCangkuActivity.class);
                // The id is passed to the edit screen as a string, together with the store title,
                // and is concatenated with "" to turn the number into text.
                intent.putExtra("address_id", "" + addressList.get(position).getId());
                intent.putExtra("store_title",addressList.get(position).getStore_title());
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
     * Null until set; until then, confirming a delete does nothing beyond the dialog.
     */
    private OnDeleteItemClickListener mListener;

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSetDefaultClickListener {
        void setDefaultItemClick(View v, int position);
    }

    /**
     * Null until set; until then, checkbox clicks change nothing in the data.
     */
    private OnSetDefaultClickListener mDefaultListener;

    public void setOnDefaultItemClickListener(OnSetDefaultClickListener mListener) {
        this.mDefaultListener = mListener;
    }
}
