/*
 * Shows a vertical list with one row per scene, where the row title comes from the scene's
 * getTitle and the row body is a horizontal RecyclerView driven by an InnerRecyAddImageAdapter.
 * Inner adapters are created on the first bind of a row index and cached in innerAdapters, so
 * rebinding that index reattaches the same inner adapter with whatever photos it holds. A click
 * inside a row's photo strip is passed on with the row index added, to the
 * TransferOnItemClickListener set through setTransferOnItemClickListener.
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
import com.example.bobocorn_sj.ui.fw.store.bean.GetScenePlanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传阵地广告照片：每个场景一行，行内为该场景的照片
 */
public class PositionAdvertOuterAdapter extends RecyclerView.Adapter<PositionAdvertOuterAdapter.OuterViewHolder> {
    private Context context;
    private List<GetScenePlanBean.ResponseBean> sceneList;
    /**
     * Keyed by row index, not by scene id, and entries are never removed here, so each cached
     * adapter stays tied to an index position in sceneList.
     */
    private SparseArray<InnerRecyAddImageAdapter> innerAdapters = new SparseArray<>();
    private TransferOnItemClickListener listener;

    public PositionAdvertOuterAdapter(Context context, List<GetScenePlanBean.ResponseBean> sceneList) {
        this.context = context;
        this.sceneList = sceneList;
    }

    public void setTransferOnItemClickListener(TransferOnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OuterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_position_advert_outer, parent, false);
        return new OuterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OuterViewHolder holder, final int pos) {
        holder.mTvScene.setText(sceneList.get(pos).getTitle());
        // A cache miss builds a new inner adapter that starts with an empty photo list; later
        // binds of the same index skip this block.
        InnerRecyAddImageAdapter adapter = innerAdapters.get(pos);
        if (adapter == null) {
            adapter = new InnerRecyAddImageAdapter(context, new ArrayList<PosContentPhotoRecordBean>(), false);
            // The callback captures pos from the bind that created the adapter, so a click reports
            // that row index plus the photo index and its pic file; with no listener set the click
            // is dropped.
            adapter.setOnItemClickListener(new InnerRecyAddImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String picFile) {
                    if (listener != null) {
                        listener.onItemClick(pos, position, picFile);
                    }
                }
            });
            innerAdapters.put(pos, adapter);
        }
        // Both the layout manager and this row's adapter are set on every bind because a recycled
        // holder may still be showing another row's adapter.
        holder.mRecy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.mRecy.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return sceneList == null ? 0 : sceneList.size();
    }

    public interface TransferOnItemClickListener {
        /**
         * pos is the outer row index, position is the photo index within that row, and images is
         * the clicked photo's pic file string.
         */
        void onItemClick(int pos, int position, String images);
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
