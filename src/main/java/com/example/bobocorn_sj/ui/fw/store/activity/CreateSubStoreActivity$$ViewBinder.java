package com.example.bobocorn_sj.ui.fw.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class CreateSubStoreActivity$$ViewBinder<T extends CreateSubStoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewIds.tv_title, "field 'mTvTitle'"), R.ViewIds.tv_title, "field 'mTvTitle'");
        View view = (View) finder.findRequiredView(source, R.ViewIds.image_photo_substore, "field 'mImagePhotoSubStore' and method 'click'");
        target.mImagePhotoSubStore = (ImageView) finder.castView(view, R.ViewIds.image_photo_substore, "field 'mImagePhotoSubStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditSubStoreName = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_substore_name, "field 'mEditSubStoreName'"), R.ViewIds.edit_substore_name, "field 'mEditSubStoreName'");
        target.mTvStoreType = (TextView) finder.castView(finder.findRequiredView(source, R.ViewIds.tv_store_type, "field 'mTvStoreType'"), R.ViewIds.tv_store_type, "field 'mTvStoreType'");
        target.mTvStoreChannel = (TextView) finder.castView(finder.findRequiredView(source, R.ViewIds.tv_store_channel, "field 'mTvStoreChannel'"), R.ViewIds.tv_store_channel, "field 'mTvStoreChannel'");
        target.mZzblayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.ViewIds.zzb_layout, "field 'mZzblayout'"), R.ViewIds.zzb_layout, "field 'mZzblayout'");
        target.mEditZzbId = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_zzb_id, "field 'mEditZzbId'"), R.ViewIds.edit_zzb_id, "field 'mEditZzbId'");
        target.mMovieHallLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.ViewIds.movie_hall_layout, "field 'mMovieHallLayout'"), R.ViewIds.movie_hall_layout, "field 'mMovieHallLayout'");
        target.mEditMovieHall = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.tv_moive_hall, "field 'mEditMovieHall'"), R.ViewIds.tv_moive_hall, "field 'mEditMovieHall'");
        view = (View) finder.findRequiredView(source, R.ViewIds.edit_substore_area, "field 'mEditSubStoreArea' and method 'click'");
        target.mEditSubStoreArea = (TextView) finder.castView(view, R.ViewIds.edit_substore_area, "field 'mEditSubStoreArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditSubStoreDetail = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_substore_detail, "field 'mEditSubStoreDetail'"), R.ViewIds.edit_substore_detail, "field 'mEditSubStoreDetail'");
        target.mRadioGroupType = (RadioGroup) finder.castView(finder.findRequiredView(source, R.ViewIds.radio_group_type, "field 'mRadioGroupType'"), R.ViewIds.radio_group_type, "field 'mRadioGroupType'");
        target.mCompanyLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.ViewIds.company_layout, "field 'mCompanyLayout'"), R.ViewIds.company_layout, "field 'mCompanyLayout'");
        target.mEditCompanyName = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_company_name, "field 'mEditCompanyName'"), R.ViewIds.edit_company_name, "field 'mEditCompanyName'");
        target.mEditTaxperNum = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_taxpyer_num, "field 'mEditTaxperNum'"), R.ViewIds.edit_taxpyer_num, "field 'mEditTaxperNum'");
        view = (View) finder.findRequiredView(source, R.ViewIds.iamge_business_license, "field 'mImageBussinessLicense' and method 'click'");
        target.mImageBussinessLicense = (ImageView) finder.castView(view, R.ViewIds.iamge_business_license, "field 'mImageBussinessLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mPersonalLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.ViewIds.personal_layout, "field 'mPersonalLayout'"), R.ViewIds.personal_layout, "field 'mPersonalLayout'");
        target.mEditIdCard = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_idcard, "field 'mEditIdCard'"), R.ViewIds.edit_idcard, "field 'mEditIdCard'");
        view = (View) finder.findRequiredView(source, R.ViewIds.image_idcard_face, "field 'mImageIdCardFace' and method 'click'");
        target.mImageIdCardFace = (ImageView) finder.castView(view, R.ViewIds.image_idcard_face, "field 'mImageIdCardFace'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.ViewIds.image_idcard_back, "field 'mImageIdCardBack' and method 'click'");
        target.mImageIdCardBack = (ImageView) finder.castView(view, R.ViewIds.image_idcard_back, "field 'mImageIdCardBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mRadioGroupCancel = (RadioGroup) finder.castView(finder.findRequiredView(source, R.ViewIds.radio_group_cancel, "field 'mRadioGroupCancel'"), R.ViewIds.radio_group_cancel, "field 'mRadioGroupCancel'");
        target.mRadioGroupStock = (RadioGroup) finder.castView(finder.findRequiredView(source, R.ViewIds.radio_group_stock, "field 'mRadioGroupStock'"), R.ViewIds.radio_group_stock, "field 'mRadioGroupStock'");
        target.mTvBelongMainStore = (TextView) finder.castView(finder.findRequiredView(source, R.ViewIds.tv_belong_mainstore, "field 'mTvBelongMainStore'"), R.ViewIds.tv_belong_mainstore, "field 'mTvBelongMainStore'");
        target.mEditLoginName = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_login_name, "field 'mEditLoginName'"), R.ViewIds.edit_login_name, "field 'mEditLoginName'");
        target.mEditPhotoNum = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_photo_num, "field 'mEditPhotoNum'"), R.ViewIds.edit_photo_num, "field 'mEditPhotoNum'");
        target.mEditName = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_name, "field 'mEditName'"), R.ViewIds.edit_name, "field 'mEditName'");
        target.mEditWechat = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_wechat, "field 'mEditWechat'"), R.ViewIds.edit_wechat, "field 'mEditWechat'");
        target.mEditQQ = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_qq, "field 'mEditQQ'"), R.ViewIds.edit_qq, "field 'mEditQQ'");
        target.mEditEmail = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_email, "field 'mEditEmail'"), R.ViewIds.edit_email, "field 'mEditEmail'");
        view = (View) finder.findRequiredView(source, R.ViewIds.edit_area_main, "field 'mEditAreaMain' and method 'click'");
        target.mEditAreaMain = (TextView) finder.castView(view, R.ViewIds.edit_area_main, "field 'mEditAreaMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditDetailAreaMain = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_detail_area_main, "field 'mEditDetailAreaMain'"), R.ViewIds.edit_detail_area_main, "field 'mEditDetailAreaMain'");
        target.mEditBeizhu = (EditText) finder.castView(finder.findRequiredView(source, R.ViewIds.edit_beizhu, "field 'mEditBeizhu'"), R.ViewIds.edit_beizhu, "field 'mEditBeizhu'");
        target.mSubStoreLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.ViewIds.substore_layout, "field 'mSubStoreLayout'"), R.ViewIds.substore_layout, "field 'mSubStoreLayout'");
        target.view = (View) finder.findRequiredView(source, R.ViewIds.view, "field 'view'");
        target.view1 = (View) finder.findRequiredView(source, R.ViewIds.view1, "field 'view1'");
        ((View) finder.findRequiredView(source, R.ViewIds.store_type_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.ViewIds.store_channel_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.ViewIds.tv_save, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.ViewIds.select_mainstore, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = (TextView) null;
        target.mImagePhotoSubStore = (ImageView) null;
        target.mEditSubStoreName = (EditText) null;
        target.mTvStoreType = (TextView) null;
        target.mTvStoreChannel = (TextView) null;
        target.mZzblayout = (RelativeLayout) null;
        target.mEditZzbId = (EditText) null;
        target.mMovieHallLayout = (RelativeLayout) null;
        target.mEditMovieHall = (EditText) null;
        target.mEditSubStoreArea = (TextView) null;
        target.mEditSubStoreDetail = (EditText) null;
        target.mRadioGroupType = (RadioGroup) null;
        target.mCompanyLayout = (LinearLayout) null;
        target.mEditCompanyName = (EditText) null;
        target.mEditTaxperNum = (EditText) null;
        target.mImageBussinessLicense = (ImageView) null;
        target.mPersonalLayout = (LinearLayout) null;
        target.mEditIdCard = (EditText) null;
        target.mImageIdCardFace = (ImageView) null;
        target.mImageIdCardBack = (ImageView) null;
        target.mRadioGroupCancel = (RadioGroup) null;
        target.mRadioGroupStock = (RadioGroup) null;
        target.mTvBelongMainStore = (TextView) null;
        target.mEditLoginName = (EditText) null;
        target.mEditPhotoNum = (EditText) null;
        target.mEditName = (EditText) null;
        target.mEditWechat = (EditText) null;
        target.mEditQQ = (EditText) null;
        target.mEditEmail = (EditText) null;
        target.mEditAreaMain = (TextView) null;
        target.mEditDetailAreaMain = (EditText) null;
        target.mEditBeizhu = (EditText) null;
        target.mSubStoreLayout = (LinearLayout) null;
        target.view = (View) null;
        target.view1 = (View) null;
    }
}
