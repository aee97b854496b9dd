/*
 * Shows the home page contact list, one row per contact, with its title, name and mobile number.
 * It uses the standard ListView holder pattern: a row is inflated once, its three TextViews are
 * cached in a tag, and recycled rows get all three fields rebound. The list given to the
 * constructor is kept by reference, so the host can change it and call notifyDataSetChanged to
 * refresh. getItemId returns the row position, not a contact id.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.IndexMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页通讯录
 */
public class MainContactAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<IndexMenuBean.ResponseBean.ContactorBean> contactList = new ArrayList<>();

    public MainContactAdapter(Context context, List<IndexMenuBean.ResponseBean.ContactorBean> list) {
        mInflater = LayoutInflater.from(context);
        this.contactList = list;
    }

    @Override
    public int getCount() {
        return contactList.size();
    }

    @Override
    public Object getItem(int position) {
        return contactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Find the views only on first inflation; recycled rows get their cached holder back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_main_contact, null);
            holder.mTvContactTitle = (TextView) convertView.findViewById(R.id.tv_contact_title);
            holder.mTvContactName = (TextView) convertView.findViewById(R.id.tv_contact_name);
            holder.mTvContactMobile = (TextView) convertView.findViewById(R.id.tv_contact_mobile);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are set on every call so that recycled rows never show the previous
        // contact's data.
        holder.mTvContactTitle.setText(contactList.get(position).getTitle());
        holder.mTvContactName.setText(contactList.get(position).getName());
        holder.mTvContactMobile.setText(contactList.get(position).getMobile());
        return convertView;
    }

    class ViewHolder {
        private TextView mTvContactTitle;
        private TextView mTvContactName;
        private TextView mTvContactMobile;
    }
}
