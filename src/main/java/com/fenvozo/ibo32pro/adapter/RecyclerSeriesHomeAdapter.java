package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class RecyclerSeriesHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$qkqk_e8RGFqUR9VWI4brc6QHofk(RecyclerSeriesHomeAdapter adapter, SeriesModel item, int position, RecyclerSeriesHomeAdapter.LiveHomeViewHolder holder, View view, boolean hasFocus) {
    }

    public static class LiveHomeViewHolder extends RecyclerView.ViewHolder {
        public LiveHomeViewHolder(View view) {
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
