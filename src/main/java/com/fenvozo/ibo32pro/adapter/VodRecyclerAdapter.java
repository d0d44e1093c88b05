/*
 * Shows movies in a grid and tracks one selected row. Clicking a row stores its position in
 * selected_pos, redraws every row so only that row keeps the selected colour, and then reports the
 * movie to the ItemClickListener. Gaining focus reports the position through onFocusPosition. The
 * favourite star is read from RealmController at bind time, so a change in favourites shows only
 * after the row is rebound, for example through updateData or setSelectedPosition.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

/** MovieActivity's movie grid: poster and name (a star marks a favourite) of each movie. */
public class VodRecyclerAdapter extends RecyclerView.Adapter<VodRecyclerAdapter.VodViewHolder> {
    /**
     * Implemented by the grid's host; rows bound here call onItemClick and onFocusPosition.
     */
    public interface ItemClickListener {
        void onFavClick(MovieModel movieModel, int position);

        void onUnFavClick(MovieModel movieModel, int position);

        void onFocusPosition(int position);

        void onItemClick(MovieModel movieModel, int position);
    }

    public Context context;
    public List<MovieModel> movieModels;
    public ItemClickListener listener;
    /** The last clicked movie, shown selected; -1 for none. */
    public int selected_pos = -1;

    public VodRecyclerAdapter(Context context, List<MovieModel> movieModels, ItemClickListener listener) {
        this.context = context;
        this.movieModels = movieModels;
        this.listener = listener;
    }

    public static class VodViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public ImageView image_vod;

        public VodViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            image_vod = view.findViewById(R.id.image_vod);
        }
    }

    public void updateData(List<MovieModel> movieModels) {
        // Swaps the list reference and redraws every row. selected_pos is kept, so after a swap it
        // points at whatever movie now sits at that position.
        this.movieModels = movieModels;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selected_pos = position;
        // notifyDataSetChanged rebinds every row, so the previously selected row loses
        // bg_selected; passing -1 leaves no row selected.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VodViewHolder holder, int position) {
        MovieModel movieModel = movieModels.get(position);
        // The star is only a text prefix: a favourite named X shows as "★ X", while
        // movieModel.getName() stays X.
        holder.txt_name.setText((RealmController.with().isFavMovie(movieModel.getName()) ? "★ " : "") + movieModel.getName());
        ImageLoaderJava.loadImage(context, movieModel.getStream_icon(), holder.image_vod);
        holder.itemView.setBackgroundResource(position == selected_pos ? R.color.bg_selected : R.color.bg_item);
        holder.itemView.setOnClickListener(v -> {
            // Selecting comes before the callback, so the listener already sees the new
            // selected_pos.
            setSelectedPosition(position);
            listener.onItemClick(movieModel, position);
        });
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus takes priority over selection. On losing focus the row returns to bg_selected
            // if it is the selected one, and to bg_item otherwise.
            v.setBackgroundResource(hasFocus ? R.color.bg_focused : position == selected_pos ? R.color.bg_selected : R.color.bg_item);
            if (hasFocus) {
                listener.onFocusPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return movieModels.size();
    }
}
