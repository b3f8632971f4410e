/*
 * Binds GMenu entries to ItemGridVinAgentBinding cards with a title and a remotely loaded icon,
 * and forwards taps to a listener supplied by the caller. The list is kept by reference and read
 * at bind and click time, so the caller must notify the adapter whenever it changes. Holders cache
 * their views at creation and act as click listener for their own card layout. Each bind logs the
 * composed image address at verbose level.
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
import com.valtanix.farmitra.databinding.ItemGridVinAgentBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGridVinAgentAdapter extends RecyclerView.Adapter<HomeGridVinAgentAdapter.MenuViewHolder> {

    /**
     * Receives the tapped entry together with the adapter position used to look it up.
     */
    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu menu, int position);
    }

    private final List<GMenu> mDataset;
    private final GridViewItemClickListener mListener;

    /**
     * Both arguments are null-checked before storing, so a missing list or listener fails at
     * construction.
     */
    public HomeGridVinAgentAdapter(List<GMenu> dataset, GridViewItemClickListener listener) {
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
        // Title and image both come from entry i and replace whatever a recycled holder showed
        // before.
        menuViewHolder.getMenuName().setText(mDataset.get(i).getTitle());

        // Image address is the fixed base plus the entry's icon path; Glide replaces any earlier
        // request on this view.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());
        // Emitted once per bind, so heavy scrolling produces many verbose log lines.
        Log.v("THE IMAGE URL", "https://portal.example" + mDataset.get(i).getIcon());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached on inflation; RecyclerView adds the view to its parent itself.
        ItemGridVinAgentBinding binding = ItemGridVinAgentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private TextView menuName;

        @NonNull
        private final ImageView menuImg;

        /**
         * Looks up the views once; every later bind onto this holder reuses them.
         */
        public MenuViewHolder(@NonNull ItemGridVinAgentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView txtMnameVinAgent = binding.txtMnameVinAgent;
            Intrinsics.checkNotNullExpressionValue(txtMnameVinAgent, "binding.txtMnameVinAgent");
            menuName = txtMnameVinAgent;

            ImageView imgMicomVinAgent = binding.imgMicomVinAgent;
            Intrinsics.checkNotNullExpressionValue(imgMicomVinAgent, "binding.imgMicomVinAgent");
            menuImg = imgMicomVinAgent;

            // The holder is the click listener for its own card, so one handler serves each item
            // rebound into this view.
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
            // NO_POSITION appears when the item was removed or an update is pending; returning
            // avoids reading the list at index -1.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridVinAgentAdapter.this.mListener.onGridItemClick(
                    HomeGridVinAgentAdapter.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }
    }
}
