/*
 * Binds GMenu entries to premium-calculator cards that show a title and a remotely loaded icon,
 * and sends card taps to the hosting HomeFragment. The list is kept by reference and read at bind
 * and click time, so the caller must notify the adapter after changing it. Each holder caches its
 * two views at creation and is its own click listener on popCardLayoutVinAgent. Each bind also
 * writes the composed image address to the verbose log.
 */
package com.valtanix.farmitra.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.data.model.GMenu;
import com.valtanix.farmitra.databinding.ItemPremiumcalculatorBinding;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGridPremCalc extends RecyclerView.Adapter<HomeGridPremCalc.MenuViewHolder> {

    /**
     * Declares a callback shape, though taps are delivered to the HomeFragment stored below rather
     * than through this type.
     */
    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu menu, int position);
    }

    private final List<GMenu> mDataset;
    private final HomeFragment mListener;

    /**
     * Both arguments are null-checked first, so a missing list or fragment fails here instead of
     * during a bind or click.
     */
    public HomeGridPremCalc(List<GMenu> dataset, HomeFragment listener) {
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
        // Title and image are both replaced on every bind, clearing what a recycled holder showed
        // before.
        menuViewHolder.getMenuName().setText(mDataset.get(i).getTitle());

        // Address is the fixed base plus getIcon; Glide drops any earlier request aimed at the
        // same view.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());
        // Runs on every bind, so scrolling through n items writes n verbose log lines.
        Log.v("THE IMAGE URL", "https://portal.example" + mDataset.get(i).getIcon());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here; RecyclerView attaches it during layout.
        ItemPremiumcalculatorBinding binding = ItemPremiumcalculatorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private TextView menuName;

        @NonNull
        private final ImageView menuImg;

        /**
         * Looks up views once per inflation for reuse by every later bind.
         */
        public MenuViewHolder(@NonNull ItemPremiumcalculatorBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView txtMnamePremium = binding.txtMnamePremium;
            Intrinsics.checkNotNullExpressionValue(txtMnamePremium, "binding.txtMnamePremium");
            menuName = txtMnamePremium;

            ImageView imgPremCalc = binding.imgPremCalc;
            Intrinsics.checkNotNullExpressionValue(imgPremCalc, "binding.imgPremCalc");
            menuImg = imgPremCalc;

            binding.popCardLayoutVinAgent.setOnClickListener(this);
        }

        @NonNull
        public final TextView getMenuName() {
            return this.menuName;
        }

        public final void setMenuName(@NonNull TextView menuName) {
            Intrinsics.checkNotNullParameter(menuName, "<set-?>");
            this.menuName = menuName;
        }

        @NonNull
        public final ImageView getMenuImg() {
            return this.menuImg;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // Guards against NO_POSITION, which occurs after removal or while an update is
            // pending, so the list is never read at -1.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridPremCalc.this.mListener.onGridItemClick(
                    HomeGridPremCalc.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }
    }
}
