package com.valtanix.farmitra.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.GMenu;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of menu cards. flagGrid fixes which item layout every row of this adapter uses, for its
 * whole lifetime.
 */
public final class HomeInsGridAdapter extends RecyclerView.Adapter<HomeInsGridAdapter.MenuViewHolder> {
    private final List<GMenu> mDataset;
    private final GridViewItemClickListener mListener;
    private final String flagGrid;

    /**
     * The list is kept by reference, not copied. It must be non-null, and later changes by the
     * caller show up on the next count or bind.
     */
    public HomeInsGridAdapter(List<GMenu> myDataset, GridViewItemClickListener listener, String flagGrid) {
        mDataset = myDataset;
        mListener = listener;
        this.flagGrid = flagGrid;
    }

    // "Y" selects the insurance grid layout, anything else the explore layout.
    @Override
    public HomeInsGridAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // A null flag takes the explore branch, because the literal is the receiver of equals.
        // Both layouts must contain txt_mname, img_micom and popCardLayout, which the holder casts
        // by id.
        if ("Y".equals(this.flagGrid)) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grid_insurance, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_grid_explore, parent, false);
        }
        return new HomeInsGridAdapter.MenuViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MenuViewHolder menuViewHolder, int position) {
        menuViewHolder.getMenuName().setText((this.mDataset.get(position)).getTitle());
        // Icon and blink values are relative paths. Each is appended unchanged to the same fixed
        // prefix.
        Glide.with(menuViewHolder.getMenuImg().getContext())
                .load("https://content.example" + (this.mDataset.get(position)).getIcon())
                .into(menuViewHolder.getMenuImg());

        // The blink image becomes the background of the card layout. The target is tied to the
        // card, so a new bind of a recycled holder cancels the load of the item it showed before.
        Glide.with(menuViewHolder.getPopCardLayout().getContext())
                .load("https://content.example" + (this.mDataset.get(position)).getBlink())
                .into(new CustomViewTarget<RelativeLayout, Drawable>(menuViewHolder.getPopCardLayout()) {

                    // Clearing takes the released image off the card.
                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        getView().setBackground(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        menuViewHolder.getPopCardLayout().setBackground(resource);
                    }
                });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.mDataset.size();
    }

    public interface GridViewItemClickListener {
        void onGridItemClick(GMenu item, int position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView menuName;
        private final ImageView menuImg;
        private final RelativeLayout popCardLayout;

        public MenuViewHolder(View v) {
            super(v);
            this.menuName = v.findViewById(R.id.txt_mname);
            this.menuImg = v.findViewById(R.id.img_micom);
            this.popCardLayout = v.findViewById(R.id.popCardLayout);

            // The whole card root takes taps. onClick reads the holder's adapter position at tap
            // time, not the position it was bound with.
            v.setOnClickListener(this);
        }

        public final ImageView getMenuImg() {
            return this.menuImg;
        }

        public final TextView getMenuName() {
            return this.menuName;
        }

        public final RelativeLayout getPopCardLayout() {
            return this.popCardLayout;
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onGridItemClick(HomeInsGridAdapter.this.mDataset.get(getAdapterPosition()), this.getAdapterPosition());
        }

        /**
         * menuName is the only non-final view field so it can be swapped here. Later binds write
         * to the replacement view.
         */
        public final void setMenuName(TextView menuName) {
            this.menuName = menuName;
        }
    }
}
