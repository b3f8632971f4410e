/*
 * Shows news video entries in a RecyclerView, one card per NItem, inflated through the
 * ItemNewsVideoBinding view binding. Each bind puts the item's title into the card and loads its
 * image with Glide, clipped to the view's outline. A tap on the card's itemLayoutVideo view sends
 * the item and its position to the listener given at construction. The adapter reads the caller's
 * list directly rather than a copy, so changes to it show only after the caller notifies the
 * adapter.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.NItem;
import com.valtanix.farmitra.databinding.ItemNewsVideoBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class HomeNewsVideoAdapter extends RecyclerView.Adapter<HomeNewsVideoAdapter.NewsViewHolder> {
    /**
     * Indexed directly by the positions from bind and click; it must keep the same contents the
     * adapter was last notified about.
     */
    private final List<NItem> mDataset;
    private final NewsViewVideoItemClickListener mListener;

    public HomeNewsVideoAdapter(List<NItem> myDataset, NewsViewVideoItemClickListener listener) {
        mDataset = myDataset;
        mListener = listener;
    }

    @Override
    public HomeNewsVideoAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false so the row takes its layout params from the RecyclerView, which
        // attaches it itself.
        ItemNewsVideoBinding binding = ItemNewsVideoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new HomeNewsVideoAdapter.NewsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        newsViewHolder.getNameTitle().setText((this.mDataset.get(position)).getTitle());
        // While the image loads, ic_loading is shown; ic_default replaces it when getImg returns
        // null (fallback) or the request fails (error). DiskCacheStrategy.ALL caches both the
        // original and the resized image, and a new load into this view cancels the one for the
        // item shown before.
        Glide.with(newsViewHolder.getNewsImage().getContext())
                .load((this.mDataset.get(position)).getImg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_loading)
                        .fallback(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                )
                .into(newsViewHolder.getNewsImage());
        // The image is clipped to the outline its background gives, so it does not draw past the
        // card's shape.
        newsViewHolder.getNewsImage().setClipToOutline(true);

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.mDataset.size();
    }

    public interface NewsViewVideoItemClickListener {
        void onNewsVideoItemClick(NItem item, int position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    public final class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameTitle;
        private ImageView newsImage;

        public NewsViewHolder(ItemNewsVideoBinding binding) {
            super(binding.getRoot());

            this.nameTitle = binding.txtNewsTitleVideo;

            this.newsImage = binding.imgNewsVideo;

            // Only taps on itemLayoutVideo reach onClick; the root passed to super gets no
            // listener of its own.
            binding.itemLayoutVideo.setOnClickListener(this);
        }

        public final TextView getNameTitle() {
            return this.nameTitle;
        }

        public final ImageView getNewsImage() {
            return this.newsImage;
        }

        @Override
        public void onClick(View v) {
            // A holder whose position is pending or removed reports NO_POSITION; returning avoids
            // indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onNewsVideoItemClick(HomeNewsVideoAdapter.this.mDataset.get(getAdapterPosition()), this.getAdapterPosition());
        }

        /**
         * Binds write to whatever view is held here, so after this call titles go to the new view.
         */
        public final void setNameTitle(TextView nameTitle) {
            this.nameTitle = nameTitle;
        }

        /**
         * Later images load into the replacement view, not into the one taken from the binding.
         */
        public final void setNewsImage(ImageView newsImage) {
            this.newsImage = newsImage;
        }
    }
}
