/*
 * Looks up each view the activity needs in the source through the finder, casts it and stores it
 * in the matching target field. The area_cangku and tv_save views also get click listeners that
 * forward to target.click, which picks its action by view id. The description strings name the
 * field or method when a required view cannot be found. unbind clears the same fields; tv_save has
 * no field, so there is nothing to clear for it.
 */
package com.example.bobocorn_sj.ui.fw.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.bobocorn_sj.R;

public class AddCangkuActivity$$ViewBinder<T extends AddCangkuActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mEditRecieveName = finder.castView(finder.findRequiredView(source, R.id.edit_recieve_name, "field 'mEditRecieveName'"), R.id.edit_recieve_name, "field 'mEditRecieveName'");
    target.mEditRecieveMobile = finder.castView(finder.findRequiredView(source, R.id.edit_recieve_mobile, "field 'mEditRecieveMobile'"), R.id.edit_recieve_mobile, "field 'mEditRecieveMobile'");
    // area_cangku is needed both as a field and as a click source, so it is looked up once and the
    // same view is used for the cast and the listener.
    View view = finder.findRequiredView(source, R.id.area_cangku, "field 'mTvAreaCangku' and method 'click'");
    target.mTvAreaCangku = finder.castView(view, R.id.area_cangku, "field 'mTvAreaCangku'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap does not open two area dialogs.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.click(clickedView);
      }
    });
    target.mEditAddress = finder.castView(finder.findRequiredView(source, R.id.edit_address, "field 'mEditAddress'"), R.id.edit_address, "field 'mEditAddress'");
    target.mRgYn = finder.castView(finder.findRequiredView(source, R.id.radio_group_yes_or_no, "field 'mRgYn'"), R.id.radio_group_yes_or_no, "field 'mRgYn'");
    target.lineaStoreLayout = finder.castView(finder.findRequiredView(source, R.id.linea_store_layout, "field 'lineaStoreLayout'"), R.id.linea_store_layout, "field 'lineaStoreLayout'");
    target.cangkuStoreLayout = finder.castView(finder.findRequiredView(source, R.id.cangku_store_layout, "field 'cangkuStoreLayout'"), R.id.cangku_store_layout, "field 'cangkuStoreLayout'");
    target.mTvCangkuStore = finder.castView(finder.findRequiredView(source, R.id.tv_cangku_store, "field 'mTvCangkuStore'"), R.id.tv_cangku_store, "field 'mTvCangkuStore'");
    ((View)finder.findRequiredView(source, R.id.tv_save, "method 'click'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // tv_save is bound only for its click, which makes the activity start the save request.
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    // Only the field references are dropped; the listeners set in bind stay attached to their
    // views.
    target.mTvTitle = null;
    target.mEditRecieveName = null;
    target.mEditRecieveMobile = null;
    target.mTvAreaCangku = null;
    target.mEditAddress = null;
    target.mRgYn = null;
    target.lineaStoreLayout = null;
    target.cangkuStoreLayout = null;
    target.mTvCangkuStore = null;
  }
}
