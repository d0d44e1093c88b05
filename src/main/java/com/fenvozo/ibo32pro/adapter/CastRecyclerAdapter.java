package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class CastRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$AKu8CPbcZC5kDuH_WZC2mV_hdU8(CastRecyclerAdapter adapter, CastModel item, int position, CastRecyclerAdapter.VodStalkerHolder holder, View view, boolean hasFocus) {
    }

    public static class VodStalkerHolder extends RecyclerView.ViewHolder {
        public VodStalkerHolder(View view) {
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
