/*
 * Shows a list of SideMenu entries as name rows and reports clicks to a Kotlin three-argument
 * callback. Each bound row's click calls handleItemClick, which looks up the entry at that
 * position and passes the entry, the position and true to the callback. The static onItemClick
 * offers the same path from outside the instance.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.apps.SideMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ConnectPlaylistAdapter extends RecyclerView.Adapter<ConnectPlaylistAdapter$ConnectListViewHolder> {

    /**
     * Read directly for the item count and each bind, so its size and order define the rows shown.
     */
    public List<SideMenu> data;
    /**
     * Called with the clicked entry, its position and a flag. Every call path in this class passes
     * true.
     */
    public Function3<SideMenu, Integer, Boolean, Unit> clickListenerFunction;

    static {
        checkPkg();
    }

    public ConnectPlaylistAdapter(
            Context context,
            List<SideMenu> data,
            Function3<SideMenu, Integer, Boolean, Unit> clickListenerFunction
    ) {
        this.data = data;
        this.clickListenerFunction = clickListenerFunction;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ConnectPlaylistAdapter$ConnectListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConnectPlaylistAdapter$ConnectListViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectPlaylistAdapter$ConnectListViewHolder holder, int position) {
        holder.txt_name.setText(data.get(position).getName());
        // The lambda captures the position given to this bind. A click resolves the entry by that
        // index only when the click happens.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    /**
     * Static entry point that reaches the private click handler, giving the same behaviour as a
     * row's own listener.
     */
    public static void onItemClick(ConnectPlaylistAdapter adapter, int position, View view) {
        adapter.handleItemClick(position, view);
    }

    // Exits the app if this class is not found under its expected name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a d a p t e r . C o n n e c t P l a y l i s t A d a p t e r "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    private void handleItemClick(int position, View view) {
        // The result of the callback is ignored. An index outside the list throws
        // IndexOutOfBoundsException from data.get before the callback runs.
        clickListenerFunction.invoke(data.get(position), position, true);
    }

}
