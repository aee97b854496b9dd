/*
 * Lists saved invoice title templates, showing the company name and a combined medium-and-type
 * label. The edit and delete buttons are registered as child clicks so the host handles them.
 */
package com.example.bobocorn_sj.ui.fw.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.main.bean.InvoiceTemplateBean;

/**
 * 发票模板(抬头)列表
 */
public class InvoiceTemplateAdapter extends BaseQuickAdapter<InvoiceTemplateBean.ResponseBean, BaseViewHolder> {

    public InvoiceTemplateAdapter() {
        super(R.layout.item_invoice_template);
        // Registers the edit and delete views so taps on them reach the host's child click
        // listener instead of the row click listener.
        addChildClickViewIds(R.id.tv_template_edit, R.id.tv_template_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceTemplateBean.ResponseBean item) {
        String type = item.getType() == 1 ? "增值税专用发票" : "增值税普通发票";
        // category 1 means electronic and anything else means paper; type 1 means special VAT and
        // anything else means ordinary VAT. For example, category 2 with type 1 shows "纸质增值税专用发票".
        String category = item.getCategory() == 1 ? "电子" : "纸质";
        helper.setText(R.id.tv_template_company, item.getCompany_name())
                .setText(R.id.tv_template_type, category + type);
    }
}
