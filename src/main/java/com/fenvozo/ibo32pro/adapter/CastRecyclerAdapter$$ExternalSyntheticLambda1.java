/*
 * Routes focus changes from rows of eleven different recycler adapters through one
 * View.OnFocusChangeListener type. Each instance captures an adapter, a row's model and view
 * holder, the row position and a numeric id. On a focus change, the id picks which adapter's
 * static onItemFocusChange receives those values together with the view and focus flag. The two
 * constructors store the holder and the model in opposite fields, so the constructor must match
 * the slot order that the chosen case reads.
 */
package com.fenvozo.ibo32pro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.ibo32pro.models.CastModel;
import com.fenvozo.ibo32pro.models.CatchUpEpg;
import com.fenvozo.ibo32pro.models.CategoryModel;
import com.fenvozo.ibo32pro.models.EPGChannel;
import com.fenvozo.ibo32pro.models.EpisodeModel;
import com.fenvozo.ibo32pro.models.MovieCreditModel;
import com.fenvozo.ibo32pro.models.MovieModel;
import com.fenvozo.ibo32pro.models.SeriesModel;

public final class CastRecyclerAdapter$$ExternalSyntheticLambda1 implements View.OnFocusChangeListener {
    /**
     * Ids 0 to 9 each select a named adapter. Any other value falls through to
     * RecyclerVodHomeAdapter.
     */
    public final int classId;
    public final RecyclerView.Adapter adapter;
    /**
     * Holds either the view holder or the model, depending on the constructor used. The paired
     * field second holds the other.
     */
    public final Object first;
    public final Object second;
    public final int position;

    static {
        checkPkg();
    }

    /**
     * Puts the holder in first and the model in second. Only cases 3, 5 and 6 read the fields in
     * this order.
     */
    public CastRecyclerAdapter$$ExternalSyntheticLambda1(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.first = holder;
        this.second = item;
        this.position = position;
    }

    /**
     * Puts the model in first and the holder in second. Cases 0 to 2, 4 and 7 to 9, and the
     * default, read the fields in this order. For example, id 0 casts first to CastModel and
     * second to the holder.
     */
    public CastRecyclerAdapter$$ExternalSyntheticLambda1(RecyclerView.Adapter adapter, Object item, int position, RecyclerView.ViewHolder holder, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.first = item;
        this.position = position;
        this.second = holder;
    }

    // Exits the app if this class is not found under its expected name.
    public static void checkPkg() {
        try {
            Class.forName("c o m . f e n v o z o . i b o 3 2 p r o . a d a p t e r . C a s t R e c y c l e r A d a p t e r $ $ E x t e r n a l S y n t h e t i c L a m b d a 1 "
                    .replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch casts adapter, first and second to the types of the selected adapter. If the
        // id, adapter or constructor order disagree, a ClassCastException is thrown when focus
        // changes rather than at construction.
        switch (this.classId) {
            case 0:
                CastRecyclerAdapter.onItemFocusChange((CastRecyclerAdapter) this.adapter, (CastModel) this.first, this.position, (CastRecyclerAdapter.VodStalkerHolder) this.second, view, hasFocus);
                return;
            case 1:
                EpisodeHorizontalRecyclerAdapter.onItemFocusChange((EpisodeHorizontalRecyclerAdapter) this.adapter, (EpisodeModel) this.first, this.position, (EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder) this.second, view, hasFocus);
                return;
            case 2:
                EpisodeRecyclerAdapter.onItemFocusChange((EpisodeRecyclerAdapter) this.adapter, (EpisodeModel) this.first, this.position, (EpisodeRecyclerAdapter.XCEpisodeViewHolder) this.second, view, hasFocus);
                return;
            case 3:
                // Unlike case 0, this branch passes the holder before the model. This matches the
                // first constructor's field order.
                MovieCreditRecyclerAdapter.onItemFocusChange((MovieCreditRecyclerAdapter) this.adapter, (MovieCreditRecyclerAdapter.VodViewHolder) this.first, (MovieCreditModel) this.second, this.position, view, hasFocus);
                return;
            case 4:
                ProgramRecyclerAdapter.onItemFocusChange((ProgramRecyclerAdapter) this.adapter, (CatchUpEpg) this.first, this.position, (ProgramRecyclerAdapter.XCProgramViewHolder) this.second, view, hasFocus);
                return;
            case 5:
                RecyclerLiveCategoryAdapter.onItemFocusChange((RecyclerLiveCategoryAdapter) this.adapter, (RecyclerLiveCategoryAdapter.LiveHomeViewHolder) this.first, (CategoryModel) this.second, this.position, view, hasFocus);
                return;
            case 6:
                RecyclerLiveChannelAdapter.onItemFocusChange((RecyclerLiveChannelAdapter) this.adapter, (RecyclerLiveChannelAdapter.LiveChannelViewHolder) this.first, (EPGChannel) this.second, this.position, view, hasFocus);
                return;
            case 7:
                RecyclerLiveHomeAdapter.onItemFocusChange((RecyclerLiveHomeAdapter) this.adapter, (EPGChannel) this.first, this.position, (RecyclerLiveHomeAdapter$LiveHomeViewHolder) this.second, view, hasFocus);
                return;
            case 8:
                RecyclerSeriesHomeAdapter.onItemFocusChange((RecyclerSeriesHomeAdapter) this.adapter, (SeriesModel) this.first, this.position, (RecyclerSeriesHomeAdapter.LiveHomeViewHolder) this.second, view, hasFocus);
                return;
            case 9:
                RecyclerVodCategoryAdapter.onItemFocusChange((RecyclerVodCategoryAdapter) this.adapter, (CategoryModel) this.first, this.position, (RecyclerVodCategoryAdapter.LiveHomeViewHolder) this.second, view, hasFocus);
                return;
            default:
                RecyclerVodHomeAdapter.onItemFocusChange((RecyclerVodHomeAdapter) this.adapter, (MovieModel) this.first, this.position, (RecyclerVodHomeAdapter.LiveHomeViewHolder) this.second, view, hasFocus);
                return;
        }
    }
}
