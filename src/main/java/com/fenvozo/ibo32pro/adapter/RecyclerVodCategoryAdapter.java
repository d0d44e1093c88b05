/*
 * Shows each CategoryModel's name as a row inflated from item_vod_category, with a focus listener
 * and a click listener on the row. A click hands the callback only the index in categoryModels, so
 * the receiver must read the category from a list with the same contents and order.
 */
package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.CategoryModel;

import java.util.List;

/** The movie categories beside MovieActivity's grid; a click hands on the category's position. */
public class RecyclerVodCategoryAdapter extends RecyclerView.Adapter<RecyclerVodCategoryAdapter.LiveHomeViewHolder> {
    public Context context;
    public List<CategoryModel> categoryModels;
    public Consumer<Integer> onClick;

    public RecyclerVodCategoryAdapter(Context context, List<CategoryModel> categoryModels, Consumer<Integer> onClick) {
        this.context = context;
        this.categoryModels = categoryModels;
        this.onClick = onClick;
    }

    /**
     * Paints the view argument, not holder.itemView: a focused row takes bg_focused and any other
     * takes bg_item.
     */
    public static void onItemFocusChange(RecyclerVodCategoryAdapter adapter, CategoryModel item, int position, RecyclerVodCategoryAdapter.LiveHomeViewHolder holder, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    public static class LiveHomeViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;

        public LiveHomeViewHolder(View view) {
            super(view);
            // txt_name must exist in item_vod_category, or findViewById returns null and setText
            // in onBindViewHolder fails.
            txt_name = view.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public LiveHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's; attachToRoot is false
        // because RecyclerView adds the row.
        return new LiveHomeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vod_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeViewHolder holder, int position) {
        CategoryModel categoryModel = categoryModels.get(position);
        holder.txt_name.setText(categoryModel.getName());
        // The position is fixed when the row is bound, and the listener is replaced on each
        // rebind, so a recycled row reports its new position.
        holder.itemView.setOnClickListener(v -> onClick.accept(position));
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, categoryModel, position, holder, 9));
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }
}
