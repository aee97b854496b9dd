/*
 * Shows one row per hall from the TMS cinema center response in a ListView BaseAdapter. The
 * caller's list is kept by reference, so getView shows whatever that list holds at bind time. New
 * rows inflate item_tms_hall and cache their views in ViewHolder through setTag, and reused rows
 * read them back with getTag. Each bind writes the hall name and online state, colours the state
 * by isPlaying, fills the movie details only for playing halls, and then sets the time text and a
 * progress bar scaled to 100.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.bean.TMSCinemaCenterBean;
import com.example.bobocorn_sj.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

public class TMSCinemaCenterAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor's list replaces this empty one, so callers must pass a non-null list.
     */
    private List<TMSCinemaCenterBean.ResponseBean> tmsCinemaCenterList = new ArrayList<>();

    public TMSCinemaCenterAdapter(Context context, List<TMSCinemaCenterBean.ResponseBean> tmsCinemaCenterList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.tmsCinemaCenterList = tmsCinemaCenterList;
    }
    @Override
    public int getCount() {
        return tmsCinemaCenterList.size();
    }

    @Override
    public Object getItem(int position) {
        return tmsCinemaCenterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, not ids of the halls themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_tms_hall, null);
            holder.mTvHallBumber = (TextView) convertView.findViewById(R.id.tv_hall_number);
            holder.mTvHallState = (TextView) convertView.findViewById(R.id.tv_hall_state);
            holder.mTvMovieName = (TextView) convertView.findViewById(R.id.tv_movie_name);
            holder.mTvMovieLang = (TextView) convertView.findViewById(R.id.tv_movie_lang);
            holder.mTvMovieType = (TextView) convertView.findViewById(R.id.tv_movie_type);
            holder.mTvMovieTime = (TextView) convertView.findViewById(R.id.tv_movie_time);
            holder.progressView = (ProgressView) convertView.findViewById(R.id.progress_view);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvHallBumber.setText(tmsCinemaCenterList.get(position).getAudit_name());
        holder.mTvHallState.setText("●" + tmsCinemaCenterList.get(position).getIs_online_fmt());
        // Halls that are not playing get grey state text and "--" as the movie name, while their
        // language and type views keep whatever text the row already had.
        if (!tmsCinemaCenterList.get(position).isPlaying()) {
            holder.mTvHallState.setTextColor(Color.parseColor("#bcbcbc"));
            holder.mTvMovieName.setText("--");
        } else {
            holder.mTvHallState.setTextColor(Color.parseColor("#7bd35d"));
            holder.mTvMovieName.setText(tmsCinemaCenterList.get(position).getCpl_name());
            holder.mTvMovieLang.setText(tmsCinemaCenterList.get(position).getLang_text());
            holder.mTvMovieType.setText(tmsCinemaCenterList.get(position).getStereoscopic());

        }
        // Position and duration are joined by a slash and are set for playing and idle halls
        // alike.
        holder.mTvMovieTime.setText(tmsCinemaCenterList.get(position).getCpl_postion_fmt() + "/" + tmsCinemaCenterList.get(position).getCpl_duration_fmt());
        holder.progressView.setMaxCount(100.0f);
        // getCpl_fmt must be a numeric string: with a maximum of 100, "37.5" fills 37.5 of the
        // bar, while a null or non-numeric value makes Float.parseFloat throw.
        holder.progressView.setCurrentCount(Float.parseFloat(tmsCinemaCenterList.get(position).getCpl_fmt()));

        return convertView;
    }

    /**
     * Caches the row's views so reused rows skip findViewById; it is stored on the row with
     * setTag.
     */
    class ViewHolder {
        private TextView mTvHallBumber, mTvHallState, mTvMovieName, mTvMovieLang, mTvMovieType, mTvMovieTime;
        private ProgressView progressView;
    }
}
