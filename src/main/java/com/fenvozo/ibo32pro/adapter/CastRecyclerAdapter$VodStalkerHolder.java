package com.fenvozo.ibo32pro.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the name text view and the rounded image view of one list row.
 */
class VodStalkerHolder extends RecyclerView.ViewHolder {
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
        this.txt_name = (TextView) view.findViewById(R.id.txt_name);
        this.image_vod = (RoundedImageView) view.findViewById(R.id.image_vod);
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
