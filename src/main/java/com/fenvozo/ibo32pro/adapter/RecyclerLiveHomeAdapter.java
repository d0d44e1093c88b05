/*
 * Shows the home screen's row of live channels, each with a logo and name, and reports a tap with
 * the channel and its index through a Kotlin callback. Rows inflate from the parent's context,
 * while logos are loaded with the stored context. Focus only recolours the row.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's row of live channels: logo and name; a tap reports the channel. */
public class RecyclerLiveHomeAdapter extends RecyclerView.Adapter<RecyclerLiveHomeAdapter$LiveHomeViewHolder> {
    public Context context;
    public List<EPGChannel> data;
    /**
     * Receives the tapped EPGChannel and its index in data; its Unit result is ignored.
     */
    public Function2<EPGChannel, Integer, Unit> clickListenerFunction;

    public RecyclerLiveHomeAdapter(Context context, List<EPGChannel> data, Function2<EPGChannel, Integer, Unit> clickListenerFunction) {
        this.context = context;
        this.data = data;
        this.clickListenerFunction = clickListenerFunction;
    }

    /** Focus shows on the row's background. */
    public static void onItemFocusChange(RecyclerLiveHomeAdapter adapter, EPGChannel item, int position, RecyclerLiveHomeAdapter$LiveHomeViewHolder holder, View view, boolean hasFocus) {
        // It recolours holder.itemView, which is the same view the focus listener is set on in
        // onBindViewHolder. The effect is therefore the same as recolouring the view argument.
        holder.itemView.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    @NonNull
    @Override
    public RecyclerLiveHomeAdapter$LiveHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated with the parent's context, not the stored one.
        return new RecyclerLiveHomeAdapter$LiveHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerLiveHomeAdapter$LiveHomeViewHolder holder, int position) {
        EPGChannel item = data.get(position);
        holder.txt_name.setText(item.getName());
        // The channel's stream icon address and the row's logo view go to ImageLoaderJava.
        ImageLoaderJava.loadImage(context, item.getStream_icon(), holder.image_logo);
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, item, position, holder, 7));
        // The model and index captured at bind time are the values the callback receives on tap.
        holder.itemView.setOnClickListener(view -> clickListenerFunction.invoke(item, position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
