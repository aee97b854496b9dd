/*
 * Shows a grid of picked media files, each stored as a map whose "path" entry is a file path, with
 * a trailing add cell. Paths ending in ".mp4" play on a loop in a VideoView, and other paths load
 * as images through Glide. Each media cell's delete button removes its entry from the shared list
 * and redraws. Image deletes also remove the file from storage. getCount hides the add cell once
 * the grid reaches maxImages.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.activity.ImageShowActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

public class GridViewAddImageAdapter extends BaseAdapter {
    private List<Map<String, Object>> datas;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Caps the number of cells, counting the add cell, so at most maxImages files are shown.
     */
    private int maxImages = 20;

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    public GridViewAddImageAdapter(List<Map<String, Object>> datas, Context context) {
        super();
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra cell is added for the add button. With maxImages 20, 3 files give 4 cells,
        // while 19 files give 20 cells, which hits the cap and drops back to 19 so the add cell
        // disappears.
        int count = datas == null ? 1 : datas.size() + 1;
        if (count >= maxImages)
            count = datas.size();
        return count;
    }

    /**
     * Swaps the backing list and redraws; the new list is shared with the caller, as in the
     * constructor.
     */
    public void notifyDataSetChanged(List<Map<String, Object>> s) {
        this.datas = s;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed; the cells read data straight from datas by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_jianbo,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions at or past the end of datas are the add cell, which also covers a null datas.
        if (datas != null && position < datas.size()) {
            //---------------判断是否为视频格式---------------
            if (datas.get(position).get("path").toString().endsWith(".mp4")) {
                holder.videoView.setVisibility(View.VISIBLE);
                holder.ivimage.setVisibility(View.GONE);
                final File videoFile=new File(datas.get(position).get("path").toString());
                holder.videoView.setVideoPath(videoFile.getAbsolutePath());
                holder.videoView.requestFocus();
                // Playback starts as soon as the cell is bound, and the completion listener
                // restarts it, so videos loop for as long as the cell exists.
                holder.videoView.start();
                final ViewHolder finalViewHolder = holder;
                holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        finalViewHolder.videoView.start();
                    }
                });
                holder.btdel.setVisibility(View.VISIBLE);
                holder.btdel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time; the redraw rebinds every
                        // cell, so later cells pick up their shifted positions.
                        datas.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
            else {
                holder.videoView.setVisibility(View.GONE);
                holder.ivimage.setVisibility(View.VISIBLE);
                final File imageFile=new File(datas.get(position).get("path").toString());
                Glide.with(context)
                        .load(imageFile)
                        .priority(Priority.HIGH)
                        .into(holder.ivimage);
                holder.btdel.setVisibility(View.VISIBLE);
                holder.btdel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only image entries delete their file from storage; the video branch
                        // removes just the list entry.
                        if (imageFile.exists()) {
                            // 文件存在，尝试删除
                            imageFile.delete();
                        }
                        LogUtils.e("GridViewAddImageAdapter------2----" + imageFile.toString());
                        datas.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }


        } else {
            holder.ivimage.setVisibility(View.VISIBLE);
            holder.videoView.setVisibility(View.GONE);
            Glide.with(context)
                    .load(R.mipmap.post_add_pic)//添加加号
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .into(holder.ivimage);
            // The add icon's scale type is set after the Glide call, so FIT_XY applies to this
            // view.
            holder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The delete button is hidden on the add cell, so only real entries can be removed.
            holder.btdel.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Opens ImageShowActivity with the entry's path passed under the "data" key.
     */
    private void toImgShow(int position) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("data", datas.get(position).get("path").toString());
        context.startActivity(intent);
    }

    public class ViewHolder {
        public final ImageView ivimage;
        public final Button btdel;
        public final View root;
        public final VideoView videoView;
        public final RelativeLayout rl_item;

        /**
         * Looks up the cell's views once, so recycled cells reuse them through the tag.
         */
        public ViewHolder(View root) {
            ivimage = (ImageView) root.findViewById(R.id.iv_image);
            btdel = (Button) root.findViewById(R.id.bt_del);
            videoView = (VideoView) root.findViewById(R.id.video_view);
            rl_item = (RelativeLayout) root.findViewById(R.id.image_layout);
            this.root = root;
        }
    }
}
