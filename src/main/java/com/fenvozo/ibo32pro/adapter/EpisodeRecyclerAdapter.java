/*
 * Lists the episodes of a season, each with its name and stream icon, and reports taps by row
 * index through onClick. The caller can swap the whole list with updateData, which rebinds every
 * row. Focus is shown by changing the row background.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.EpisodeModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

/** The episodes of one season on SeasonActivity; a click hands on the episode's position. */
public class EpisodeRecyclerAdapter extends RecyclerView.Adapter<EpisodeRecyclerAdapter.XCEpisodeViewHolder> {
    public Context context;
    public List<EpisodeModel> episodeModels;
    /**
     * Gets the tapped row's index within episodeModels as it stood when that row was bound.
     */
    public Consumer<Integer> onClick;

    public EpisodeRecyclerAdapter(Context context, List<EpisodeModel> episodeModels, Consumer<Integer> onClick) {
        this.context = context;
        this.episodeModels = episodeModels;
        this.onClick = onClick;
    }

    /**
     * Only hasFocus matters here: a focused row gets bg_focused, and any other row gets bg_item.
     */
    public static void onItemFocusChange(EpisodeRecyclerAdapter adapter, EpisodeModel item, int position, EpisodeRecyclerAdapter.XCEpisodeViewHolder holder, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    /**
     * Both views are found once per holder; either stays null if item_vod lacks its id.
     */
    public static class XCEpisodeViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public ImageView image_vod;

        public XCEpisodeViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            image_vod = view.findViewById(R.id.image_vod);
        }
    }

    /**
     * Replaces the list reference and then calls notifyDataSetChanged. Without the notify, the
     * RecyclerView would keep its old rows and item count even though getItemCount now reads the
     * new list.
     */
    public void updateData(List<EpisodeModel> episodeModels) {
        this.episodeModels = episodeModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public XCEpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XCEpisodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull XCEpisodeViewHolder holder, int position) {
        EpisodeModel episodeModel = episodeModels.get(position);
        holder.txt_name.setText(episodeModel.getName());
        // The episode's stream icon address and this row's image view are handed to
        // ImageLoaderJava.
        ImageLoaderJava.loadImage(context, episodeModel.getStream_icon(), holder.image_vod);
        holder.itemView.setOnClickListener(v -> onClick.accept(position));
        // The listener is built from the same values that onItemFocusChange takes.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, episodeModel, position, holder, 2));
    }

    @Override
    public int getItemCount() {
        return episodeModels.size();
    }
}
