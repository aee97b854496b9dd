/*
 * Shows one clerk's details. initView decides from saved preferences whether the store row is
 * visible, then posts the uid passed in the intent to fetch the clerk and fills the text views
 * from the JSON response. The response also sets the uid and store_title fields, which both edit
 * paths forward to EditClerkActivity. The settings image opens a popup with edit and delete rows.
 * Delete asks for confirmation in a DeleteDialog, posts the intent's uid to the delete endpoint
 * and closes the screen on success.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.SPUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.dialog.DeleteDialog;
import com.example.bobocorn_sj.widget.dialog.LoadingDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ClerkDetailActivity extends BaseActivity {


    ImageView mImageSetting;
    TextView mTvClerkName;
    TextView mTvClerkPhoneNum;
    TextView mTvCancelTime;
    TextView mTvBbcoin;
    TextView mClerkLoginName;
    TextView mClerkMobile;
    TextView mClerkName;
    TextView mclerkWeixin;
    TextView mClerkQq;
    TextView mClerkEmail;
    TextView mClerkArea;
    TextView mClerkAddress;
    TextView mClerkBelongStore;
    LinearLayout mLlBelongStore;

    /**
     * Set from the detail response's id and store_title fields. Both stay null until that request
     * succeeds, so an edit launched earlier passes null extras.
     */
    String uid;
    String store_title;
    /**
     * The popup's click listener reads this at tap time, which is why it can be assigned after
     * handleLogic has registered the listeners.
     */
    private CustomPopWindow mCstomPopWindow;
    private DeleteDialog deleteDialog;




    @Override
    public int getLayoutId() {
        return R.layout.activity_clerk_detail;
    }

    @Override
    public void initView() {

        loadingDialog = new LoadingDialog(ClerkDetailActivity.this, "", R.style.ShareDialog);
        // Only a saved gid of "19" changes the store row: type "0" hides it, "1" shows it, and any
        // other type leaves the layout default. Other gids also keep the default.
        if(SPUtils.getValue(ClerkDetailActivity.this, "gid").equals("19")) {
            if (SPUtils.getValue(ClerkDetailActivity.this, "type").equals("0")) {
                mLlBelongStore.setVisibility(View.GONE);
            } else if (SPUtils.getValue(ClerkDetailActivity.this, "type").equals("1")) {
                mLlBelongStore.setVisibility(View.VISIBLE);
            }
        }


        // loadingDialog is created above because this method shows it and passes it to the
        // request.
        httpClerkDetail();
    }

    public void click(View view) {
        // Only back, image_setting and clerk_layout have cases. The cancel-time and bbcoin views
        // are also routed here by the binder and fall to default.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_setting:
                showPopWindow();
                break;
            case R.id.clerk_layout:
                Intent intent = new Intent(ClerkDetailActivity.this, EditClerkActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("store_title", store_title);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showPopWindow() {
        //设置contentView
        View contentView = LayoutInflater.from(ClerkDetailActivity.this).inflate(R.layout.clerk_pop, null);
        // Listeners are attached to the inflated content before the popup is built. When tapped,
        // they read mCstomPopWindow, which by then holds the popup created below.
        handleLogic(contentView);
        // showAsDropDown anchors the popup under the settings image with no offset, and the
        // returned popup is kept so that a tap can dismiss it.
        mCstomPopWindow = new CustomPopWindow.PopupWindowBuilder(ClerkDetailActivity.this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(mImageSetting, 0, 0);
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the popup before acting on either row, so it is already gone when the
                // next screen or dialog opens.
                if (mCstomPopWindow != null) {
                    mCstomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.edit_person_layout:
                        Intent intent = new Intent(ClerkDetailActivity.this, EditClerkActivity.class);
                        intent.putExtra("uid", uid);
                        intent.putExtra("store_title", store_title);
                        startActivity(intent);
                        break;
                    case R.id.delete_person_layout:
                        // Kept in a field so the inner listener can dismiss this same dialog.
                        // Tapping ok starts the delete without dismissing the dialog, while layout
                        // and determine only dismiss it.
                        deleteDialog = new DeleteDialog(ClerkDetailActivity.this, "", R.style.ShareDialog, "确认要删除该人员吗？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.ok:
                                        httpClerkDelete();
                                        break;
                                    case R.id.layout:
                                        deleteDialog.dismiss();
                                        break;
                                    case R.id.determine:
                                        deleteDialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, "确认", "取消");
                        deleteDialog.show();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.edit_person_layout).setOnClickListener(listener);
        contentView.findViewById(R.id.delete_person_layout).setOnClickListener(listener);
    }

    private void httpClerkDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(ClerkDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Uses the intent extra rather than the uid field, because that field is filled only by
        // this response.
        params.put("uid", getIntent().getStringExtra("uid"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CLERK_DETAIL, ClerkDetailActivity.this, params,
                ClerkDetailActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The views are filled only when code is "0", and any other code
                            // leaves them as laid out.
                            if (jsonObject.getString("code").equals("0")) {
                                JSONObject response = jsonObject.getJSONObject("response");

                                // getString throws JSONException on a missing key, which stops the
                                // remaining assignments. For example, if "qq" were absent, weixin
                                // and the fields before it would keep their new values, but qq,
                                // email, area, address and store title would not be set.
                                uid = response.getString("id");
                                store_title = response.getString("store_title");
                                mTvClerkName.setText(response.getString("realname"));
                                mTvClerkPhoneNum.setText(response.getString("mobile"));
                                mTvCancelTime.setText(response.getString("verification_count"));
                                mTvBbcoin.setText(response.getString("verification_bbcoin"));
                                mClerkLoginName.setText(response.getString("user_name"));
                                mClerkMobile.setText(response.getString("mobile"));
                                mClerkName.setText(response.getString("realname"));
                                mclerkWeixin.setText(response.getString("weixin"));
                                mClerkQq.setText(response.getString("qq"));
                                mClerkEmail.setText(response.getString("email"));
                                mClerkArea.setText(response.getString("area"));
                                mClerkAddress.setText(response.getString("address"));
                                mClerkBelongStore.setText(response.getString("store_title"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void httpClerkDelete() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(ClerkDetailActivity.this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Posts the same intent uid that was used to load the details.
        params.put("uid", getIntent().getStringExtra("uid"));
        loadingDialog.show();
        OkGoUtils.OkGoPost(HttpInterface.CLERK_DELETE, ClerkDetailActivity.this, params,
                ClerkDetailActivity.this, loadingDialog, new NetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // The body is not inspected: any success callback shows the toast and
                        // closes the screen.
                        ToastUtils.showShortToast(ClerkDetailActivity.this, "删除成功");
                        finish();
                    }
                });
    }

}
