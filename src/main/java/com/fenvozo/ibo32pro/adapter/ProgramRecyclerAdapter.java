/*
 * Lists EPG entries as one text line each, with start time then title. The list starts empty and
 * is filled through updateData. With no stored context, each row inflates from its parent's
 * context.
 */
package com.fenvozo.ibo32pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.CatchUpEpg;

import java.util.ArrayList;
import java.util.List;

/** The programmes of a channel's EPG listing: start time and title. */
public class ProgramRecyclerAdapter extends RecyclerView.Adapter<ProgramRecyclerAdapter.XCProgramViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 and no row is bound before the first
     * updateData.
     */
    public List<CatchUpEpg> epgEventList = new ArrayList<>();

    /**
     * Swaps in the new entries and calls notifyDataSetChanged so every visible row is rebound
     * against the new list and size.
     */
    public void updateData(List<CatchUpEpg> epgEventList) {
        this.epgEventList = epgEventList;
        notifyDataSetChanged();
    }

    public static void onItemFocusChange(ProgramRecyclerAdapter adapter, CatchUpEpg item, int position, ProgramRecyclerAdapter.XCProgramViewHolder holder, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    public static class XCProgramViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;

        public XCProgramViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public XCProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context because this adapter keeps none of its own.
        return new XCProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XCProgramViewHolder holder, int position) {
        CatchUpEpg item = epgEventList.get(position);
        // Two spaces separate the two parts: start "20:00" and title "News" give "20:00  News".
        holder.txt_name.setText(item.getStart() + "  " + item.getTitle());
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, item, position, holder, 4));
    }

    @Override
    public int getItemCount() {
        return epgEventList.size();
    }
}
