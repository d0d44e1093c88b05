/*
 * Shows one row per season, labelled from each EpisodeModel's season value, and reports a tap by
 * row index through the onClick consumer. Rows are inflated from the category item layout, and
 * focus is shown only by swapping the row's background colour.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.EpisodeModel;

import java.util.List;

/** The seasons row of SeasonActivity, one first episode per season; a click hands on its position. */
public class EpisodeHorizontalRecyclerAdapter extends RecyclerView.Adapter<EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder> {
    public Context context;
    public List<EpisodeModel> seasonModels;
    /**
     * Receives only the tapped row's index, not the model; the model shown at that index is the
     * one in seasonModels.
     */
    public Consumer<Integer> onClick;

    public EpisodeHorizontalRecyclerAdapter(Context context, List<EpisodeModel> seasonModels, Consumer<Integer> onClick) {
        this.context = context;
        this.seasonModels = seasonModels;
        this.onClick = onClick;
    }

    /**
     * Only hasFocus decides the colour: a focused row takes bg_focused, and a row losing focus
     * goes back to bg_item.
     */
    public static void onItemFocusChange(EpisodeHorizontalRecyclerAdapter adapter, EpisodeModel item, int position, EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder holder, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    @NonNull
    @Override
    public EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder holder, int position) {
        EpisodeModel episodeModel = seasonModels.get(position);
        // The season string resource is formatted with the model's season value, so the row for
        // season 2 shows that resource with 2 filled in.
        holder.txt_name.setText(context.getString(R.string.season, episodeModel.getSeason()));
        // The index captured at bind time is the value handed to onClick when this row is tapped.
        holder.itemView.setOnClickListener(v -> onClick.accept(position));
        // The listener is built from this adapter, the model, the index and the holder, the same
        // values onItemFocusChange takes.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, episodeModel, position, holder, 1));
    }

    @Override
    public int getItemCount() {
        return seasonModels.size();
    }
}
