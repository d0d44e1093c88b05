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

/**
 * One focus listener class is shared by eleven adapters. classId picks the adapter method, and the
 * constructor used decides whether the holder or the item is stored in first.
 */
public final class CastRecyclerAdapter$$ExternalSyntheticLambda1 implements View.OnFocusChangeListener {
    public final int classId;
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;
    public final int position;

    static {
        checkPkg();
    }

    /**
     * Holder-first order is for the targets that take the holder before the item: cases 3, 5 and
     * 6.
     */
    public CastRecyclerAdapter$$ExternalSyntheticLambda1(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int position, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.first = holder;
        this.second = item;
        this.position = position;
    }

    /**
     * Item-first order is for the targets that take the item before the holder: cases 0 to 2, 4, 7
     * to 9 and the default.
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

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Each case casts adapter, first and second to fixed types. If the constructor or classId
        // does not match the adapter, the first focus change throws ClassCastException. Any
        // classId above 9 goes to RecyclerVodHomeAdapter.
        switch (this.classId) {
            case 0:
                CastRecyclerAdapter.$r8$lambda$AKu8CPbcZC5kDuH_WZC2mV_hdU8((CastRecyclerAdapter) this.adapter, (CastModel) this.first, this.position, (CastRecyclerAdapter.VodStalkerHolder) this.second, view, z);
                return;
            case 1:
                EpisodeHorizontalRecyclerAdapter.$r8$lambda$iV5D88CAxRBGmREuU41pVEuhzjQ((EpisodeHorizontalRecyclerAdapter) this.adapter, (EpisodeModel) this.first, this.position, (EpisodeHorizontalRecyclerAdapter$EpisodeViewHolder) this.second, view, z);
                return;
            case 2:
                EpisodeRecyclerAdapter.$r8$lambda$BKt6I2IPqDI59trjN3P6Le8gckM((EpisodeRecyclerAdapter) this.adapter, (EpisodeModel) this.first, this.position, (EpisodeRecyclerAdapter.XCEpisodeViewHolder) this.second, view, z);
                return;
            case 3:
                MovieCreditRecyclerAdapter.$r8$lambda$j0NdT8anAYFPwQpNNmmZfDKi0pQ((MovieCreditRecyclerAdapter) this.adapter, (MovieCreditRecyclerAdapter.VodViewHolder) this.first, (MovieCreditModel) this.second, this.position, view, z);
                return;
            case 4:
                ProgramRecyclerAdapter.$r8$lambda$95y582HNlJv04GmLcOVgdh9rKys((ProgramRecyclerAdapter) this.adapter, (CatchUpEpg) this.first, this.position, (ProgramRecyclerAdapter.XCProgramViewHolder) this.second, view, z);
                return;
            case 5:
                RecyclerLiveCategoryAdapter.$r8$lambda$levUosoITEWs1UHOPmxJWz6_14o((RecyclerLiveCategoryAdapter) this.adapter, (RecyclerLiveCategoryAdapter.LiveHomeViewHolder) this.first, (CategoryModel) this.second, this.position, view, z);
                return;
            case 6:
                RecyclerLiveChannelAdapter.$r8$lambda$cDVzNLLvT_TvwGVVBqRsefzKU5c((RecyclerLiveChannelAdapter) this.adapter, (RecyclerLiveChannelAdapter.LiveChannelViewHolder) this.first, (EPGChannel) this.second, this.position, view, z);
                return;
            case 7:
                RecyclerLiveHomeAdapter.$r8$lambda$9zoX_wsYyBcRLLVyJ_gnWzZ70mg((RecyclerLiveHomeAdapter) this.adapter, (EPGChannel) this.first, this.position, (RecyclerLiveHomeAdapter$LiveHomeViewHolder) this.second, view, z);
                return;
            case 8:
                RecyclerSeriesHomeAdapter.$r8$lambda$qkqk_e8RGFqUR9VWI4brc6QHofk((RecyclerSeriesHomeAdapter) this.adapter, (SeriesModel) this.first, this.position, (RecyclerSeriesHomeAdapter.LiveHomeViewHolder) this.second, view, z);
                return;
            case 9:
                RecyclerVodCategoryAdapter.$r8$lambda$_WTImd2dUHzQUMIV6osjy6zOcTU((RecyclerVodCategoryAdapter) this.adapter, (CategoryModel) this.first, this.position, (RecyclerVodCategoryAdapter.LiveHomeViewHolder) this.second, view, z);
                return;
            default:
                RecyclerVodHomeAdapter.$r8$lambda$CKwfSAWDU16n9bYsyzjSJsaiWQU((RecyclerVodHomeAdapter) this.adapter, (MovieModel) this.first, this.position, (RecyclerVodHomeAdapter.LiveHomeViewHolder) this.second, view, z);
                return;
        }
    }
}
