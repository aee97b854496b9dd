/*
 * Renders a play list in a ListView, one row per PlayListBean.ResponseBean showing its play date,
 * title, kind and duration. Rows whose item reports isPlaying get the highlighted style and a
 * visible play-state label. Other rows get light grey text, a different background and the label
 * hidden. Row views are inflated once and reused through a ViewHolder kept in the tag, so each
 * bind sets again every style property that either branch changes.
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
import com.example.bobocorn_sj.ui.zd.bean.PlayListBean;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * The constructor replaces this with the caller's list by reference; all reads go straight to
     * it.
     */
    private List<PlayListBean.ResponseBean> playList = new ArrayList<>();
    private Context context;

    public PlayListAdapter(Context context, List<PlayListBean.ResponseBean> playList) {
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.playList = playList;
    }

    @Override
    public int getCount() {
        return playList.size();
    }

    @Override
    public Object getItem(int i) {
        return playList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //自定义视图
        ViewHolder listViewHolder = null;
        // New rows are inflated and their five text views cached; recycled rows take the cached
        // holder from the tag.
        if (view == null) {
            listViewHolder = new ViewHolder();//optimize listview
            //获取list_item布局文件的视图
            view = mInflater.inflate(R.layout.item_play_list, null);
            //获取控件对象
            listViewHolder.mTvMovieCurrent = (TextView) view.findViewById(R.id.tv_movie_current);
            listViewHolder.mTvMovieName = (TextView) view.findViewById(R.id.tv_movie_name);
            listViewHolder.mTvMovieType = (TextView) view.findViewById(R.id.tv_movie_type);
            listViewHolder.mTvMovieTime = (TextView) view.findViewById(R.id.tv_movie_time);
            listViewHolder.mTvPlayState = (TextView) view.findViewById(R.id.tv_play_state);

            //设置控件集到convertView
            view.setTag(listViewHolder);
        } else {
            listViewHolder = (ViewHolder) view.getTag();
        }


        // Each color, background and visibility set here has a counterpart in the else branch,
        // because a recycled row may still carry the other state's style.
        if (playList.get(i).isPlaying()) {
            listViewHolder.mTvMovieCurrent.setTextColor(Color.parseColor("#82cbd1"));
            listViewHolder.mTvMovieCurrent.setBackgroundResource(R.drawable.tv_bg_movie);
            listViewHolder.mTvMovieName.setTextColor(Color.parseColor("#434343"));
            listViewHolder.mTvMovieType.setTextColor(Color.parseColor("#808080"));
            listViewHolder.mTvMovieTime.setTextColor(Color.parseColor("#808080"));
            listViewHolder.mTvPlayState.setVisibility(View.VISIBLE);
            // The play-state color is set only in this branch because the label is hidden in the
            // other.
            listViewHolder.mTvPlayState.setTextColor(Color.parseColor("#7bd35d"));
        } else {
            listViewHolder.mTvMovieCurrent.setTextColor(Color.parseColor("#ffffff"));
            listViewHolder.mTvMovieCurrent.setBackgroundResource(R.drawable.tv_bg_unmovie);
            listViewHolder.mTvMovieName.setTextColor(Color.parseColor("#dcdcdc"));
            listViewHolder.mTvMovieType.setTextColor(Color.parseColor("#dcdcdc"));
            listViewHolder.mTvMovieTime.setTextColor(Color.parseColor("#dcdcdc"));
            // GONE instead of INVISIBLE, so the hidden label takes no space in rows that are not
            // playing.
            listViewHolder.mTvPlayState.setVisibility(View.GONE);
        }
        // The texts are written after styling and the same way for both states, so only the look
        // depends on isPlaying.
        listViewHolder.mTvMovieCurrent.setText(playList.get(i).getPlay_date());
        listViewHolder.mTvMovieName.setText(playList.get(i).getTitle());
        listViewHolder.mTvMovieType.setText(playList.get(i).getKind());
        listViewHolder.mTvMovieTime.setText(playList.get(i).getDuration());
        return view;
    }


    /**
     * Caches the five text views of one row for reuse across binds.
     */
    class ViewHolder {
        private TextView mTvMovieCurrent;
        private TextView mTvMovieName;
        private TextView mTvMovieType;
        private TextView mTvMovieTime;
        private TextView mTvPlayState;
    }
}
