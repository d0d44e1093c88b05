package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class RecyclerLiveHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$9zoX_wsYyBcRLLVyJ_gnWzZ70mg(RecyclerLiveHomeAdapter adapter, EPGChannel item, int position, RecyclerLiveHomeAdapter$LiveHomeViewHolder holder, View view, boolean hasFocus) {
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
