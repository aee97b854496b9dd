/*
 * Wires each view field of a HallStateFragment to its layout view and clears those fields again.
 * bind looks up every field's view by id inside source through the ButterKnife finder and casts it
 * to the field's declared type. unbind sets the same nineteen fields back to null, so the two
 * methods must stay in step whenever a field or id is added or removed.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.ProgressView;

/**
 * T may be any subclass of HallStateFragment, because each step only touches the package-visible
 * fields declared on HallStateFragment itself.
 */
public class HallStateFragment$$ViewBinder<T extends HallStateFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes a findRequiredView then castView pair. findRequiredView fails when the id is
   * absent from source, and the quoted field text only names the field in that failure. A layout
   * that lacks any of these ids therefore stops binding at that step, and the later fields stay
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hall_state, "field 'mTvHallState'");
    target.mTvHallState = finder.castView(view, R.id.tv_hall_state, "field 'mTvHallState'");
    view = finder.findRequiredView(source, R.id.tv_hall_number, "field 'mTvHallNum'");
    target.mTvHallNum = finder.castView(view, R.id.tv_hall_number, "field 'mTvHallNum'");
    view = finder.findRequiredView(source, R.id.tv_movie_name, "field 'mTvMovieName'");
    target.mTvMovieName = finder.castView(view, R.id.tv_movie_name, "field 'mTvMovieName'");
    view = finder.findRequiredView(source, R.id.tv_movie_lang, "field 'mTvMovieLang'");
    target.mTvMovieLang = finder.castView(view, R.id.tv_movie_lang, "field 'mTvMovieLang'");
    view = finder.findRequiredView(source, R.id.tv_movie_type, "field 'mTvMovieType'");
    target.mTvMovieType = finder.castView(view, R.id.tv_movie_type, "field 'mTvMovieType'");
    // progressView is cast to the custom ProgressView rather than TextView, so castView fails if
    // the layout puts a different view type under this id.
    view = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progress_view, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.tv_movie_time, "field 'mTvMovieTime'");
    target.mTvMovieTime = finder.castView(view, R.id.tv_movie_time, "field 'mTvMovieTime'");
    view = finder.findRequiredView(source, R.id.tv_tem, "field 'mTvTem'");
    target.mTvTem = finder.castView(view, R.id.tv_tem, "field 'mTvTem'");
    view = finder.findRequiredView(source, R.id.tv_hum, "field 'mTvHum'");
    target.mTvHum = finder.castView(view, R.id.tv_hum, "field 'mTvHum'");
    view = finder.findRequiredView(source, R.id.tv_pm, "field 'mTvPm'");
    target.mTvPm = finder.castView(view, R.id.tv_pm, "field 'mTvPm'");
    view = finder.findRequiredView(source, R.id.tv_cd, "field 'mTvCd'");
    target.mTvCd = finder.castView(view, R.id.tv_cd, "field 'mTvCd'");
    view = finder.findRequiredView(source, R.id.tv_pro, "field 'mTvPro'");
    target.mTvPro = finder.castView(view, R.id.tv_pro, "field 'mTvPro'");
    view = finder.findRequiredView(source, R.id.tv_pro_light, "field 'mTvProLight'");
    target.mTvProLight = finder.castView(view, R.id.tv_pro_light, "field 'mTvProLight'");
    view = finder.findRequiredView(source, R.id.tv_pro_tem, "field 'mTvProTem'");
    target.mTvProTem = finder.castView(view, R.id.tv_pro_tem, "field 'mTvProTem'");
    view = finder.findRequiredView(source, R.id.tv_fan, "field 'mTvFan'");
    target.mTvFan = finder.castView(view, R.id.tv_fan, "field 'mTvFan'");
    view = finder.findRequiredView(source, R.id.tv_sch, "field 'mTvSch'");
    target.mTvSch = finder.castView(view, R.id.tv_sch, "field 'mTvSch'");
    view = finder.findRequiredView(source, R.id.tv_screen_service, "field 'mTvScreenService'");
    target.mTvScreenService = finder.castView(view, R.id.tv_screen_service, "field 'mTvScreenService'");
    view = finder.findRequiredView(source, R.id.tv_grating, "field 'mTvGrating'");
    target.mTvGrating = finder.castView(view, R.id.tv_grating, "field 'mTvGrating'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'mTvVolume'");
    target.mTvVolume = finder.castView(view, R.id.tv_volume, "field 'mTvVolume'");
  }

  /**
   * Nulls every field that bind set so the fragment no longer holds its views after they are
   * released. A field added to bind but left out here keeps its view referenced.
   */
  @Override public void unbind(T target) {
    target.mTvHallState = null;
    target.mTvHallNum = null;
    target.mTvMovieName = null;
    target.mTvMovieLang = null;
    target.mTvMovieType = null;
    target.progressView = null;
    target.mTvMovieTime = null;
    target.mTvTem = null;
    target.mTvHum = null;
    target.mTvPm = null;
    target.mTvCd = null;
    target.mTvPro = null;
    target.mTvProLight = null;
    target.mTvProTem = null;
    target.mTvFan = null;
    target.mTvSch = null;
    target.mTvScreenService = null;
    target.mTvGrating = null;
    target.mTvVolume = null;
  }
}
