/*
 * Extends ListView with a pull-down header and a tap-to-load footer. While the first row is
 * visible, touch moves stretch the header content by the finger's travel divided by 1.8. On
 * release, the list starts a refresh if the header passed its measured height, and otherwise
 * shrinks it. The footer is added on the first setAdapter and loads only when tapped after
 * setPullLoadEnable(true). onRefresh and onLoadMore start work that the caller must end with
 * stopRefresh and stopLoadMore, which clear the flags that block repeat calls.
 */
package com.example.bobocorn_sj.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.bobocorn_sj.R;

/**
 * 带下拉刷新头部和"加载更多"底部的ListView
 * 头部始终占据第一个位置(getHeaderViewsCount()包含它),未下拉时高度为0
 */
public class XListView extends ListView {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;
    /**
     * Drag damping: a 90 px finger move grows the header by 90 / 1.8 = 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener mListViewListener;

    // 头部
    private LinearLayout mHeaderView;
    private View mHeaderContent;
    private TextView mHeaderHintView;
    private TextView mHeaderTimeView;
    /**
     * The natural content height, measured once. Releasing past it starts a refresh, and during a
     * refresh the header is held at it.
     */
    private int mHeaderHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private int mHeaderState = STATE_NORMAL;

    // 底部
    private View mFooterView;
    private View mFooterContent;
    private TextView mFooterHintView;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;
    /**
     * Set by setgone; while set, footer taps do nothing until stopRefresh or
     * setPullLoadEnable(true) clears it.
     */
    private boolean mFooterGone = false;

    /**
     * -1 means no gesture is being tracked; onTouchEvent then takes the current raw Y as the
     * start.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // 头部:外层容器高度随下拉距离变化
        mHeaderView = new LinearLayout(context);
        mHeaderContent = inflater.inflate(R.layout.xlistview_header, mHeaderView, false);
        // The content starts at height 0, so the header takes no space until pulled.
        mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mHeaderHintView = (TextView) mHeaderContent.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderTimeView = (TextView) mHeaderContent.findViewById(R.id.xlistview_header_time);
        // Added in every constructor before any caller header, so it is always position 0 and
        // cannot be selected.
        addHeaderView(mHeaderView, null, false);
        // Unspecified specs give the content's natural height, ignoring the 0 height it is laid
        // out with.
        mHeaderContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = mHeaderContent.getMeasuredHeight();

        // 底部
        mFooterView = inflater.inflate(R.layout.xlistview_footer, null);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterHintView = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        // Only the content is hidden; the footer row stays and setPullLoadEnable(true) shows it.
        mFooterContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 保证底部是最后一个
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            // The footer is added before super.setAdapter, which older platform versions required
            // for footers.
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * 是否可以下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // Turning refresh off drops a running refresh flag and collapses the header without
        // telling the listener.
        if (!enable) {
            mPullRefreshing = false;
            setHeaderVisibleHeight(0);
        }
    }

    /**
     * 是否可以加载更多
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mPullLoading = false;
            mFooterContent.setVisibility(View.GONE);
            mFooterView.setOnClickListener(null);
        } else {
            mPullLoading = false;
            mFooterGone = false;
            setFooterState(STATE_NORMAL);
            mFooterContent.setVisibility(View.VISIBLE);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * 没有更多数据时隐藏"加载更多"
     */
    public void setgone() {
        mFooterGone = true;
        mFooterContent.setVisibility(View.GONE);
    }

    /**
     * 结束刷新
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderState(STATE_NORMAL);
        setHeaderVisibleHeight(0);
        // 刷新后重新从第一页开始,可以再次加载更多
        if (mEnablePullLoad && mFooterGone) {
            mFooterGone = false;
            mFooterContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 结束加载更多
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        // Only the text is reset; a footer hidden by setgone stays hidden.
        setFooterState(STATE_NORMAL);
    }

    /**
     * 设置刷新时间
     */
    public void setRefreshTime(String time) {
        mHeaderTimeView.setText("最后更新:" + time);
    }

    private void startLoadMore() {
        // One load at a time: a second tap before stopLoadMore does nothing.
        if (mPullLoading || !mEnablePullLoad || mFooterGone) {
            return;
        }
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void setFooterState(int state) {
        if (state == STATE_LOADING) {
            mFooterHintView.setText("正在加载...");
        } else {
            mFooterHintView.setText("加载更多");
        }
    }

    private void setHeaderState(int state) {
        // Repeats are skipped, so dragging only rewrites the hint when the state really changes.
        if (state == mHeaderState) {
            return;
        }
        if (state == STATE_READY) {
            mHeaderHintView.setText("松开刷新数据");
        } else if (state == STATE_LOADING) {
            mHeaderHintView.setText("正在刷新...");
        } else {
            mHeaderHintView.setText("下拉刷新");
        }
        mHeaderState = state;
    }

    private int getHeaderVisibleHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        // Clamps upward drags, so pushing up on a 10 px header by 30 px leaves it at 0, not -20.
        if (height < 0) {
            height = 0;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
        lp.height = height;
        mHeaderContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // delta is truncated toward zero, so a 3.9 px step adds 3 and a 0.5 px step adds nothing.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // While a refresh runs, the hint keeps its loading text.
            setHeaderState(getHeaderVisibleHeight() > mHeaderHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list at its top while the header resizes, so the header stays in view.
        setSelection(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose down event was missed here; the first move then gives a delta of
        // 0 instead of one measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Grows on a downward move, and once the header is partly open, also shrinks on an
                // upward one. An upward move with the header closed scrolls only the list.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // 第一项显示时下拉,拉出头部
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                }
                break;
            // Any other action, up and cancel included, ends the gesture.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0 && getHeaderVisibleHeight() > 0) {
                    // Example with mHeaderHeight 60: releasing at 75 starts a refresh and snaps to
                    // 60, while releasing at 40 with no refresh running snaps to 0.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderHeight) {
                        mPullRefreshing = true;
                        setHeaderState(STATE_LOADING);
                        setHeaderVisibleHeight(mHeaderHeight);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else if (!mPullRefreshing) {
                        setHeaderVisibleHeight(0);
                    } else {
                        setHeaderVisibleHeight(mHeaderHeight);
                    }
                }
                break;
        }
        // The event always reaches ListView too, so the list scrolls as usual.
        return super.onTouchEvent(ev);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    /**
     * 下拉刷新、加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
