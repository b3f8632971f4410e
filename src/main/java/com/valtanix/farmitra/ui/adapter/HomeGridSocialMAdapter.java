/*
 * Fills a RecyclerView with icon-only GMenu cards: no text is bound, only an image loaded from a
 * fixed base address plus each entry's icon path. Taps on a card go to the hosting HomeFragment
 * with the entry and its current adapter position. The list is held by reference, so it must be
 * changed only alongside an adapter notification. Every bind also logs the composed address at
 * verbose level.
 */
package com.valtanix.farmitra.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.data.model.GMenu;
import com.valtanix.farmitra.databinding.ItemSocialmediaBinding;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGridSocialMAdapter extends RecyclerView.Adapter<HomeGridSocialMAdapter.MenuViewHolder> {

    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu menu, int position);
    }

    private final List<GMenu> mDataset;
    private final HomeFragment mListener;

    /**
     * Null-checks both arguments before storing them, so a missing list or fragment fails at
     * construction.
     */
    public HomeGridSocialMAdapter(List<GMenu> dataset, HomeFragment listener) {
        Intrinsics.checkNotNullParameter(dataset, "mDataset");
        Intrinsics.checkNotNullParameter(listener, "mListener");
        mDataset = dataset;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int i) {
        Intrinsics.checkNotNullParameter(menuViewHolder, "menuViewHolder");

        // The image is the only per-item content; Glide cancels any pending load on this view, so
        // a recycled card does not keep the prior icon.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());
        // Logged on every bind, including each time a card scrolls back into view.
        Log.v("THE IMAGE URL", "https://portal.example" + mDataset.get(i).getIcon());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemSocialmediaBinding binding = ItemSocialmediaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private final ImageView menuImg;

        /**
         * Keeps only the image view; the binding is used once, to register the click handler.
         */
        public MenuViewHolder(@NonNull ItemSocialmediaBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            ImageView imgSocialmedia = binding.imgSocialmedia;
            Intrinsics.checkNotNullExpressionValue(imgSocialmedia, "binding.imgSocialmedia");
            menuImg = imgSocialmedia;

            // The card layout is the tap target, and the holder itself handles the click.
            binding.popCardLayoutVinAgent.setOnClickListener(this);
        }

        @NonNull
        public final ImageView getMenuImg() {
            return this.menuImg;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // A tap on a holder whose item was removed, or whose update is pending, reports
            // NO_POSITION and is skipped instead of indexing -1.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridSocialMAdapter.this.mListener.onGridItemClick(
                    HomeGridSocialMAdapter.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }
    }
}
