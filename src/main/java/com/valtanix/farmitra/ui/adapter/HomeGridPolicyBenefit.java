/*
 * Shows GPMenu records as cards with four text values, a static icon and an animated GIF, and lets
 * each card expand a hidden row holding sum and area. The list and the listener are held by
 * reference; the listener is the hosting HomeFragment itself, and its onGridItemClick gets the
 * tapped entry and position. Each card has two separate tap targets: popCardLayoutVinAgent reports
 * to the fragment, while linerlayout only toggles the row inside the card. Because every bind
 * collapses that row, an expanded state lasts only until the holder is rebound to another
 * position.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.GPMenu;
import com.valtanix.farmitra.databinding.ItemPolicybenefitBinding;
import com.valtanix.farmitra.ui.fragment.HomeFragment;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.gif.GifImageView;

public final class HomeGridPolicyBenefit extends RecyclerView.Adapter<HomeGridPolicyBenefit.MenuViewHolder> {

    /**
     * Declares a callback shape for this adapter, but the stored listener is typed as
     * HomeFragment, so clicks call that fragment's method directly.
     */
    public interface GridViewItemClickListener {
        void onGridItemClick(GPMenu menu, int position);
    }

    private final List<GPMenu> mDataset;
    /**
     * Receives card taps; must be non-null, which the constructor enforces.
     */
    private final HomeFragment mListener;

    public HomeGridPolicyBenefit(List<GPMenu> dataset, HomeFragment listener) {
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

        // All four text views are overwritten on every bind, so a recycled card never shows the
        // previous entry's values.
        menuViewHolder.getName().setText(mDataset.get(i).getName());
        menuViewHolder.getPolicyno().setText(mDataset.get(i).getApplicationno());
        menuViewHolder.getSum().setText(mDataset.get(i).getSum());
        menuViewHolder.getArea().setText(mDataset.get(i).getArea());
        // Looked up by id on itemView because the holder keeps no reference to the binding or to
        // this row.
        menuViewHolder.itemView.findViewById(R.id.linearlayoutsumarea).setVisibility(View.GONE);

        // Icon and GIF are both fetched from the fixed base address plus a path taken from the
        // entry. Glide can target the GIF view because GifImageView is an ImageView.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://portal.example" + mDataset.get(i).getIcon())
                .into(menuViewHolder.getMenuImg());

        Glide.with(menuViewHolder.getGif().getContext())
                .load("https://portal.example" + mDataset.get(i).getGif())
                .into(menuViewHolder.getGif());
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false; RecyclerView attaches the item view itself.
        ItemPolicybenefitBinding binding = ItemPolicybenefitBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull
        private TextView name;

        @NonNull
        private final TextView policyno;

        @NonNull
        private final TextView sum;

        @NonNull
        private final ImageView menuImg;

        @NonNull
        private final TextView area;

        @NonNull
        private final GifImageView gif;

        /**
         * Caches each view once per inflation. The binding is kept alive only by the linerlayout
         * lambda, which needs it to reach the details row.
         */
        public MenuViewHolder(@NonNull ItemPolicybenefitBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            TextView tvapplicationnumber = binding.tvapplicationnumber;
            Intrinsics.checkNotNullExpressionValue(tvapplicationnumber, "binding.tvapplicationnumber");
            name = tvapplicationnumber;

            TextView tvpolicynumber = binding.tvpolicynumber;
            Intrinsics.checkNotNullExpressionValue(tvpolicynumber, "binding.tvpolicynumber");
            policyno = tvpolicynumber;

            TextView tvamount = binding.tvamount;
            Intrinsics.checkNotNullExpressionValue(tvamount, "binding.tvamount");
            sum = tvamount;

            ImageView imageView2 = binding.imageView2;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageView2");
            menuImg = imageView2;

            TextView tvarea = binding.tvarea;
            Intrinsics.checkNotNullExpressionValue(tvarea, "binding.tvarea");
            area = tvarea;

            GifImageView giffile = binding.giffile;
            Intrinsics.checkNotNullExpressionValue(giffile, "binding.giffile");
            gif = giffile;

            // Card-level tap: goes to the fragment through onClick.
            binding.popCardLayoutVinAgent.setOnClickListener(this);

            // The lambda captures this holder's own binding, so a toggle always acts on the row
            // inside this view, whatever item is bound. It never calls the fragment.
            binding.linerlayout.setOnClickListener(v -> toggleSumAreaVisibility(binding, v));
        }

        @NonNull
        public final TextView getName() {
            return this.name;
        }

        public final void setName(@NonNull TextView view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.name = view;
        }

        @NonNull
        public final TextView getPolicyno() {
            return this.policyno;
        }

        @NonNull
        public final TextView getSum() {
            return this.sum;
        }

        @NonNull
        public final ImageView getMenuImg() {
            return this.menuImg;
        }

        @NonNull
        public final TextView getArea() {
            return this.area;
        }

        @NonNull
        public final GifImageView getGif() {
            return this.gif;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // NO_POSITION means the item is gone or an update is pending; the tap is ignored
            // instead of reading index -1.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            HomeGridPolicyBenefit.this.mListener.onGridItemClick(
                    HomeGridPolicyBenefit.this.mDataset.get(this.getAdapterPosition()),
                    this.getAdapterPosition()
            );
        }

        // Shows or hides the sum/area details row.
        private void toggleSumAreaVisibility(ItemPolicybenefitBinding binding,
                                             View v) {
            // Any state other than VISIBLE, including INVISIBLE, opens the row. The open state
            // lives on the view; onBindViewHolder closes it again for each item it binds.
            if (binding.linearlayoutsumarea.getVisibility() == View.VISIBLE) {
                binding.linearlayoutsumarea.setVisibility(View.GONE);
            } else {
                binding.linearlayoutsumarea.setVisibility(View.VISIBLE);
            }
        }

    }
}
