package com.fenvozo.ibo32pro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLiveHomeAdapter$LiveHomeViewHolder extends RecyclerView.ViewHolder {
    public RecyclerLiveHomeAdapter$LiveHomeViewHolder(View view) {
        super(view);
    }
}
