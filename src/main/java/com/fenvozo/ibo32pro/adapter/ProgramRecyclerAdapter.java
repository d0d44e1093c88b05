package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.*;

/** Skeleton: its issue fills it in. */
public class ProgramRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static void $r8$lambda$95y582HNlJv04GmLcOVgdh9rKys(ProgramRecyclerAdapter adapter, CatchUpEpg item, int position, ProgramRecyclerAdapter.XCProgramViewHolder holder, View view, boolean hasFocus) {
    }

    public static class XCProgramViewHolder extends RecyclerView.ViewHolder {
        public XCProgramViewHolder(View view) {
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
