/*
 * Shows a list of news items in a RecyclerView, one row per NItem. Each row gets the item's title
 * as text and its image loaded by Glide, and a tap on the row sends the item and its position to
 * the listener given at construction. Rows are inflated through the ItemNewsBinding view binding,
 * and each holder keeps its title and image views so that binds don't search the layout again.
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
import com.valtanix.farmitra.databinding.ItemNewsBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.NewsViewHolder> {
    /**
     * The caller's list, held by reference and not copied; positions from bind and click index
     * straight into it, so the caller must notify the adapter after changing it.
     */
    private final List<NItem> mDataset;
    private final NewsViewItemClickListener mListener;


    public HomeNewsAdapter(List<NItem> myDataset, NewsViewItemClickListener listener) {
        mDataset = myDataset;
        mListener = listener;
    }

    @Override
    public HomeNewsAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToParent false lets the row take its layout params from
        // the RecyclerView while leaving the attaching to it.
        ItemNewsBinding binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new NewsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        newsViewHolder.getNameTitle().setText((this.mDataset.get(position)).getTitle());
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk. The
        // row shows ic_loading while loading, and ic_default when getImg returns null (fallback)
        // or the load fails (error). Loading into the same ImageView also cancels a load still
        // running for the item this holder showed before.
        Glide.with(newsViewHolder.getNewsImage().getContext())
                .load((this.mDataset.get(position)).getImg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_loading)
                        .fallback(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                )
                .into(newsViewHolder.getNewsImage());

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.mDataset.size();
    }

    public interface NewsViewItemClickListener {
        void onNewsItemClick(NItem item, int position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    public final class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameTitle;
        private ImageView newsImage;

        public NewsViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());

            this.nameTitle = binding.txtNewsTitle;

            this.newsImage = binding.imgNews;

            // Clicks are taken from the itemLayout view inside the binding, not from the root
            // passed to super.
            binding.itemLayout.setOnClickListener(this);
        }

        public final TextView getNameTitle() {
            return this.nameTitle;
        }

        public final ImageView getNewsImage() {
            return this.newsImage;
        }

        @Override
        public void onClick(View v) {
            // A holder whose position is pending or removed reports NO_POSITION; returning here
            // avoids calling get with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onNewsItemClick(HomeNewsAdapter.this.mDataset.get(getAdapterPosition()), this.getAdapterPosition());
        }

        /**
         * Binds write to whatever view is held here, so after this call later titles go to the new
         * view and not to the inflated one.
         */
        public final void setNameTitle(TextView nameTitle) {
            this.nameTitle = nameTitle;
        }

        public final void setNewsImage(ImageView newsImage) {
            this.newsImage = newsImage;
        }
    }
}
