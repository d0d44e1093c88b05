/*
 * Keeps the logo image and name text of one home-screen channel row, found once per holder. Either
 * field stays null if item_home lacks that id.
 */
package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;

public class RecyclerLiveHomeAdapter$LiveHomeViewHolder extends RecyclerView.ViewHolder {
    public ImageView image_logo;
    public TextView txt_name;

    public RecyclerLiveHomeAdapter$LiveHomeViewHolder(View view) {
        super(view);
        image_logo = view.findViewById(R.id.image_logo);
        txt_name = view.findViewById(R.id.txt_name);
    }
}
