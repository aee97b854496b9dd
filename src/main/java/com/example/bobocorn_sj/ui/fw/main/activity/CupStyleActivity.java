/*
 * Lets the user split a number of bulk boxes, given by the "category" extra, across five cup
 * sizes, then passes the split on to StockOrderActivity. initView starts two network calls: one
 * fills cupNumList and the size labels, the other fills an advert banner. It then attaches a text
 * watcher to each of the five entry fields. The watchers share sum, the count of boxes still
 * unassigned: before each edit a watcher adds the field's old value back, and after it subtracts
 * the new one. Each entry is also multiplied by its size's cups-per-box value. click moves on only
 * once sum reaches zero, packing the entries into a JSON array.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.NetworkUtils;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.api.HttpInterface;
import com.example.bobocorn_sj.base.BaseSwipebackActivity;
import com.example.bobocorn_sj.bean.AdvertisingBean;
import com.example.bobocorn_sj.ui.fw.main.bean.CupBean;
import com.example.bobocorn_sj.utils.NetCallBack;
import com.example.bobocorn_sj.utils.OkGoUtils;
import com.example.bobocorn_sj.utils.ToastUtils;
import com.example.bobocorn_sj.widget.LocalImageHolderView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//杯型分配
public class CupStyleActivity extends BaseSwipebackActivity {

    /**
     * The view binder assigns the fields from here through convenientBanner by resource id, so
     * they must stay non-private and keep these types.
     */
    TextView mTvTitle;
    TextView mTvSurplusNum;
    EditText mEditSmall;
    EditText mEditMiddle;
    EditText mEditBig;
    EditText mEditBigger;
    EditText mEditSuper;
    TextView mTvSmallNum;
    TextView mTvMiddleNum;
    TextView mTvBigNum;
    TextView mTvBiggerNum;
    TextView mTvSuperNum;
    TextView mTvSmallCupNum;
    TextView mTvMiddleCupNum;
    TextView mTvBigCupNum;
    TextView mTvBiggerCupNum;
    TextView mTvSuperCupNum;
    ConvenientBanner convenientBanner;
    private List<String> localImages = new ArrayList<>();
    private List<AdvertisingBean.ResponseBean> bannerinfo = new ArrayList<>();
    String jsonCupNumber;
    /**
     * Filled in server order by httpGetCup. Indexes 0 to 4 pair with the small, middle, big,
     * bigger and super fields, that is, types "1" to "5".
     */
    private List<String> cupNumList=new ArrayList<>();//各杯型每箱杯数
    /**
     * Boxes still to assign: starts at category and falls as entries are typed; click will not
     * continue while it is above zero.
     */
    int sum;
    int category=0;//待分配的散装箱数
    int cup_type;
    String allcupnumber="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_cup_style;
    }

    @Override
    public void initView() {
        initToolbar();
        // Both requests are asynchronous, so the watchers below can fire before cupNumList is
        // filled; in that case cupNum gives 0 cups per box.
        httpGetCup();
        httpBanner();
        category = getIntent().getIntExtra("category", 0);
        mTvSurplusNum.setText(""+category);
        // sum must equal category before any watcher is attached, because each watcher changes sum
        // only by the difference between a field's old and new values.
        sum=category;
        // The type string picks the count label and the cupNumList index the watcher uses: "1"
        // uses index 0, and so on up to "5" with index 4.
        judge(mEditSmall,mTvSmallNum,"1");
        judge(mEditMiddle,mTvMiddleNum,"2");
        judge(mEditBig,mTvBigNum,"3");
        judge(mEditBigger,mTvBiggerNum,"4");
        judge(mEditSuper,mTvSuperNum,"5");

    }


    private void initToolbar() {
        mTvTitle.setText("选择杯桶");
    }

    //判断EditText返回值
    private void judge(EditText edit,TextView view,String type) {
        if(!"".equals(edit.getText().toString())||!edit.getText().toString().equals("0")){
            setGoneView(edit,view,edit.getText().toString(),type);
        }
    }

    private void setGoneView(EditText edit,TextView view, String number,String type) {

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example with category 10, when the small entry changes from 3 to 5: this step
                // raises sum from 7 back to 10, then afterTextChanged subtracts 5, leaving 5. An
                // empty old value adds nothing.
                if(!("").equals(charSequence.toString())){
                    sum=sum+Integer.parseInt(charSequence.toString());
                    mTvSurplusNum.setText(""+sum);
                }else{
                    sum=sum;
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(type.equals("1")){
                    if(("").equals(editable.toString())){
                        sum=sum;

                    }else {
                        // Example of over-allocation: with category 10 and the small entry going
                        // from 3 to 35, sum first returns to 10, then drops here to -25.
                        // edit.setText("") below re-enters this watcher, whose beforeTextChanged
                        // adds the 35 back to reach 10, while the empty afterTextChanged changes
                        // nothing. So sum ends at 10 and the field is blank; clearing the text is
                        // what restores sum.
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            mTvSmallNum.setText("0");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                            // Cups are boxes times cups per box, so 3 boxes at 24 per box shows
                            // 72. Before httpGetCup has filled cupNumList, it shows 0.
                            mTvSmallNum.setText(""+(Integer.parseInt(edit.getText().toString())*cupNum(0)));
                        }
                    }
                }else if(type.equals("2")){
                    if(("").equals(editable.toString())){
                        sum=sum;

                    }else {
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            mTvMiddleNum.setText("0");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                            mTvMiddleNum.setText(""+(Integer.parseInt(edit.getText().toString())*cupNum(1)));
                        }
                    }
                }else if(type.equals("3")){
                    if(("").equals(editable.toString())){
                        sum=sum;

                    }else {
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            mTvBigNum.setText("0");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                            mTvBigNum.setText(""+(Integer.parseInt(edit.getText().toString())*cupNum(2)));
                        }
                    }
                }else if(type.equals("4")){
                    if(("").equals(editable.toString())){
                        sum=sum;

                    }else {
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            mTvBiggerNum.setText("0");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                            mTvBiggerNum.setText(""+(Integer.parseInt(edit.getText().toString())*cupNum(3)));
                        }
                    }
                }else if(type.equals("5")){
                    if(("").equals(editable.toString())){
                        sum=sum;

                    }else {
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            mTvSuperNum.setText("0");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                            mTvSuperNum.setText(""+(Integer.parseInt(edit.getText().toString())*cupNum(4)));
                        }
                    }
                }else if(type.equals("6")){
                    if(("").equals(editable.toString())){
                        sum=sum;
                    }else {
                        sum=sum-Integer.parseInt(editable.toString());
                        if(sum<0){
                            edit.setText("");
                            ToastUtils.showShortToast(CupStyleActivity.this,"已超出预定，请重新分配");
                        }else{
                            mTvSurplusNum.setText(""+sum);
                        }
                    }
                }

            }
        });

    }

    //某杯型每箱杯数，尚未获取时为0
    private int cupNum(int index) {
        // Returns 0 for an index the list does not yet reach, so typing before the cup request
        // returns, or after it fails, gives totals of 0 instead of an index error. Entries that
        // are present are parsed as ints.
        return index < cupNumList.size() ? Integer.parseInt(cupNumList.get(index)) : 0;
    }

    public void click(View v) {
        if(v.getId()==R.id.tv_next){
            MobclickAgent.onEvent(this,"CupSelectNextClick");
            Intent i=new Intent(CupStyleActivity.this,StockOrderActivity.class);
            // Continues only once every box has been assigned; otherwise a toast shows how many
            // are left.
            if(sum>0){
                ToastUtils.showShortToast(CupStyleActivity.this,"还有"+sum+"箱散装货物未分配箱数");
            }else {
                // The "lists", "sub_store_id" and "purchase_category" extras are copied unchanged
                // from the launching intent, so StockOrderActivity receives what this screen was
                // given.
                i.putExtra("lists",getIntent().getStringExtra("lists"));
                i.putExtra("category",category);
                i.putExtra("cup_list", jsonCup());
                i.putExtra("sub_store_id",getIntent().getStringExtra("sub_store_id"));
                i.putExtra("purchase_category",getIntent().getIntExtra("purchase_category",0));
                if(category==0){
                    i.putExtra("cupnumber","本次进货不含散装无杯桶");
                }else{
                    i.putExtra("cupnumber",allcupnumber);
                }
                i.putExtra("cup_type",cup_type);
                // With a "type" extra of "0", the intent is handed back to the caller with result
                // code 1 and the screen closes. Any other value, or no extra at all, starts
                // StockOrderActivity instead.
                if("0".equals(getIntent().getStringExtra("type"))){
                    //返回
                    setResult(1,i);
                    finish();
                }else {
                    //跳转
                    startActivity(i);
                }

            }

        }
    }
    /**
     * Collects the trimmed text of the five entry fields, keyed by type "1" to "5", builds one
     * CupBean per type number from 1 to 6, and returns the JSON from changeArrayDateToJson, which
     * it also stores in jsonCupNumber. An empty field passes an empty string, not 0.
     */
    private String jsonCup() {
        Map<String, String> map = new HashMap<>();
        map.put("1",mEditSmall.getText().toString().trim());
        map.put("2",mEditMiddle.getText().toString().trim());
        map.put("3",mEditBig.getText().toString().trim());
        map.put("4",mEditBigger.getText().toString().trim());
        map.put("5",mEditSuper.getText().toString().trim());
        ArrayList<CupBean> list = new ArrayList<>();
        for (int i = 1; i < 7; i++) {
            CupBean b = new CupBean(map.get(i + ""), i + "", "", "");
            list.add(b);
        }
        jsonCupNumber = changeArrayDateToJson(list);
        return jsonCupNumber;
    }

    /**
     * Turns each CupBean into an object whose "id" is its cup type and whose "num" is its
     * getTrue_cup2box_num value, keeping list order. Returns the array as a string, or null if a
     * JSONException is thrown.
     */
    public String changeArrayDateToJson(ArrayList<CupBean> date) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            int arrySize = date.size();

            for (int i = 0; i < arrySize; i++) {
                CupBean users = date.get(i);
                String cup_type = users.getCup_type();
                String true_cup2box_num = users.getTrue_cup2box_num();
                JSONObject jobj = new JSONObject();
                jobj.put("id", cup_type);
                jobj.put("num", true_cup2box_num);
                jsonArray.put(jobj);
            }
            String result = jsonArray.toString();
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 杯桶
     */
    private void httpGetCup() {
        // With no connection, the request is skipped, cupNumList stays empty and every cup total
        // the watchers compute is 0.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        OkGoUtils.OkGoPost(HttpInterface.GOODS_CUP, this, null, this, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects a "response" array of objects, each with "cup_num" and "name". A
                    // missing key throws JSONException, which is caught below and leaves
                    // cupNumList filled up to the entry that failed.
                    JSONArray responses = jsonObject.getJSONArray("response" );
                    List<String> nameList=new ArrayList<>();
                    for (int i = 0; i < responses.length(); i++) {
                        JSONObject ob = responses.getJSONObject(i);
                        String num = ob.getString("cup_num");//箱装量
                        String name=ob.getString("name");//杯型名
                        nameList.add(name);
                        cupNumList.add(num);
                    }
                    for (int j = 0; j < cupNumList.size(); j++) {
                        // Labels read as "name/count". Indexes 0 to 4 are fixed: fewer than five
                        // entries throws IndexOutOfBoundsException, which is caught below after
                        // the labels before the missing index have been set. An empty array leaves
                        // every label untouched.
                        mTvSmallCupNum.setText(nameList.get(0)+"/"+cupNumList.get(0));
                        mTvMiddleCupNum.setText(nameList.get(1)+"/"+cupNumList.get(1));
                        mTvBigCupNum.setText(nameList.get(2)+"/"+cupNumList.get(2));
                        mTvBiggerCupNum.setText(nameList.get(3)+"/"+cupNumList.get(3));
                        mTvSuperCupNum.setText(nameList.get(4)+"/"+cupNumList.get(4));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }

            }
        });
    }

    //轮播图
    private void bannerCan() {
        // Builds banner pages from localImages with LocalImageHolderView and the
        // banner_item_localimage layout, turning pages automatically every 2000 ms.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(CupStyleActivity.this, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_item_localimage;
            }
        }, localImages)
                //设置指示器是否可见
                .setPointViewVisible(true)
                .startTurning(2000)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.banner_select, R.drawable.banner_default})
                        //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // With a single image, looping is switched off so the banner does not cycle one page over
        // and over.
        if (localImages.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }

    /**
     * 广告区
     */
    private void httpBanner() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShortToast(this, "你的网络连接不给力,请连接后重试");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("ad_type","4");
        OkGoUtils.OkGoPost(HttpInterface.AD_LIST, this, params, this, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    AdvertisingBean banner = gson.fromJson(response, AdvertisingBean.class);
                    List<AdvertisingBean.ResponseBean> responses = banner.getResponse();
                    // A response with no list leaves bannerinfo and the banner as they were. Any
                    // parse error is caught and printed, which also leaves the banner unbuilt.
                    if (responses == null) return;
                    bannerinfo.clear();
                    bannerinfo.addAll(responses);
                    for (int i = 0; i < bannerinfo.size(); i++) {
                        localImages.add(bannerinfo.get(i).getCover());
                    }
                    // Called only after localImages has been filled, because setPages reads that
                    // list.
                    bannerCan();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
