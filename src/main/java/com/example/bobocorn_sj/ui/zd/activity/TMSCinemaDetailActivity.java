/*
 * Shows a detail screen with a title taken from the launching intent and two radio tabs that
 * switch between a hall-state fragment and a play-list fragment in one container. The hall-state
 * fragment is added at start-up. Each tab click runs select, which hides every fragment created so
 * far and then shows the chosen one, creating and adding it on first use. The same click also
 * syncs the tabs' checked state and their indicator views. Both fragment fields are shared by
 * initDefultView, select and hidtFragment, so a fragment is added to the container at most once.
 */
package com.example.bobocorn_sj.ui.zd.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.base.BaseActivity;
import com.example.bobocorn_sj.ui.zd.fragment.HallStateFragment;
import com.example.bobocorn_sj.ui.zd.fragment.PlayListFragment;

public class TMSCinemaDetailActivity extends BaseActivity implements View.OnClickListener {
    TextView mTvTitle;
    RadioButton mRbHallState;
    View viewHallState;
    RadioButton mRbPlayList;
    View viewPlayList;
    FrameLayout mFragmeMovieContent;
    private HallStateFragment hallStateFragment;
    private PlayListFragment playListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tmscinema_detail;
    }

    @Override
    public void initView() {
        // The title comes from the "audit_name" extra; the view fields are already bound when this
        // runs.
        mTvTitle.setText(getIntent().getStringExtra("audit_name"));
        // This runs before the listeners are attached, so hallStateFragment is never null when a
        // tab is clicked and select(0) takes the show branch.
        initDefultView();
        mRbHallState.setOnClickListener(this);
        mRbPlayList.setOnClickListener(this);
    }

    private void initDefultView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hallStateFragment = new HallStateFragment();
        transaction.add(R.id.frame_movie_content, hallStateFragment);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two tabs fall through and change nothing.
        switch (view.getId()) {
            case R.id.rb_hall_state:
                select(0);
                mRbHallState.setChecked(true);
                mRbPlayList.setChecked(false);
                viewHallState.setVisibility(View.VISIBLE);
                viewPlayList.setVisibility(View.INVISIBLE);
                break;
            case R.id.rb_play_list:
                select(1);
                mRbHallState.setChecked(false);
                mRbPlayList.setChecked(true);
                viewHallState.setVisibility(View.INVISIBLE);
                viewPlayList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Uses one transaction per call. For example, the first tap on the play list hides the hall
     * fragment, finds playListFragment null, then creates and adds it. A later tap on the hall tab
     * hides both and shows the hall fragment again. Any other index only hides.
     */
    private void select(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hidtFragment(transaction);
        switch (index) {
            case 0:
                if (hallStateFragment == null) {
                    hallStateFragment = new HallStateFragment();
                    transaction.add(R.id.frame_movie_content, hallStateFragment);
                } else {
                    transaction.show(hallStateFragment);
                }
                break;
            case 1:
                if (playListFragment == null) {
                    playListFragment = new PlayListFragment();
                    transaction.add(R.id.frame_movie_content, playListFragment);
                } else {
                    transaction.show(playListFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Skips fields that are still null, because no fragment has been created for them yet.
     */
    private void hidtFragment(FragmentTransaction transaction) {
        if (hallStateFragment != null) {
            transaction.hide(hallStateFragment);
        }
        if (playListFragment != null) {
            transaction.hide(playListFragment);
        }
    }
}
