package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class EpisodeHorizontalRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$iV5D88CAxRBGmREuU41pVEuhzjQ(EpisodeHorizontalRecyclerAdapter adapter, EpisodeModel item, int position, EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder holder, View view, boolean hasFocus) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
