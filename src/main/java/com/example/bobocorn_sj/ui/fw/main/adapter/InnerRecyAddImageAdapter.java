/*
 * Shows one scene's photos in a horizontal list with an extra "add" tile at the end. Photo taps
 * pass the photo's URL to the click listener. Taps on the add tile pass an empty string. When
 * deletion is enabled, each photo shows a delete icon that removes the bean from this adapter's
 * own list and then reports the position and id to the delete listener. The list can be replaced
 * with notifyDataSetChanged(List).
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个场景下的照片/视频，最后一格为添加
 */
public class InnerRecyAddImageAdapter extends RecyclerView.Adapter<InnerRecyAddImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so a null list from the constructor still gives a single add tile.
     */
    private List<PosContentPhotoRecordBean> list = new ArrayList<>();
    private boolean canDelete;
    private OnItemClickListener clickListener;
    private OnItemDelListener delListener;

    public InnerRecyAddImageAdapter(Context context, List<PosContentPhotoRecordBean> list, boolean canDelete) {
        this.context = context;
        if (list != null) {
            this.list = list;
        }
        this.canDelete = canDelete;
    }

    /**
     * 刷新该场景的照片
     */
    public void notifyDataSetChanged(List<PosContentPhotoRecordBean> list) {
        // A null argument becomes an empty list, leaving only the add tile.
        this.list = list == null ? new ArrayList<PosContentPhotoRecordBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemDelListener(OnItemDelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position one past the last photo is the add tile. For example, with 3 photos,
        // positions 0 to 2 are photos and position 3 is the add tile.
        if (position == list.size()) {
            //添加
            holder.mImage.setImageResource(R.mipmap.post_add_pic);
            holder.mImageDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The add tile reports its position, which equals the photo count, and an
                        // empty path, so listeners can tell it apart from a photo tap.
                        clickListener.onItemClick(position, "");
                    }
                }
            });
            return;
        }
        final PosContentPhotoRecordBean bean = list.get(position);
        Glide.with(context).load(bean.getPic_file()).into(holder.mImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position, bean.getPic_file());
                }
            }
        });
        if (canDelete) {
            holder.mImageDelete.setVisibility(View.VISIBLE);
            holder.mImageDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object rather than by index, then redraws; the position passed to
                    // the listener is the one captured when this row was bound.
                    list.remove(bean);
                    notifyDataSetChanged();
                    if (delListener != null) {
                        delListener.onItemDel(position, bean.getId());
                    }
                }
            });
        } else {
            holder.mImageDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the photo count because of the trailing add tile.
        return list.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String picFile);
    }

    public interface OnItemDelListener {
        void onItemDel(int position, int id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        ImageView mImageDelete;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.image_add_picture);
            mImageDelete = (ImageView) itemView.findViewById(R.id.image_delete_picture);
        }
    }
}
