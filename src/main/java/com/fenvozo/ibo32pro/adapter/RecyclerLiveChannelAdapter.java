/*
 * Lists a category's channels with number, name, logo and a favourite mark, and highlights the
 * selected index in its own colour. Each row reports plain taps, long presses and taps on the
 * favourite mark through one four-argument callback. The two flags tell the three actions apart.
 * updateData replaces the list and the selected index together, so the highlight follows the new
 * data.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.helper.RealmController;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The channels of a category; selected is the playing row. The click callback gets the channel,
 * its position, whether it was a long click (catch-up) and whether the favourite mark was clicked.
 */
public class RecyclerLiveChannelAdapter extends RecyclerView.Adapter<RecyclerLiveChannelAdapter.LiveChannelViewHolder> {
    public Context context;
    public List<EPGChannel> epgChannels;
    /**
     * -1 matches no position, so every row gets bg_item until updateData supplies a real index.
     */
    public int selected = -1;
    public Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickListener;

    public RecyclerLiveChannelAdapter(Context context, List<EPGChannel> epgChannels, Function4<EPGChannel, Integer, Boolean, Boolean, Unit> clickListener) {
        this.context = context;
        this.epgChannels = epgChannels;
        this.clickListener = clickListener;
    }

    /**
     * The list and selected change together before a full rebind. The highlight therefore moves in
     * the same pass that shows the new rows.
     */
    public void updateData(List<EPGChannel> epgChannels, int selected) {
        this.epgChannels = epgChannels;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public static void onItemFocusChange(RecyclerLiveChannelAdapter adapter, RecyclerLiveChannelAdapter.LiveChannelViewHolder holder, EPGChannel item, int position, View view, boolean hasFocus) {
        // Focus wins first, then selection, then the plain colour. With selected 3, row 3 returns
        // to bg_selected when it loses focus, while row 4 returns to bg_item.
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : position == adapter.selected ? R.color.bg_selected : R.color.bg_item);
    }

    public static class LiveChannelViewHolder extends RecyclerView.ViewHolder {
        public ImageView image_logo;
        public TextView txt_name;
        public TextView txt_fav;

        public LiveChannelViewHolder(View view) {
            super(view);
            image_logo = view.findViewById(R.id.image_logo);
            txt_name = view.findViewById(R.id.txt_name);
            txt_fav = view.findViewById(R.id.txt_fav);
        }
    }

    @NonNull
    @Override
    public LiveChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveChannelViewHolder holder, int position) {
        EPGChannel item = epgChannels.get(position);
        // Two spaces separate number and name, so channel 5 named "News" shows "5  News".
        holder.txt_name.setText(item.getNum() + "  " + item.getName());
        // The favourite mark is accent-coloured when RealmController reports this channel's name
        // as a favourite, and hint-coloured otherwise. The lookup goes by name, not by number.
        holder.txt_fav.setTextColor(ContextCompat.getColor(context, RealmController.with().isFavChannel(item.getName()) ? R.color.accent : R.color.text_hint));
        // The logo call also receives this row's image_def view, found in the row at each bind.
        ImageLoaderJava.loadImage(context, item.getStream_icon(), holder.image_logo, holder.itemView.findViewById(R.id.image_def));
        // The background is reset at every bind because recycled rows keep whatever colour their
        // previous position left. Without this, a reused row could still show the old selection.
        holder.itemView.setBackgroundResource(position == selected ? R.color.bg_selected : R.color.bg_item);
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, holder, item, position, 6));
        // Both flags are false for a plain tap on the row.
        holder.itemView.setOnClickListener(v -> clickListener.invoke(item, position, false, false));
        // Returning true marks the long press as consumed, so no ordinary tap follows. That holds
        // when the callback returns a non-null value such as Unit. The first flag is true here.
        holder.itemView.setOnLongClickListener(v -> clickListener.invoke(item, position, true, false) != null);
        // The favourite mark has its own listener, so tapping it sends the second flag true
        // instead of the row's plain-tap call.
        holder.txt_fav.setOnClickListener(v -> clickListener.invoke(item, position, false, true));
    }

    @Override
    public int getItemCount() {
        return epgChannels.size();
    }
}
