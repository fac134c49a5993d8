/*
 * Adapter with one cell per entry of HomePageActivity.menuItems, each inflated from
 * R.layout.dashboard_icon and filled with that entry's icon and localized label. Cell views are
 * reused through a DashboardIconHolder kept in the view's tag.
 */
package com.ralteto.wordmaze;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class DashboardAdapter extends BaseAdapter {
	private Context context;

	public DashboardAdapter(Context context) {
		this.context = context;
	}

	public DashboardItem getDashboardItem(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return HomePageActivity.menuItems.length;
	}

	@Override
	public Object getItem(int position) {
		return getDashboardItem(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		DashboardIconHolder holder;
		// A new cell looks up its two child views once and stores them in the tag; a recycled cell
		// reads them back, so findViewById runs only on inflation.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.dashboard_icon,
					null);
			holder = new DashboardIconHolder();
			holder.label = (TextView) view.findViewById(R.id.dashboard_icon_text);
			holder.icon = (ImageView) view.findViewById(R.id.dashboard_icon_img);
			view.setTag(holder);
		} else {
			holder = (DashboardIconHolder) view.getTag();
		}
		// position runs from 0 to menuItems.length - 1, the same bound getCount reports.
		holder.icon.setImageResource(HomePageActivity.menuItems[position].iconRes);
		holder.label.setText(
			this.context.getString(HomePageActivity.menuItems[position].labelRes));

		return view;
	}

}
