package com.fenvozo.ibo32pro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder extends RecyclerView.ViewHolder {
    public EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder(View view) {
        super(view);
    }
}
