/*
 * WebActivity variant that reads a "flag" extra. For "bbtPrivacy" it sets a fixed title and
 * ignores page titles; any other flag behaves exactly like WebActivity.
 */
package com.example.bobocorn_sj.ui;

/**
 * 网页链接  传入 redirect_url, flag ("bbtPrivacy" 隐私政策): 同 WebActivity, 隐私政策时标题固定
 */
public class WebUrlActivity extends WebActivity {

    private String flag;

    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        // The title and flag are set before super.initView starts loading, so no page title can
        // arrive first.
        if ("bbtPrivacy".equals(flag)) {
            mTvTitle.setText("隐私政策");
        }
        super.initView();
    }

    @Override
    protected void showPageTitle(String title) {
        if (!"bbtPrivacy".equals(flag)) {
            super.showPageTitle(title);
        }
    }
}
