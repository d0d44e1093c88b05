/*
 * Keeps the name text view of one season row, so each bind sets the label without searching the
 * view tree again.
 */
package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;

public class EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder extends RecyclerView.ViewHolder {
    public TextView txt_name;

    public EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder(View view) {
        super(view);
        txt_name = view.findViewById(R.id.txt_name);
    }
}
