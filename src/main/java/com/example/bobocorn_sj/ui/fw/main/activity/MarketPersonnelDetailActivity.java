/*
 * Shows one market staff member's details and lets the user open related screens, or unbind or
 * delete that person. initView reads the marketer id and name from the launching intent and
 * creates the loading dialog. It then requests the details from the server and writes seven
 * returned values into the text views set by the binder. click routes taps on the settings icon
 * and three rows by view id. The settings icon opens a drop-down menu whose items start other
 * screens or open a confirmation dialog; that dialog posts an unbind or delete request and
 * finishes the activity when it succeeds. Each request first checks connectivity and shows a toast
 * instead when the device is offline.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.mp.activity.OrderActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.widget.dialog.DeleteDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.HttpParams;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketPersonnelDetailActivity extends BaseActivity {


    /**
     * The view fields are package-visible rather than private so the binder in the same package
     * can assign them; they stay null until binding has run.
     */
    CircleImageView mCircleImage;
    TextView mTvMarketPeersonName;
    TextView mTvMarketPersonPhone;
    TextView mTvSamemonthSale;
    TextView mTvLastmonthSale;
    TextView mTvAllSale;
    TextView mTvNotsendOrder;
    TextView mTvStore;
    ImageView mImageSetting;

    /**
     * Id of the person shown, read from the intent in initView and null if that extra is absent.
     * It is sent as user_id or uid in every request and passed on to each screen opened from here.
     */
    String marketer_id;
    /**
     * Kept in a field so the menu's item listener can dismiss the popup before acting; it is
     * replaced each time the menu is shown.
     */
    private CustomPopWindow mCstomPopWindow;
    /**
     * Kept in a field because the dialog's own button listener has to dismiss it; each
     * confirmation replaces the previous reference.
     */
    private DeleteDialog deleteDialog;
    String realname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_personnel_detail;
    }

    @Override
    public void initView() {
        // marketer_id must be read before httpManagerDetail runs, because that call puts it in the
        // request. The loading dialog is created first for the same reason, since
        // httpManagerDetail shows it.
        marketer_id = getIntent().getStringExtra("marketer_id");
        realname = getIntent().getStringExtra("realname");
        loadingDialog = new LoadingDialog(this, "", R.style.ShareDialog);
        httpManagerDetail();
    }

    /**
     * Shared handler for the four views wired by the binder; any other id falls to default and
     * does nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.image_setting://点击设置
                showPopWindow();
                break;
            case R.id.market_personnel_layout://查看市场人员
                Intent intent = new Intent(this, EditMarketPersonnelActivity.class);
                intent.putExtra("marketer_id", marketer_id);
                startActivity(intent);
                break;
            case R.id.nosend_order_layout://查看待发货订单
                Intent intent1 = new Intent(this, OrderActivity.class);
                intent1.putExtra("marketer_id", marketer_id);
                startActivity(intent1);
                break;
            case R.id.store_layout://查看绑定店铺
                Intent intent2 = new Intent(this, MarketPersonnelStoreActivity.class);
                // The store screen receives the id under agency_marketer_id, not marketer_id as
                // the other two screens do. It also gets a fixed "where" of "2" and a "checkbox"
                // flag of "1" written to shared preferences.
                SPUtils.putValue(this, "checkbox", "1");
                intent2.putExtra("where", "2");
                intent2.putExtra("agency_marketer_id", marketer_id);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * A new content view and popup are built on every tap; handleLogic attaches the item listeners
     * before the builder shows the window.
     */
    private void showPopWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.market_person_pop, null);
        //处理popWindow 显示内容
        handleLogic(contentView);
        mCstomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create()
                .showAsDropDown(mImageSetting,-260,20);
    }

    /**
     * One listener serves all four menu items. It dismisses the popup first, so the menu closes
     * whichever item is tapped, and then branches on the item's id.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCstomPopWindow != null) {
                    mCstomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.distribution_layout://分配店铺
                        Intent intent = new Intent(MarketPersonnelDetailActivity.this, DistributionStoreActivity.class);
                        // The distribution screen gets the id and name through shared preferences
                        // instead of intent extras, so these values remain stored after this
                        // screen closes, until something overwrites them.
                        SPUtils.putValue(MarketPersonnelDetailActivity.this, "marketer_id", marketer_id);
                        SPUtils.putValue(MarketPersonnelDetailActivity.this, "marketer_name", realname);
                        startActivity(intent);
                        break;
                    case R.id.edit_person_layout://修改
                        Intent intent1 = new Intent(MarketPersonnelDetailActivity.this, EditMarketPersonnelActivity.class);
                        intent1.putExtra("marketer_id", marketer_id);
                        startActivity(intent1);
                        break;
                    case R.id.break_person_layout://解约
                        // The dialog's listener gets clicks from the dialog's own views. ok only
                        // sends the unbind request, while determine and layout just close the
                        // dialog.
                        deleteDialog = new DeleteDialog(MarketPersonnelDetailActivity.this,"",R.style.ShareDialog, "解约后店铺将回到你的名下\n确定要解约吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.ok:
                                        httpMarketerUnbind();
                                        break;
                                    case R.id.determine:
                                        deleteDialog.dismiss();
                                        break;
                                    case R.id.layout:
                                        deleteDialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, "解约", "取消");
                        deleteDialog.show();
                        break;
                    case R.id.delete_person_layout://删除该市场人员
                        {
                            // Same confirmation pattern as the unbind case, but ok sends the
                            // delete request instead.
                            deleteDialog = new DeleteDialog(MarketPersonnelDetailActivity.this,"",R.style.ShareDialog, "确认要删除该人员吗？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.ok:
                                            httpMarketerDelete();
                                        break;
                                        case R.id.determine:
                                            deleteDialog.dismiss();
                                            break;
                                        case R.id.layout:
                                            deleteDialog.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }, "确认", "取消");
                            deleteDialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        //设置item
        contentView.findViewById(R.id.distribution_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.edit_person_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.break_person_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.delete_person_layout).setOnClickListener(listener);
    }
    /**
     * 删除市场人员
     */
    private void  httpMarketerDelete(){
        // When offline this returns before building any parameters, so no request is made and the
        // loading dialog is not touched.
        if (!NetworkUtils.isConnected()){
            com.example.bobocorn_sj.utils.ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("user_id", marketer_id);
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_DELETE, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                com.example.bobocorn_sj.utils.ToastUtils.showShortToast(MarketPersonnelDetailActivity.this,"删除成功");
                // On success the screen closes after the toast, returning to whatever screen
                // opened it.
                finish();
            }
        });
    }
    /**
     * 解约市场人员
     */
    private void  httpMarketerUnbind(){
        if (!NetworkUtils.isConnected()){
            com.example.bobocorn_sj.utils.ToastUtils.showShortToast(this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("user_id", marketer_id);
        // Unbinding sends the fixed role name agency_marketer along with the person's id, while
        // delete sends the id alone.
        params.put("rolename", "agency_marketer");
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_CANCEL_BIND, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                com.example.bobocorn_sj.utils.ToastUtils.showShortToast(MarketPersonnelDetailActivity.this,"解约成功");
                finish();
            }
        });
    }
    /**
     *  市场人员详情
     */
    private void httpManagerDetail(){
        // Runs once from initView; when offline the text views keep whatever the layout shows by
        // default.
        if (!NetworkUtils.isConnected()){
            com.example.bobocorn_sj.utils.ToastUtils.showShortToast(MarketPersonnelDetailActivity.this,"你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("uid",marketer_id);
        // The loading dialog is shown explicitly only here; the delete and unbind requests pass it
        // to OkGoPost without calling show first.
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.MANAGER_DETAIL, this, params, this, loadingDialog, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Expects a "response" object holding seven keys. getString throws when a key
                    // is missing, and the views are filled in order, so a failure stops partway.
                    // For example, if total_price is absent, the name, phone and both monthly
                    // sales are updated, but the total, pending orders and store count keep their
                    // old text.
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject response = jsonObject.getJSONObject("response");
                    mTvMarketPeersonName.setText(response.getString("realname"));
                    mTvMarketPersonPhone.setText(response.getString("mobile"));
                    mTvSamemonthSale.setText(response.getString("curr_month_price"));
                    mTvLastmonthSale.setText(response.getString("last_month_price"));
                    mTvAllSale.setText(response.getString("total_price"));
                    mTvNotsendOrder.setText(response.getString("trade_wait_shipping"));
                    mTvStore.setText(response.getString("store_num"));
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

}
