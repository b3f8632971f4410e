/*
 * Feeds a RecyclerView with GMenu entries, each shown as a title and a remotely loaded icon on a
 * grid card, and reports card taps to a listener supplied by the caller. The adapter keeps the
 * caller's list by reference, so getItemCount and each bind read whatever the list holds at that
 * moment, and the caller must notify the adapter after changing it. onCreateViewHolder inflates an
 * ItemGridBinding, the holder caches its views and registers itself for clicks, and
 * onBindViewHolder fills those views for one position. A tap turns the holder's current adapter
 * position back into an entry of the same list before calling the listener.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.data.model.GMenu;
import com.valtanix.farmitra.databinding.ItemGridBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.MenuViewHolder> {

    /**
     * Receives the tapped entry together with the adapter position it was read from.
     */
    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu menu, int position);
    }

    private final List<GMenu> mDataset;
    private final GridViewItemClickListener mListener;
    /**
     * Layout selector; onCreateViewHolder calls equals on it, so it must never be null, which the
     * constructor enforces.
     */
    private final String flagGrid;

    /**
     * Every argument is checked for null before it is stored, so a null fails here at construction
     * rather than later inside a bind or a click.
     */
    public HomeGridAdapter(List<GMenu> dataset, GridViewItemClickListener listener, String flag) {
        Intrinsics.checkNotNullParameter(dataset, "mDataset");
        Intrinsics.checkNotNullParameter(listener, "mListener");
        Intrinsics.checkNotNullParameter(flag, "flagGrid");
        mDataset = dataset;
        mListener = listener;
        flagGrid = flag;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int i) {
        Intrinsics.checkNotNullParameter(menuViewHolder, "menuViewHolder");
        // Title and icon are both taken from the entry at i and overwrite what a recycled holder
        // showed for its previous item.
        menuViewHolder.getMenuName().setText(mDataset.get(i).getTitle());

        // The icon value is appended to a fixed base address, so getIcon must return a path. Glide
        // clears any earlier request on the same view, so a fast-scrolled holder does not show a
        // stale icon.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (flagGrid.equals("Y")) {
            // attachToParent is false because RecyclerView adds the item view to its parent
            // itself; attaching here would make it throw.
            ItemGridBinding binding = ItemGridBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new MenuViewHolder(binding);

        } else {
            ItemGridBinding binding = ItemGridBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new MenuViewHolder(binding);
        }
    }

    /**
     * An inner class, not a static one, so onClick can reach the adapter's list and listener.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private TextView menuName;

        @NonNull
        private final ImageView menuImg;

        @NonNull
        private final RelativeLayout popCardLayout;

        /**
         * Looks up each view once per inflation; every later bind onto this holder reuses these
         * references.
         */
        public MenuViewHolder(@NonNull ItemGridBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView txtMname = binding.txtMname;
            Intrinsics.checkNotNullExpressionValue(txtMname, "binding.txtMname");
            menuName = txtMname;

            ImageView imgMicom = binding.imgMicom;
            Intrinsics.checkNotNullExpressionValue(imgMicom, "binding.imgMicom");
            menuImg = imgMicom;

            RelativeLayout popCardLayout = binding.popCardLayout;
            Intrinsics.checkNotNullExpressionValue(popCardLayout, "binding.popCardLayout");
            this.popCardLayout = popCardLayout;

            // The holder is its own click listener, so one handler serves every item rebound into
            // this view.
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

        @NonNull
        public final RelativeLayout getPopCardLayout() {
            return this.popCardLayout;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // The position is NO_POSITION when the item was removed or an adapter update is still
            // pending. The tap is dropped then rather than indexing the list with -1.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridAdapter.this.mListener.onGridItemClick(
                    HomeGridAdapter.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }
    }
}
