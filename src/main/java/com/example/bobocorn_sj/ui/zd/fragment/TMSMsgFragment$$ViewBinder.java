/*
 * Binds TMSMsgFragment's mLvAccountMsg to the view with id lv_system_msg and nulls it on unbind. A
 * missing view or a wrong view type throws during bind.
 */
package com.example.bobocorn_sj.ui.zd.fragment;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;

public class TMSMsgFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.TMSMsgFragment>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mLvAccountMsg = finder.castView(finder.findRequiredView(source, R.id.lv_system_msg, "field 'mLvAccountMsg'"), R.id.lv_system_msg, "field 'mLvAccountMsg'");
  }
  
  public void unbind(T target)
  {
    target.mLvAccountMsg = null;
  }
}
