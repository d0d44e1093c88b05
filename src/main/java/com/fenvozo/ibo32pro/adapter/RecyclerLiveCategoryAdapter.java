/*
 * Lists live categories by name. A tap passes the category and its row index to a Kotlin
 * two-argument callback. Focus changes only the row background. Rows reuse the connect-list item
 * layout and take the parent's context for inflation.
 */
package com.fenvozo.ibo32pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.CategoryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The live categories; a click hands the category and its position on. */
public class RecyclerLiveCategoryAdapter extends RecyclerView.Adapter<RecyclerLiveCategoryAdapter.LiveHomeViewHolder> {
    public List<CategoryModel> categoryModels;
    /**
     * A Kotlin function that takes the tapped CategoryModel and its index; its Unit result is
     * ignored here.
     */
    public Function2<CategoryModel, Integer, Unit> clickListener;

    public RecyclerLiveCategoryAdapter(List<CategoryModel> categoryModels, Function2<CategoryModel, Integer, Unit> clickListener) {
        this.categoryModels = categoryModels;
        this.clickListener = clickListener;
    }

    /**
     * Only hasFocus picks the colour: bg_focused while focused, bg_item otherwise.
     */
    public static void onItemFocusChange(RecyclerLiveCategoryAdapter adapter, RecyclerLiveCategoryAdapter.LiveHomeViewHolder holder, CategoryModel item, int position, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    public static class LiveHomeViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;

        public LiveHomeViewHolder(View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
        }
    }

    @NonNull
    @Override
    public LiveHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater uses the parent's context since the adapter stores none.
        return new LiveHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHomeViewHolder holder, int position) {
        CategoryModel item = categoryModels.get(position);
        holder.txt_name.setText(item.getName());
        // The holder comes before the model, as in this class's onItemFocusChange.
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, holder, item, position, 5));
        // Both the model and the index are captured at bind time, so the callback gets the pair
        // that was on screen when this row was bound.
        holder.itemView.setOnClickListener(v -> clickListener.invoke(item, position));
    }

    @Override
    public int getItemCount() {
        return categoryModels.size();
    }
}
