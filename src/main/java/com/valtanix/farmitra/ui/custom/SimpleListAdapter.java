/*
 * A RecyclerView adapter that shows each LstItem's name in one text view per row. Each
 * ItemViewHolder listens for clicks on its card view and reports the item and position to the
 * adapter's AdapterViewItemClickListener. SimpleListDialog creates it and is that listener.
 */
package com.valtanix.farmitra.ui.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.data.model.LstItem;
import com.valtanix.farmitra.databinding.ItemSimplelistLayoutBinding;

import java.util.List;

public final class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.ItemViewHolder> {

    private final List<LstItem> mDataset;
    private AdapterViewItemClickListener recyclerViewItemClickListener;

    public interface AdapterViewItemClickListener {
        void clickOnItem(LstItem item, int position);
    }

    /**
     * An inner, non-static class, so it can read the enclosing adapter's dataset and listener.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTextView;

        public ItemViewHolder(ItemSimplelistLayoutBinding binding) {
            super(binding.getRoot());
            TextView textView = binding.textView;
            this.mTextView = textView;
            binding.fruitCardView.setOnClickListener(this);
        }

        public final TextView getMTextView() {
            return this.mTextView;
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than stored at bind, so it matches the
            // current adapter position of the row.
            SimpleListAdapter.this.getRecyclerViewItemClickListener().clickOnItem(SimpleListAdapter.this.mDataset.get(getAdapterPosition()), getAdapterPosition());
        }

        public final void setMTextView(TextView mTextView) {
            this.mTextView = mTextView;
        }
    }


    public SimpleListAdapter(List<LstItem> mDataset, AdapterViewItemClickListener recyclerViewItemClickListener) {
        this.mDataset = mDataset;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.mDataset.size();
    }

    public final AdapterViewItemClickListener getRecyclerViewItemClickListener() {
        return this.recyclerViewItemClickListener;
    }

    public final void setRecyclerViewItemClickListener(AdapterViewItemClickListener recyclerViewItemClickListener) {
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Only the name is bound, and the same holder is reused for other positions as rows
        // scroll.
        holder.getMTextView().setText(this.mDataset.get(position).getName());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attachToRoot value is false because RecyclerView attaches the row view itself.
        ItemSimplelistLayoutBinding binding = ItemSimplelistLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }
}
