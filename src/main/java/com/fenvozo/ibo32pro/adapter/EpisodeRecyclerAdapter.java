package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class EpisodeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$BKt6I2IPqDI59trjN3P6Le8gckM(EpisodeRecyclerAdapter adapter, EpisodeModel item, int position, EpisodeRecyclerAdapter.XCEpisodeViewHolder holder, View view, boolean hasFocus) {
    }

    public static class XCEpisodeViewHolder extends RecyclerView.ViewHolder {
        public XCEpisodeViewHolder(View view) {
            super(view);
        }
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
