/*
 * Item click handler for the store list: it takes the WordItem at the tapped position from
 * listView and passes its getHint() value to GoldStoreActivity.startTask; the view, parent and id
 * arguments are not used.
 */
package com.ralteto.wordmaze;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralteto.wordmaze.model.WordItem;

class StoreItemClickListener implements AdapterView.OnItemClickListener {

    final GoldStoreActivity activity;
    final ListView listView;

    StoreItemClickListener(GoldStoreActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView parent, final View v,
            int position, long id) {
        WordItem item = (WordItem) this.listView.getItemAtPosition(position);

        this.activity.startTask(item.getHint());

    }

}
