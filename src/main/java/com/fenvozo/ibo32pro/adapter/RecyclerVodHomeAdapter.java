/*
 * Binds a list of movies to home-screen rows built from item_home, showing each movie's name and
 * its stream_icon poster through ImageLoaderJava. The list is kept by reference, so the row count
 * and each bound row follow its current contents, and the owner must notify the adapter after
 * changing it. A click calls the Function2 given at construction with the MovieModel and its
 * position.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's row of movies: poster and name; a tap reports the item. */
public class RecyclerVodHomeAdapter extends RecyclerView.Adapter<RecyclerVodHomeAdapter.LiveHomeViewHolder> {
    public Context context;
    public List<MovieModel> data;
    public Function2<MovieModel, Integer, Unit> clickListenerFunction;

    public RecyclerVodHomeAdapter(Context context, List<MovieModel> data, Function2<MovieModel, Integer, Unit> clickListenerFunction) {
        this.context = context;
        this.data = data;
        this.clickListenerFunction = clickListenerFunction;
    }

    /** Focus shows on the row's background. */
    public static void onItemFocusChange(RecyclerVodHomeAdapter adapter, MovieModel item, int position, RecyclerVodHomeAdapter.LiveHomeViewHolder holder, View view, boolean hasFocus) {
        holder.itemView.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    /** The same row as the live channels' one. */
    public static class LiveHomeViewHolder extends RecyclerLiveHomeAdapter$LiveHomeViewHolder {
        /**
         * The row's txt_name and image_logo fields, used when binding, are inherited from the
         * superclass.
         */
        public LiveHomeViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public LiveHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's size parameters apply.
        return new LiveHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeViewHolder holder, int position) {
        MovieModel item = data.get(position);
        holder.txt_name.setText(item.getName());
        ImageLoaderJava.loadImage(context, item.getStream_icon(), holder.image_logo);
        // The focus listener receives this adapter, the item, the position and the holder, plus
        // the constant 10, which are the same four values onItemFocusChange takes before the view
        // and the focus flag.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, item, position, holder, 10));
        // Item and position are those of this bind; the function's Unit result is discarded.
        holder.itemView.setOnClickListener(view -> clickListenerFunction.invoke(item, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
