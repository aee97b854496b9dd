/*
 * Lists store categories as text rows through a plain RecyclerView adapter. The row whose index
 * equals the selected position is drawn in the highlight colour and every other row in the second
 * colour. Taps on a row's text are passed with that row's index to an optional listener, and
 * setThisPosition moves the highlight.
 */
package com.example.bobocorn_sj.ui.fw.own.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.bean.StoreGetoryBean;

import java.util.ArrayList;
import java.util.List;

public class StoreTypeRecyclerAdapter extends RecyclerView.Adapter<StoreTypeRecyclerAdapter.ViewHolder> {

   /**
    * The constructor replaces this with the caller's list and reads it directly, so changes to
    * that list appear only after a notify call.
    */
   List<StoreGetoryBean> storeCatogertList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until another
     * index is set.
     */
    private int thisPosition;

    public int getThisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index; rows get their new colour when they are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public StoreTypeRecyclerAdapter(Context context, List<StoreGetoryBean> storeCatogertList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.storeCatogertList = storeCatogertList;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvStoreType;


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

     @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view =
                mInflater.inflate(R.layout.item_store_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The text view is found once here and kept on the holder, so binding does not search the
        // view tree again.
        viewHolder.mTvStoreType = (TextView) view.findViewById(R.id.tv_store_type);
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mTvStoreType.setText(storeCatogertList.get(position).getType_name());
        if (position == 0) {
            holder.mTvStoreType.setTextColor(Color.parseColor("#f7f7f7"));
        }
        holder.mTvStoreType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing; the index passed is the one captured when
                // this row was bound.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });

        if (position == getThisPosition()) {
            holder.mTvStoreType.setTextColor(Color.parseColor("#f7f7f7"));
        } else {
            holder.mTvStoreType.setTextColor(Color.parseColor("#9689a2"));
        }
    }
    @Override
    public int getItemCount() {
        return storeCatogertList.size();
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int POSITION);
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
