/*
 * Lists NItem entries as video-style cards, using the item_news_video layout. Each card shows the
 * item's title and its image, loaded through Glide with loading and default drawables, and a tap
 * sends the item and its position to the listener. The list is the caller's own, used by
 * reference, so the positions from bind and click index straight into it. Holders look up the
 * title and image views once by id and reuse them on every bind.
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

import com.bumptech.glide.Glide;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class HomeNewsInsuranceAdapter extends RecyclerView.Adapter<HomeNewsInsuranceAdapter.NewsViewHolder> {
    /**
     * Not copied; after the caller changes this list it must notify the adapter before the rows
     * reflect it.
     */
    private final List<NItem> mDataset;
    private final NewsViewVideoItemClickListener mListener;

    public HomeNewsInsuranceAdapter(List<NItem> myDataset, NewsViewVideoItemClickListener listener) {
        mDataset = myDataset;
        mListener = listener;
    }

    @Override
    public HomeNewsInsuranceAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout is inflated with attachToParent false so the RecyclerView gets its layout
        // params but does the attaching itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_video, parent, false);
        return new HomeNewsInsuranceAdapter.NewsViewHolder(v);
    }


    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        newsViewHolder.getNameTitle().setText((this.mDataset.get(position)).getTitle());
        // The row shows ic_loading while loading, and ic_default when getImg is null (fallback) or
        // the load fails (error). DiskCacheStrategy.ALL caches both the source and the resized
        // image, and loading into the same view cancels any earlier load for this holder.
        Glide.with(newsViewHolder.getNewsImage().getContext())
                .load((this.mDataset.get(position)).getImg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_loading)
                        .fallback(R.drawable.ic_default)
                        .error(R.drawable.ic_default)
                )
                .into(newsViewHolder.getNewsImage());
        // Clips the drawn image to the view's outline, which comes from its background, so the
        // picture cannot draw past that shape.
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

        public NewsViewHolder(View v) {
            super(v);
            this.nameTitle = v.findViewById(R.id.txt_news_titleVideo);
            this.newsImage = v.findViewById(R.id.img_newsVideo);

            // The whole inflated row is the click target.
            v.setOnClickListener(this);
        }

        public final TextView getNameTitle() {
            return this.nameTitle;
        }

        public final ImageView getNewsImage() {
            return this.newsImage;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed or its position is not yet settled;
            // returning avoids get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onNewsVideoItemClick(HomeNewsInsuranceAdapter.this.mDataset.get(getAdapterPosition()), this.getAdapterPosition());
        }

        /**
         * Later binds write to the replacement view, not to the one found by id.
         */
        public final void setNameTitle(TextView nameTitle) {
            this.nameTitle = nameTitle;
        }

        public final void setNewsImage(ImageView newsImage) {
            this.newsImage = newsImage;
        }
    }
}
