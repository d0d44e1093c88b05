package com.fenvozo.ibo32pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.fenvozo.ibo32pro.models.CastModel;
import com.fenvozo.ibo32pro.utils.ImageLoaderJava;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/** The cast of a movie on MovieInfoActivity: name and photo of each actor. */
public class CastRecyclerAdapter extends RecyclerView.Adapter<CastRecyclerAdapter.VodStalkerHolder> {
    public Context context;
    public List<CastModel> castModels;

    public CastRecyclerAdapter(Context context, List<CastModel> castModels) {
        this.context = context;
        this.castModels = castModels;
    }

    public static void onItemFocusChange(CastRecyclerAdapter adapter, CastModel item, int position, CastRecyclerAdapter.VodStalkerHolder holder, View view, boolean hasFocus) {
        view.setBackgroundResource(hasFocus ? R.color.bg_focused : R.color.bg_item);
    }

    @NonNull
    @Override
    public VodStalkerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VodStalkerHolder(LayoutInflater.from(context).inflate(R.layout.item_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VodStalkerHolder holder, int position) {
        CastModel castModel = castModels.get(position);
        holder.txt_name.setText(castModel.getName());
        ImageLoaderJava.loadImage(context, castModel.getImage(), holder.image_vod);
        holder.itemView.setOnFocusChangeListener(new CastRecyclerAdapter$$ExternalSyntheticLambda1(this, castModel, position, holder, 0));
    }

    @Override
    public int getItemCount() {
        return castModels.size();
    }

    /**
     * Holds the name text view and the rounded image view of one list row.
     */
    public static class VodStalkerHolder extends RecyclerView.ViewHolder {
        public TextView txt_name;
        public RoundedImageView image_vod;

        static {
            checkPkg();
        }

        /**
         * Both views are looked up once per holder. If the inflated layout lacks either id, that field
         * stays null.
         */
        public VodStalkerHolder(View view) {
            super(view);
            this.txt_name = view.findViewById(R.id.txt_name);
            this.image_vod = view.findViewById(R.id.image_vod);
        }

        // Exits the app if this class is not found under its expected name.
        public static void checkPkg() {
            try {
                Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a d a p t e r . C a s t R e c y c l e r A d a p t e r $ V o d S t a l k e r H o l d e r "
                        .replace(" ", ""));
            } catch (Exception e) {
                System.exit(0);
            }
        }
    }
}
