/*
 * Binds the sub-store creation screen's widgets to fields of CreateSubStoreActivity through Butter
 * Knife and sends every bound tap to the activity's single click(View) method. The bind method
 * looks up each view by resource id, casts it to the field's type and stores it on the target. Ten
 * views get a debouncing click listener, and four of those are looked up only for that listener.
 * The unbind method clears the same thirty-five fields that bind set, so the activity holds no
 * view references between an unbind and a later bind.
 */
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

/**
 * The bound type T may be CreateSubStoreActivity or any subclass of it, so one binder serves all
 * of them, and its fields must not be private for these direct assignments to compile.
 */
public class CreateSubStoreActivity$$ViewBinder<T extends CreateSubStoreActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder hides whether source is an Activity or a View. A missing id or a wrong type
     * throws, which stops binding partway and leaves the fields before it set and the ones after
     * it null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description appears in that error. castView then casts the found view to the field's
        // declared type.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // The description names both the field and the click method, so a missing view reports
        // both uses in one message.
        View view = finder.findRequiredView(source, R.id.image_photo_substore, "field 'mImagePhotoSubStore' and method 'click'");
        target.mImagePhotoSubStore = finder.castView(view, R.id.image_photo_substore, "field 'mImagePhotoSubStore'");
        // Butter Knife's debouncing listeners share one enabled flag that is reset on the next
        // main-thread frame. A second tap on any bound view in the same frame is dropped, so a
        // double tap cannot start click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view itself is passed on, so click must branch on v's id to tell the
                // ten clickable views apart.
                target.click(v);
            }
        });
        target.mEditSubStoreName = finder.castView(finder.findRequiredView(source, R.id.edit_substore_name, "field 'mEditSubStoreName'"), R.id.edit_substore_name, "field 'mEditSubStoreName'");
        target.mTvStoreType = finder.castView(finder.findRequiredView(source, R.id.tv_store_type, "field 'mTvStoreType'"), R.id.tv_store_type, "field 'mTvStoreType'");
        target.mTvStoreChannel = finder.castView(finder.findRequiredView(source, R.id.tv_store_channel, "field 'mTvStoreChannel'"), R.id.tv_store_channel, "field 'mTvStoreChannel'");
        // The container layout and the edit inside it get separate fields, so the activity can
        // hide the whole row without reaching into its children.
        target.mZzblayout = finder.castView(finder.findRequiredView(source, R.id.zzb_layout, "field 'mZzblayout'"), R.id.zzb_layout, "field 'mZzblayout'");
        target.mEditZzbId = finder.castView(finder.findRequiredView(source, R.id.edit_zzb_id, "field 'mEditZzbId'"), R.id.edit_zzb_id, "field 'mEditZzbId'");
        target.mMovieHallLayout = finder.castView(finder.findRequiredView(source, R.id.movie_hall_layout, "field 'mMovieHallLayout'"), R.id.movie_hall_layout, "field 'mMovieHallLayout'");
        target.mEditMovieHall = finder.castView(finder.findRequiredView(source, R.id.tv_moive_hall, "field 'mEditMovieHall'"), R.id.tv_moive_hall, "field 'mEditMovieHall'");
        // The local view is reused for each view that needs both a field and a listener. The field
        // and the listener therefore always refer to the same view object.
        view = finder.findRequiredView(source, R.id.edit_substore_area, "field 'mEditSubStoreArea' and method 'click'");
        target.mEditSubStoreArea = finder.castView(view, R.id.edit_substore_area, "field 'mEditSubStoreArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditSubStoreDetail = finder.castView(finder.findRequiredView(source, R.id.edit_substore_detail, "field 'mEditSubStoreDetail'"), R.id.edit_substore_detail, "field 'mEditSubStoreDetail'");
        // The radio groups get no listener here, so any reaction to a checked change has to be
        // wired up by the activity itself.
        target.mRadioGroupType = finder.castView(finder.findRequiredView(source, R.id.radio_group_type, "field 'mRadioGroupType'"), R.id.radio_group_type, "field 'mRadioGroupType'");
        target.mCompanyLayout = finder.castView(finder.findRequiredView(source, R.id.company_layout, "field 'mCompanyLayout'"), R.id.company_layout, "field 'mCompanyLayout'");
        target.mEditCompanyName = finder.castView(finder.findRequiredView(source, R.id.edit_company_name, "field 'mEditCompanyName'"), R.id.edit_company_name, "field 'mEditCompanyName'");
        target.mEditTaxperNum = finder.castView(finder.findRequiredView(source, R.id.edit_taxpyer_num, "field 'mEditTaxperNum'"), R.id.edit_taxpyer_num, "field 'mEditTaxperNum'");
        // The id is used as spelled in the resources. Renaming it in one place only would make
        // findRequiredView throw at bind time.
        view = finder.findRequiredView(source, R.id.iamge_business_license, "field 'mImageBussinessLicense' and method 'click'");
        target.mImageBussinessLicense = finder.castView(view, R.id.iamge_business_license, "field 'mImageBussinessLicense'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The company and personal layouts are bound side by side. Showing one and hiding the
        // other is left to the activity's own code.
        target.mPersonalLayout = finder.castView(finder.findRequiredView(source, R.id.personal_layout, "field 'mPersonalLayout'"), R.id.personal_layout, "field 'mPersonalLayout'");
        target.mEditIdCard = finder.castView(finder.findRequiredView(source, R.id.edit_idcard, "field 'mEditIdCard'"), R.id.edit_idcard, "field 'mEditIdCard'");
        view = finder.findRequiredView(source, R.id.image_idcard_face, "field 'mImageIdCardFace' and method 'click'");
        target.mImageIdCardFace = finder.castView(view, R.id.image_idcard_face, "field 'mImageIdCardFace'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = finder.findRequiredView(source, R.id.image_idcard_back, "field 'mImageIdCardBack' and method 'click'");
        target.mImageIdCardBack = finder.castView(view, R.id.image_idcard_back, "field 'mImageIdCardBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mRadioGroupCancel = finder.castView(finder.findRequiredView(source, R.id.radio_group_cancel, "field 'mRadioGroupCancel'"), R.id.radio_group_cancel, "field 'mRadioGroupCancel'");
        target.mRadioGroupStock = finder.castView(finder.findRequiredView(source, R.id.radio_group_stock, "field 'mRadioGroupStock'"), R.id.radio_group_stock, "field 'mRadioGroupStock'");
        target.mTvBelongMainStore = finder.castView(finder.findRequiredView(source, R.id.tv_belong_mainstore, "field 'mTvBelongMainStore'"), R.id.tv_belong_mainstore, "field 'mTvBelongMainStore'");
        target.mEditLoginName = finder.castView(finder.findRequiredView(source, R.id.edit_login_name, "field 'mEditLoginName'"), R.id.edit_login_name, "field 'mEditLoginName'");
        target.mEditPhotoNum = finder.castView(finder.findRequiredView(source, R.id.edit_photo_num, "field 'mEditPhotoNum'"), R.id.edit_photo_num, "field 'mEditPhotoNum'");
        target.mEditName = finder.castView(finder.findRequiredView(source, R.id.edit_name, "field 'mEditName'"), R.id.edit_name, "field 'mEditName'");
        target.mEditWechat = finder.castView(finder.findRequiredView(source, R.id.edit_wechat, "field 'mEditWechat'"), R.id.edit_wechat, "field 'mEditWechat'");
        target.mEditQQ = finder.castView(finder.findRequiredView(source, R.id.edit_qq, "field 'mEditQQ'"), R.id.edit_qq, "field 'mEditQQ'");
        target.mEditEmail = finder.castView(finder.findRequiredView(source, R.id.edit_email, "field 'mEditEmail'"), R.id.edit_email, "field 'mEditEmail'");
        // This view is typed as a TextView and opens through click rather than keyboard entry,
        // unlike the edit fields around it.
        view = finder.findRequiredView(source, R.id.edit_area_main, "field 'mEditAreaMain' and method 'click'");
        target.mEditAreaMain = finder.castView(view, R.id.edit_area_main, "field 'mEditAreaMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditDetailAreaMain = finder.castView(finder.findRequiredView(source, R.id.edit_detail_area_main, "field 'mEditDetailAreaMain'"), R.id.edit_detail_area_main, "field 'mEditDetailAreaMain'");
        target.mEditBeizhu = finder.castView(finder.findRequiredView(source, R.id.edit_beizhu, "field 'mEditBeizhu'"), R.id.edit_beizhu, "field 'mEditBeizhu'");
        target.mSubStoreLayout = finder.castView(finder.findRequiredView(source, R.id.substore_layout, "field 'mSubStoreLayout'"), R.id.substore_layout, "field 'mSubStoreLayout'");
        // Both fields stay plain View with no castView call, so any widget type in the layout is
        // accepted under these ids.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        ((View) finder.findRequiredView(source, R.id.store_type_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            // The store type row is looked up only to attach this listener. No field keeps it, so
            // unbind has nothing to clear for it.
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.store_channel_layout, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_save, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            // The save button goes through the same click method as the pickers and images, so
            // saving is one branch of that method.
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.select_mainstore, "method 'click'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * The listeners set in bind are left on the views. Only the activity's references are cleared,
     * and bind has to run again before any field is read.
     */
    @Override
    public void unbind(T target) {
        // Casting null only fixes the static type for the assignment. At run time each field
        // simply becomes null.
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
