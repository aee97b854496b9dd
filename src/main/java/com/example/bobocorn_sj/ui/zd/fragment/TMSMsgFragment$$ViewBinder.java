package com.example.bobocorn_sj.ui.zd.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.widget.xlistview.XListView;

public class TMSMsgFragment$$ViewBinder<T extends com.example.bobocorn_sj.ui.zd.fragment.TMSMsgFragment>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    paramT.mLvAccountMsg = ((XListView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.lv_system_msg, "field 'mLvAccountMsg'"), R.id.lv_system_msg, "field 'mLvAccountMsg'"));
  }
  
  public void unbind(T paramT)
  {
    paramT.mLvAccountMsg = null;
  }
}
