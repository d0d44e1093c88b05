/*
 * Binds a list of series to home-screen rows, one per SeriesModel. Each bound row gets the series
 * name, its stream_icon poster loaded through ImageLoaderJava, a focus listener and a click
 * listener. The list is held by reference, so getItemCount and onBindViewHolder read whatever it
 * holds at that moment, and a caller that changes it must notify the adapter. A click goes to the
 * Function2 given at construction, which receives the item and its position.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.SeriesModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's row of series: poster and name; a tap reports the item. */
public class RecyclerSeriesHomeAdapter extends RecyclerView.Adapter<RecyclerSeriesHomeAdapter.LiveHomeViewHolder> {
    public Context context;
    public List<SeriesModel> data;
    public Function2<SeriesModel, Integer, Unit> clickListenerFunction;

    public RecyclerSeriesHomeAdapter(Context context, List<SeriesModel> data, Function2<SeriesModel, Integer, Unit> clickListenerFunction) {
        this.context = context;
        this.data = data;
        this.clickListenerFunction = clickListenerFunction;
    }

    /** Focus shows on the row's background. */
    public static void onItemFocusChange(RecyclerSeriesHomeAdapter adapter, SeriesModel item, int position, RecyclerSeriesHomeAdapter.LiveHomeViewHolder holder, View view, boolean hasFocus) {
        holder.itemView.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    /** The same row as the live channels' one. */
    public static class LiveHomeViewHolder extends RecyclerLiveHomeAdapter$LiveHomeViewHolder {
        /**
         * Adds nothing of its own; txt_name and image_logo, read in onBindViewHolder, are fields
         * of the superclass.
         */
        public LiveHomeViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public LiveHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_home with the parent's context and attachToRoot false, because
        // RecyclerView adds the row itself; passing the parent still lets the layout's size
        // parameters apply.
        return new LiveHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeViewHolder holder, int position) {
        SeriesModel item = data.get(position);
        holder.txt_name.setText(item.getName());
        ImageLoaderJava.loadImage(context, item.getStream_icon(), holder.image_logo);
        // The focus listener is built from this adapter, the item, its position and the holder,
        // plus the constant 8. onItemFocusChange takes those same four values with the view and
        // the focus flag.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, item, position, holder, 8));
        // The position is captured when the row is bound, and the Unit the function returns is
        // ignored.
        holder.itemView.setOnClickListener(view -> clickListenerFunction.invoke(item, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
