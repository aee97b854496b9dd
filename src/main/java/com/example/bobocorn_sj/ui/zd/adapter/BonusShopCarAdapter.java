/*
 * Shows the cart, whose goods are kept in a SparseArray; each row shows a title, a total cost and
 * an editable quantity. Rows are addressed by index through valueAt, so row order follows the
 * array's ascending key order. Plus, minus and typing each change the bean's number and report it
 * to BonusActivity.handlerCarNum, and the two buttons also rebind the product list adapter given
 * to the constructor. Focus on the quantity field follows a flag on the beans, as in
 * BonusShopAdapter. getList returns the items that have a non-zero quantity as a string.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.activity.BonusActivity;
import com.example.bobocorn_sj.ui.zd.bean.BonusShopBean;
import com.example.bobocorn_sj.utils.SimpeTextWather;
import com.example.bobocorn_sj.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖金购物车adapter
 */
public class BonusShopCarAdapter extends BaseAdapter {
    /**
     * Keys are never read here; every row lookup uses valueAt with the row index.
     */
    private SparseArray<BonusShopBean.ResponseBean.BonusGoodsListBean> dataList;
    private BonusActivity bonusActivity;
    private BonusShopAdapter bonusShopAdapter;

    public BonusShopCarAdapter(BonusActivity bonusActivity, BonusShopAdapter bonusShopAdapter, SparseArray<BonusShopBean.ResponseBean.BonusGoodsListBean> list) {
        this.bonusActivity = bonusActivity;
        this.bonusShopAdapter = bonusShopAdapter;
        dataList = list;
    }

    /**
     * Swaps in a new array and rebinds all rows.
     */
    public void setData(SparseArray<BonusShopBean.ResponseBean.BonusGoodsListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // Views are inflated only for a new row; a recycled row brings its holder back from the
        // tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(bonusActivity).inflate(R.layout.item_bonus_shopcar, null);

            viewHolder.mTvShopTitle = view.findViewById(R.id.tv_shoptitle);
            viewHolder.mTextBonus = view.findViewById(R.id.text_bonus_shopcar);
            viewHolder.linearReduce = view.findViewById(R.id.linear_reduce);
            viewHolder.linearAdd = view.findViewById(R.id.linear_add);
            viewHolder.mEditTextNum = view.findViewById(R.id.text_number);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        int num = dataList.valueAt(position).getNumber();
        // Price goes through Integer.valueOf, so it must be a whole number. The row shows num
        // times price: 3 at 20 gives 60.
        int price = Integer.valueOf(dataList.valueAt(position).getPrice());

        int totalPrice = num * price;

        StringUtils.filtNull(viewHolder.mTvShopTitle, dataList.valueAt(position).getTitle());

        StringUtils.filtNull(viewHolder.mTextBonus, totalPrice + "奖励金");

        // Plus raises the quantity by one with no upper limit and reports it with flag 1. It then
        // rebinds both this list and the product list so their rows show the new count.
        viewHolder.linearAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = dataList.valueAt(position).getNumber();
                num++;
                dataList.valueAt(position).setNumber(num);
                bonusActivity.handlerCarNum(1, dataList.valueAt(position), true);
                notifyDataSetChanged();
                bonusShopAdapter.notifyDataSetChanged();
            }
        });

        viewHolder.linearReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus turns 3 into 2 and 1 into 0, and 0 stays 0 with the reduce button
                // disabled. The value is written back and reported with flag 0 in every case, then
                // both lists rebind.
                int num = dataList.valueAt(position).getNumber();
                if (num == 0) {
                    viewHolder.linearReduce.setClickable(false);
                } else if (num > 1) {
                    num--;
                } else if (num <= 1) {
                    num = 0;
                }
                dataList.valueAt(position).setNumber(num);
                bonusActivity.handlerCarNum(0, dataList.valueAt(position), true);
                notifyDataSetChanged();
                bonusShopAdapter.notifyDataSetChanged();
            }
        });

        // Focus is restored from the bean flag because each rebind could otherwise leave focus on
        // a recycled field.
        if (dataList.valueAt(position).isFocus()) {
            if (!viewHolder.mEditTextNum.isFocused()) {
                viewHolder.mEditTextNum.requestFocus();
            }
            dataList.valueAt(position).getNumber();
        } else {
            if (viewHolder.mEditTextNum.isFocused()) {
                viewHolder.mEditTextNum.clearFocus();
            }
        }


        viewHolder.mEditTextNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // On finger up this item becomes the only focused one. Focus is requested
                        // only if neither the flag nor the field had it, and returning false keeps
                        // the EditText's own touch handling.
                        boolean focus = dataList.valueAt(position).isFocus();
                        check(position);
                        if (!focus && !viewHolder.mEditTextNum.isFocused()) {
                            viewHolder.mEditTextNum.requestFocus();
                            viewHolder.mEditTextNum
                                    .onWindowFocusChanged(true);
                        }
                        break;
                }
                return false;
            }
        });


        // The previous watcher is removed before setText, so refilling a recycled field does not
        // write into the item that field showed before.
        if (viewHolder.mEditTextNum.getTag() instanceof TextWatcher) {
            viewHolder.mEditTextNum.removeTextChangedListener((TextWatcher) viewHolder.mEditTextNum.getTag());
        }
        if (dataList.valueAt(position).getNumber() == 0) {
            viewHolder.mEditTextNum.setText("");
        } else {
            viewHolder.mEditTextNum.setText("" + dataList.valueAt(position).getNumber());
        }

        TextWatcher textWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or "0" sets the quantity to 0 and disables reduce. Any other text
                // must parse as an int, so "5" gives 5. Flag 1 is reported either way, and neither
                // list rebinds while the user types, so the row total catches up on the next
                // rebind, such as after Done.
                if (!TextUtils.isEmpty(s) && !s.toString().equals("0")) {
                    viewHolder.linearReduce.setClickable(true);
                    dataList.valueAt(position).setNumber(Integer.valueOf(s.toString()));
                } else {
                    viewHolder.linearReduce.setClickable(false);
                    dataList.valueAt(position).setNumber(0);
                }
                bonusActivity.handlerCarNum(1, dataList.valueAt(position), true);
            }
        };
        viewHolder.mEditTextNum.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind can detach it.
        viewHolder.mEditTextNum.setTag(textWatcher);

        viewHolder.mEditTextNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    notifyDataSetChanged();
                }
                return false;
            }
        });


        return view;
    }

    /**
     * Afterwards only the row at this index has its focus flag set.
     */
    private void check(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.valueAt(i).setFocus(false);
        }
        dataList.valueAt(position).setFocus(true);
    }

    /**
     * Items with quantity 0 are left out. The result is ArrayList's toString, "[a, b]" built from
     * each bean's toString, and it is "[]" when no item has a quantity.
     */
    public String getList() {
        List list = new ArrayList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.valueAt(i).getNumber() != 0) {
                list.add(dataList.valueAt(i));
            }
        }
        return list.toString();
    }

    class ViewHolder {
        private TextView mTvShopTitle;
        private TextView mTextBonus;
        private LinearLayout linearReduce;
        private LinearLayout linearAdd;
        private EditText mEditTextNum;
    }
}
