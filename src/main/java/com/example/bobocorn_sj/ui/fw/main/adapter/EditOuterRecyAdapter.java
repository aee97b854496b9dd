/*
 * Lays out the ad-position photos as one vertical row per scene, each row holding a horizontal
 * InnerRecyAddImageAdapter for that scene's photos. Taps and deletes from the inner adapters are
 * passed up to the two listeners, tagged with the scene index, so the host can tell which scene
 * they came from. Inner adapters are created once per scene and cached, which keeps their state
 * across recycling of the outer rows.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.ActiveStoreDeatilBean.ResponseBean.PosContentPhotoRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑阵地广告照片：每个场景一行，行内照片可查看、删除、添加
 */
public class EditOuterRecyAdapter extends RecyclerView.Adapter<EditOuterRecyAdapter.OuterViewHolder> {
    private Context context;
    private List<List<PosContentPhotoRecordBean>> photoRecordList;
    /**
     * Inner adapters keyed by scene index; once an adapter exists for a scene, photoRecordList is
     * not read again for that scene.
     */
    private SparseArray<InnerRecyAddImageAdapter> innerAdapters = new SparseArray<>();
    private TransferOnItemClickListener listener;
    private TransOnItemDelListener delListener;

    public EditOuterRecyAdapter(Context context, List<List<PosContentPhotoRecordBean>> photoRecordList) {
        this.context = context;
        this.photoRecordList = photoRecordList;
    }

    public void setTransferOnItemClickListener(TransferOnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDelListener(TransOnItemDelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public OuterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_position_advert_outer, parent, false);
        return new OuterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OuterViewHolder holder, final int sceneId) {
        // Scene labels are 1-based, so scene index 0 shows as "场景1".
        holder.mTvScene.setText("场景" + (sceneId + 1));
        InnerRecyAddImageAdapter adapter = innerAdapters.get(sceneId);
        if (adapter == null) {
            // Copies the scene's list, so deletions made inside the inner adapter change only the
            // copy and leave photoRecordList as it was.
            List<PosContentPhotoRecordBean> photos = new ArrayList<>(photoRecordList.get(sceneId));
            adapter = new InnerRecyAddImageAdapter(context, photos, true);
            adapter.setOnItemClickListener(new InnerRecyAddImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String picFile) {
                    if (listener != null) {
                        // The listener field is read at click time, so a listener set after
                        // binding still receives events.
                        listener.onItemClick(sceneId, position, picFile);
                    }
                }
            });
            adapter.setOnItemDelListener(new InnerRecyAddImageAdapter.OnItemDelListener() {
                @Override
                public void onItemDel(int position, int id) {
                    if (delListener != null) {
                        delListener.onItemDelClick(sceneId, position, id);
                    }
                }
            });
            innerAdapters.put(sceneId, adapter);
        }
        // A new horizontal LinearLayoutManager is set on every bind, because a recycled row may
        // have held another scene's RecyclerView state.
        holder.mRecy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.mRecy.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return photoRecordList == null ? 0 : photoRecordList.size();
    }

    public interface TransferOnItemClickListener {
        void onItemClick(int sceneId, int position, String pic_file);
    }

    public interface TransOnItemDelListener {
        void onItemDelClick(int sceneId, int position, int id);
    }

    public static class OuterViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvScene;
        public RecyclerView mRecy;

        OuterViewHolder(View itemView) {
            super(itemView);
            mTvScene = (TextView) itemView.findViewById(R.id.tv_scene_name);
            mRecy = (RecyclerView) itemView.findViewById(R.id.recyclerView_scene);
        }
    }
}
