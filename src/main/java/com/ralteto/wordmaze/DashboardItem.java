/*
 * Immutable pair of an icon resource id and a label string resource id.
 */
package com.ralteto.wordmaze;

class DashboardItem {

    public DashboardItem(int resId, int labelRes) {
        this.iconRes = resId;
        this.labelRes = labelRes;

    }

    final int iconRes;
    final int labelRes;
}
