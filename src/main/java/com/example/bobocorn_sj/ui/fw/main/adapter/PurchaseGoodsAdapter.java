/*
 * Binds purchasable goods to rows showing title, price, unit, cover image and an editable
 * quantity. The add and less buttons are only registered as child click views, so the caller's
 * child click listener handles them. Typing a new quantity writes it into the item and passes it
 * to handlerCarNum on whichever fragment host is set, trying PurchaseMainFragment first. Each
 * EditText keeps its current TextWatcher in its tag, so a recycled row can drop the previous
 * item's watcher before it shows the new item's quantity.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.PurchaseListBean;
import com.example.bobocorn_sj.ui.fw.main.fragment.MultiplePurchaseFragment;
import com.example.bobocorn_sj.ui.fw.main.fragment.PurchaseMainFragment;

import java.util.List;

/**
 * 进货商品列表
 */
public class PurchaseGoodsAdapter extends BaseQuickAdapter<PurchaseListBean.ResponseBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int type;//进货类目 purchase_category
    private PurchaseMainFragment purchaseMainFragment;
    private MultiplePurchaseFragment multiplePurchaseFragment;

    public PurchaseGoodsAdapter(Context context, List<PurchaseListBean.ResponseBean.DataBean> list, int type) {
        super(R.layout.item_purchase_goods, list);
        this.mContext = context;
        this.type = type;
        // These ids only tell the base adapter to route taps on the two buttons to its child click
        // listener.
        addChildClickViewIds(R.id.image_add, R.id.image_less);
    }

    public void setPurchaseMainFragment(PurchaseMainFragment purchaseMainFragment) {
        this.purchaseMainFragment = purchaseMainFragment;
    }

    public void setMultiplePurchaseFragment(MultiplePurchaseFragment multiplePurchaseFragment) {
        this.multiplePurchaseFragment = multiplePurchaseFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseListBean.ResponseBean.DataBean item) {
        helper.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_unit, item.getUnit() == null ? "" : item.getUnit());
        ImageView imageGoods = helper.getView(R.id.image_goods);
        // With a null or empty cover the placeholder is set directly, which also replaces any
        // image left from a recycled row.
        if (item.getCover_url() != null && !"".equals(item.getCover_url())) {
            Glide.with(mContext).load(item.getCover_url())
                    .apply(new RequestOptions().placeholder(R.mipmap.item_imagebackground))
                    .into(imageGoods);
        } else {
            imageGoods.setImageResource(R.mipmap.item_imagebackground);
        }

        // 数量输入框：先去掉旧的监听再设置数量，避免复用时误改
        final EditText editGoodsNum = helper.getView(R.id.edit_goods_num);
        // The tag holds only the watcher added below; if the tag holds anything else, nothing is
        // removed.
        Object oldWatcher = editGoodsNum.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editGoodsNum.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // This runs after the old watcher is removed and before the new one is added, so neither
        // watcher sees this text change.
        editGoodsNum.setText(String.valueOf(item.getNumber()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus reach the cart; text changes on an
                // unfocused field are ignored.
                if (!editGoodsNum.hasFocus()) {
                    return;
                }
                // Empty text counts as 0, and text that does not parse as an int is logged and
                // also becomes 0. For example, "abc" becomes 0, which then takes the remove path
                // if the stored number was not 0.
                int number = 0;
                try {
                    number = "".equals(s.toString()) ? 0 : Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Skips edits that leave the value the same. For example, typing a 0 in front of
                // "5" gives "05", which parses to 5, so the cart is not called.
                if (number == item.getNumber()) {
                    return;
                }
                item.setNumber(number);
                // 改成0件时从购物车移除(0:按购物车里的数量处理)，否则加入/更新购物车
                if (purchaseMainFragment != null) {
                    // The first argument is 0 when the new number is 0 and 1 otherwise. If neither
                    // fragment is set, the item still keeps the new number but no cart update
                    // happens.
                    purchaseMainFragment.handlerCarNum(number == 0 ? 0 : 1, item, false);
                } else if (multiplePurchaseFragment != null) {
                    multiplePurchaseFragment.handlerCarNum(number == 0 ? 0 : 1, item, false);
                }
            }
        };
        editGoodsNum.addTextChangedListener(watcher);
        editGoodsNum.setTag(watcher);
    }
}
