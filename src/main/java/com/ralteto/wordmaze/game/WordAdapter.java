/*
 * Feeds WordItem rows into an Android list. Each row view is inflated once and reused when
 * recycled, and its title, detail and optional image are filled from the item at that position.
 */
package com.ralteto.wordmaze.game;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralteto.wordmaze.R;
import com.ralteto.wordmaze.model.WordItem;

import java.util.List;

public class WordAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;

	public WordAdapter(Activity activity, List items) {
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int i) {
		// The position itself serves as the row id.
		return i;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		// Recycled views skip inflation; passing the parent with false applies its layout params
		// without attaching the row.
		if (view == null)
			view = inflater.inflate(R.layout.row, parent, false);

		TextView titleTv = (TextView) view.findViewById(R.id.labelTitle);

		TextView detailTv = (TextView) view.findViewById(R.id.labelDetail);

		// Items must be WordItem instances, or the cast fails.
		WordItem item = (WordItem) getItem(position);
		titleTv.setText(item.getTitle());
		detailTv.setText(item.getDetail());

		ImageView image = (ImageView) view.findViewById(R.id.imageView);
		// A row whose item has no image shows none, recycled or not.
		if (item.getImageResId() != null)
			image.setImageResource(item.getImageResId());
		else
			image.setImageDrawable(null);

		return view;
	}

}
