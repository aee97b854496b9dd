/*
 * Shows a list of Area entries in a themed dialog built from the area_dialog layout. Row selection
 * is handled by the listener the caller passes in, which is attached straight to the list, and the
 * dialog closes itself only when the view with id layout is tapped.
 */
package com.example.bobocorn_sj.ui.fw.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.bobocorn_sj.R;
import com.example.bobocorn_sj.ui.fw.store.adapter.AreaAdapter;
import com.example.bobocorn_sj.ui.fw.store.bean.Area;

import java.util.List;

public class AreaDialog extends Dialog implements View.OnClickListener {

	Context context;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AreaAdapter areaAdapter;
	private List<Area> areas;

	public AreaDialog(Context context, int theme, List<Area> areas,AdapterView.OnItemClickListener onItemClickListener) {
		super(context, theme);
		this.context = context;
		this.onItemClickListener = onItemClickListener;
		this.areas = areas;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_dialog);

		ListView listView = (ListView) findViewById(R.id.listview);
       
		// Selecting a row does not close the dialog here, so the caller's listener has to call
		// dismiss if the dialog should go away.
		listView.setOnItemClickListener(onItemClickListener);

		findViewById(R.id.layout).setOnClickListener(this);
		
		
		this.areaAdapter = new AreaAdapter(context, areas);
		listView.setAdapter(areaAdapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout:
			dismiss();
			break;

		default:
			break;
		}
	}

}
