/*
 * Holds one dashboard cell's icon and label views, stored as the cell's tag.
 */
package com.ralteto.wordmaze;

import android.widget.ImageView;
import android.widget.TextView;

class DashboardIconHolder {
    public ImageView icon;
    public TextView label;
}
