/*
 * Binds bonus goods to rows that show an image, title, description, price, exchange count and an
 * editable quantity with plus and minus buttons. Each change to a quantity is written into the
 * item bean and reported to the hosting BonusActivity through handlerCarNum, so the context must
 * be that activity. The list rebinds after every button press, so the quantity field that has
 * focus is recorded as a flag on the beans: a touch calls check to move the flag, and getView
 * restores focus and cursor from it. Each row's TextWatcher is kept in the EditText tag so it can
 * be detached before the field is refilled.
 */
package com.example.bobocorn_sj.ui.zd.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.zd.activity.BonusActivity;
import com.example.bobocorn_sj.ui.zd.bean.BonusShopBean;
import com.example.bobocorn_sj.utils.SimpeTextWather;

import java.util.ArrayList;
import java.util.List;

public class BonusShopAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    ListView listView;
    /**
     * Holds the holder of the row bound most recently. getView sets it before binding, and the row
     * listeners read it at the moment they run.
     */
    ViewHolder viewHolder = null;

    public BonusShopAdapter(Context context, List<BonusShopBean.ResponseBean.BonusGoodsListBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        bonusShopList = list;
    }

    /**
     * The constructor replaces this with the caller's list, and the adapter edits number and focus
     * on those same beans.
     */
    private List<BonusShopBean.ResponseBean.BonusGoodsListBean> bonusShopList = new ArrayList<>();


    @Override
    public int getCount() {
        return bonusShopList.size();
    }

    @Override
    public Object getItem(int position) {
        return bonusShopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_bonus_shop, null);

            viewHolder.mImageShop = convertView.findViewById(R.id.image_shop);
            viewHolder.mTvShopName = convertView.findViewById(R.id.tv_shop_name);
            viewHolder.mTvShopType = convertView.findViewById(R.id.tv_shop_type);
            viewHolder.mTvShopPrice = convertView.findViewById(R.id.tv_shop_price);
            viewHolder.mTvExchangeNum = convertView.findViewById(R.id.tv_exchange_num);
            viewHolder.subtract = convertView.findViewById(R.id.subtract);
            viewHolder.add = convertView.findViewById(R.id.add);
            viewHolder.mImageSubtract = convertView.findViewById(R.id.subtract_image);
            viewHolder.mImageAdd = convertView.findViewById(R.id.add_image);
            viewHolder.mEditNum = convertView.findViewById(R.id.number);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An empty picture path shows the placeholder directly instead of asking Glide to load it.
        if (!"".equals(bonusShopList.get(position).getPic_file())) {
            Glide.with(context).load(bonusShopList.get(position).getPic_file())
                    .placeholder(R.mipmap.item_imagebackground).into(viewHolder.mImageShop);
        } else {
            viewHolder.mImageShop.setImageResource(R.mipmap.item_imagebackground);
        }

        viewHolder.mTvShopName.setText(bonusShopList.get(position).getTitle());
        viewHolder.mTvShopType.setText(bonusShopList.get(position).getDescribe());
        viewHolder.mTvShopPrice.setText(bonusShopList.get(position).getPrice() + "奖励金");
        viewHolder.mTvExchangeNum.setText(bonusShopList.get(position).getExchange_times() + "人已兑换");

        // A quantity of 0 disables minus and shows the alternate minus icon; any other quantity
        // shows the normal icon.
        if (bonusShopList.get(position).getNumber() == 0) {
            viewHolder.subtract.setClickable(false);
            viewHolder.mImageSubtract.setImageResource(R.mipmap.subtract_iocn2);
        } else {
            viewHolder.add.setClickable(true);
            viewHolder.mImageSubtract.setImageResource(R.mipmap.subtract_iocn);
        }

        // Plus has no upper limit here: 4 becomes 5. The activity is then told with flag 1, and
        // the list rebinds to show the new value.
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = bonusShopList.get(position).getNumber();
                num++;
                bonusShopList.get(position).setNumber(num);
                ((BonusActivity) context).handlerCarNum(1, bonusShopList.get(position), true);
                notifyDataSetChanged();
            }
        });

        viewHolder.subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus steps the quantity toward 0: 3 becomes 2, 1 becomes 0, and 0 stays 0 with
                // the button disabled. The activity is told with flag 0 in every case, then the
                // list rebinds.
                int num = bonusShopList.get(position).getNumber();
                if (num == 0) {
                    viewHolder.mImageSubtract.setImageResource(R.mipmap.subtract_iocn2);
                    viewHolder.subtract.setClickable(false);
                } else {
                    if (num > 1) {
                        num--;
                    } else if (num <= 1) {
                        viewHolder.subtract.setClickable(false);
                        num = 0;
                    }
                    bonusShopList.get(position).setNumber(num);
                }
                ((BonusActivity) context).handlerCarNum(0, bonusShopList.get(position), true);
                notifyDataSetChanged();
            }
        });

        // 清除数据 防止数据错乱
        if (viewHolder.mEditNum.getTag() instanceof TextWatcher) {
            // The watcher is detached first so the setText below does not fire the watcher of the
            // item this recycled field showed before, which would write this row's text into that
            // item.
            viewHolder.mEditNum.removeTextChangedListener((TextWatcher) viewHolder.mEditNum.getTag());
        }
        // A quantity of 0 shows as an empty field rather than "0".
        if (bonusShopList.get(position).getNumber() == 0) {
            viewHolder.mEditNum.setText("");
        } else {
            viewHolder.mEditNum.setText("" + bonusShopList.get(position).getNumber());
        }

        // Focus is kept on the bean because the rebind after each change would otherwise leave
        // focus wherever the recycled views happen to put it.
        if (bonusShopList.get(position).isFocus()) {
            if (!viewHolder.mEditNum.isFocused()) {
                viewHolder.mEditNum.requestFocus();
            }
            CharSequence text = bonusShopList.get(position).getNumber() + "";
            // The cursor goes to the end of the number, so 12 puts it at 2. For 0 the field is
            // empty, and a selection at 1 would be past its end, so that case is skipped.
            if (!text.equals("0")) {
                viewHolder.mEditNum.setSelection(TextUtils.isEmpty(text) ? 0
                        : text.length());
            }
        } else {
            if (viewHolder.mEditNum.isFocused()) {
                viewHolder.mEditNum.clearFocus();
            }
        }

        viewHolder.mEditNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up the touched item becomes the only focused one. If it was not
                // focused before, focus is requested on the field.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        boolean focus = bonusShopList.get(position).isFocus();
                        check(position);
                        if (!focus && !viewHolder.mEditNum.isFocused()) {
                            viewHolder.mEditNum.requestFocus();
                            viewHolder.mEditNum.onWindowFocusChanged(true);
                        }
                        break;
                }
                // Returning false passes the touch on to the EditText for its normal handling.
                return false;
            }
        });

        TextWatcher textWatcher = new SimpeTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typed text sets the quantity directly: "" or "0" gives 0 and disables minus, and
                // "7" gives 7. Integer.valueOf needs the text to parse as an int. The activity is
                // told with flag 1 in both cases, but the list is not rebound while the user
                // types.
                if (!TextUtils.isEmpty(s) && !s.toString().equals("0")) {
                    viewHolder.subtract.setClickable(true);
                    bonusShopList.get(position).setNumber(Integer.valueOf(s.toString()));
                } else {
                    viewHolder.subtract.setClickable(false);
                    bonusShopList.get(position).setNumber(0);
                }
                ((BonusActivity) context).handlerCarNum(1, bonusShopList.get(position), true);
            }
        };
        viewHolder.mEditNum.addTextChangedListener(textWatcher);
        // The watcher is stored in the tag so the next bind of this field can find and remove it.
        viewHolder.mEditNum.setTag(textWatcher);
        viewHolder.mEditNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done rebinds the list so the buttons and icons match the typed
                // quantity. Returning false keeps the default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    notifyDataSetChanged();
                }
                return false;
            }
        });

        return convertView;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * Clears the focus flag on every item and then sets it on this one, so at most one item holds
     * focus.
     */
    private void check(int position) {
        for (BonusShopBean.ResponseBean.BonusGoodsListBean bonusGoodsListBean : bonusShopList) {
            bonusGoodsListBean.setFocus(false);
        }
        bonusShopList.get(position).setFocus(true);
    }

    class ViewHolder {
        private ImageView mImageShop;
        private TextView mTvShopName;
        private TextView mTvShopType;
        private TextView mTvShopPrice;
        private TextView mTvExchangeNum;
        private RelativeLayout subtract;
        private RelativeLayout add;
        private ImageView mImageSubtract;
        private ImageView mImageAdd;
        private EditText mEditNum;
    }

}
