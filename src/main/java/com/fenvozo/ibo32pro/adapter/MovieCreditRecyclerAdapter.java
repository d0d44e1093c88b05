/*
 * Shows a movie's crew credits. Each row pairs the name and job text with a photo that is handed
 * to ImageLoaderJava. Rows have no click action; only their background colour reacts to focus.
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
import com.fenvozo.ibo32pro.models.MovieCreditModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

/** The crew credits of a movie on MovieInfoActivity: name with job, and photo. */
public class MovieCreditRecyclerAdapter extends RecyclerView.Adapter<MovieCreditRecyclerAdapter.VodViewHolder> {
    public Context context;
    public List<MovieCreditModel> creditModels;

    public MovieCreditRecyclerAdapter(Context context, List<MovieCreditModel> creditModels) {
        this.context = context;
        this.creditModels = creditModels;
    }

    /**
     * The parameter order here puts the holder before the item, which matches the argument order
     * at the listener construction in onBindViewHolder.
     */
    public static void onItemFocusChange(MovieCreditRecyclerAdapter adapter, MovieCreditRecyclerAdapter.VodViewHolder holder, MovieCreditModel item, int position, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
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

    @NonNull
    @Override
    public VodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VodViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VodViewHolder holder, int position) {
        MovieCreditModel creditModel = creditModels.get(position);
        // The label is the name, a space, then the job in parentheses: a name "A" with job
        // "Director" shows "A (Director)". A null job prints as "null" through string
        // concatenation.
        holder.txt_name.setText(creditModel.getName() + " (" + creditModel.getJob() + ")");
        // The credit's image address and this row's image view go to ImageLoaderJava.
        ImageLoaderJava.loadImage(context, creditModel.getImage(), holder.image_vod);
        // Here the holder comes before the model, as in this class's onItemFocusChange.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, holder, creditModel, position, 3));
    }

    @Override
    public int getItemCount() {
        return creditModels.size();
    }
}
