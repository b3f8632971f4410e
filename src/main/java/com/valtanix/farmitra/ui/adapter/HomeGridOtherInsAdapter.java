/*
 * Binds GMenu entries to ItemGridOtherInsBinding cards, each showing a title and a remotely loaded
 * icon, and forwards card taps to a listener supplied by the caller. The list is held by reference
 * and read at bind and click time, so any change to it must be followed by an adapter
 * notification. Each holder caches its two views at creation and handles clicks itself. A click
 * resolves the holder's live adapter position back into the same list.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.data.model.GMenu;
import com.valtanix.farmitra.databinding.ItemGridOtherInsBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGridOtherInsAdapter extends RecyclerView.Adapter<HomeGridOtherInsAdapter.MenuViewHolder> {

    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu menu, int position);
    }

    private final List<GMenu> mDataset;
    private final GridViewItemClickListener mListener;

    /**
     * Both arguments are null-checked before storing, so a missing list or listener fails at
     * construction.
     */
    public HomeGridOtherInsAdapter(List<GMenu> dataset, GridViewItemClickListener listener) {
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
        // Each bind overwrites the title and image of a recycled holder, so nothing from its
        // previous item remains.
        menuViewHolder.getMenuName().setText(mDataset.get(i).getTitle());

        // The full image address is the fixed base plus getIcon; Glide cancels any earlier load
        // targeting this view.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The item view is not attached here; RecyclerView attaches it when laying the item out.
        ItemGridOtherInsBinding binding = ItemGridOtherInsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private TextView menuName;

        @NonNull
        private final ImageView menuImg;

        /**
         * Holds the views for reuse across binds; the binding object itself is not kept.
         */
        public MenuViewHolder(@NonNull ItemGridOtherInsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView txtMname = binding.txtMname;
            Intrinsics.checkNotNullExpressionValue(txtMname, "binding.txtMname");
            menuName = txtMname;

            ImageView imgMicom = binding.imgMicom;
            Intrinsics.checkNotNullExpressionValue(imgMicom, "binding.imgMicom");
            menuImg = imgMicom;

            // The card layout is used only to register the click, so it is not stored as a field.
            binding.popCardLayout.setOnClickListener(this);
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
            // A holder whose item was removed, or whose adapter update is still pending, reports
            // NO_POSITION; ignoring that tap avoids calling get(-1).
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridOtherInsAdapter.this.mListener.onGridItemClick(
                    HomeGridOtherInsAdapter.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }
    }
}
