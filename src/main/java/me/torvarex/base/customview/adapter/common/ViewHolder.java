/*
 * Fixes one ListView row view at construction so a delegate's convert can reach it.
 */
package me.torvarex.base.customview.adapter.common;

import android.view.View;

/**
 * ListView 的行 holder，持有行视图。
 */
public class ViewHolder {
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }
}
