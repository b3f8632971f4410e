/*
 * Binds a list of PCrop entries into price cards in an endless RecyclerView. getItemCount reports
 * Integer.MAX_VALUE, so adapter positions run far past the list. Both onBindViewHolder and the
 * click handler wrap a position modulo the dataset size to pick the crop. Each card shows the crop
 * name, the average price over its unit, and the price difference colored by its sign. A tap on
 * the card layout goes to the PriceViewItemClickListener with the wrapped index.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.PCrop;
import com.valtanix.farmitra.databinding.ItemPriceBinding;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class HomePriceAdapter extends RecyclerView.Adapter<HomePriceAdapter.PriceViewHolder> {

    private final List<PCrop> mDataset;
    private final PriceViewItemClickListener mListener;

    public HomePriceAdapter(List<PCrop> dataset, PriceViewItemClickListener listener){
        mDataset = dataset;
        mListener = listener;
    }

    /**
     * Receives the tapped crop and its index within the dataset, not the raw adapter position.
     */
    public interface PriceViewItemClickListener {
        void onPriceItemClick(PCrop pCrop, int position);
    }


    public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView cName;
        private final TextView cPrice, pChange, tDemarc;

        public PriceViewHolder(ItemPriceBinding binding) {
            super(binding.getRoot());
            cName = binding.txtCname;
            cPrice = binding.txtPrice;
            pChange = binding.txtChange;
            tDemarc = binding.txtDemarcation;

            // The listener sits on the card layout, so a tap anywhere on the card reaches onClick.
            binding.priceCardLayout.setOnClickListener(this);
        }

        public final TextView getCName() {
            return cName;
        }

        public final TextView getCPrice() {
            return cPrice;
        }

        public final TextView getPChange() {
            return pChange;
        }

        public final TextView getTDemarc() {return tDemarc;}

        public final void setCName(TextView cName) {
            this.cName = cName;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is not bound to an item at this moment, so the tap is
            // dropped instead of indexing the list.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // With 5 crops, adapter position 12 maps to 12 % 5 = 2, so the third crop and index 2
            // are reported.
            mListener.onPriceItemClick(mDataset.get(getAdapterPosition() % mDataset.size()),getAdapterPosition() % mDataset.size());
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public HomePriceAdapter.PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPriceBinding binding = ItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomePriceAdapter.PriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomePriceAdapter.PriceViewHolder priceViewHolder, int i) {
        // Uses the same wrapping as onClick, so position i shows the crop that a tap on it
        // reports.
        int pos = i % mDataset.size();
        priceViewHolder.getCName().setText(mDataset.get(pos).getCrop_name());
        priceViewHolder.getCPrice().setText(mDataset.get(pos).getPrice().getAverage() + "/" + mDataset.get(pos).getPrice().getPunit());
        priceViewHolder.getPChange().setText(String.valueOf(mDataset.get(pos).getPrice().getPrice_diff()));
        // The color is reset to green on every bind because holders are recycled; without this, a
        // card that once showed a negative change would stay red. A difference of 0 stays green,
        // while -3 turns red.
        priceViewHolder.getPChange().setTextColor(ContextCompat.getColor(priceViewHolder.getPChange().getContext(),R.color.green));
        if(mDataset.get(pos).getPrice().getPrice_diff() < 0)
        priceViewHolder.getPChange().setTextColor(ContextCompat.getColor(priceViewHolder.getPChange().getContext(),R.color.red));
        priceViewHolder.getTDemarc().setVisibility(View.VISIBLE);
    }

    // Endless list: positions wrap around the dataset.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
