/*
 * Shows news categories as a row of selectable tabs. Each entry shows its name; the selected one
 * gets the app_blue text color and a visible indicator, while the rest use the secondary color
 * with the indicator gone. The selection lives in the NewsCategory objects themselves: setSelected
 * updates those flags and the remembered index, and the next bind paints them. A tap only reports
 * the category and its position to the listener, so the caller decides whether to call setSelected
 * and refresh the rows.
 */
package com.valtanix.farmitra.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.NewsCategory;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class HomeNewsCategoryAdapter extends RecyclerView.Adapter<HomeNewsCategoryAdapter.CategoryViewHolder> {
    /**
     * Not final, because setNewList swaps in another list; it is held by reference, not copied.
     */
    private List<NewsCategory> mDataset;

    private final CategoryViewItemClickListener mListener;
    /**
     * Index of the last category matched by setSelected; it stays 0 until a match is found.
     */
    private int selectedPosition;

    public HomeNewsCategoryAdapter(List<NewsCategory> myDataset, CategoryViewItemClickListener listener) {
        mDataset = myDataset;
        mListener = listener;
    }

    @Override
    public HomeNewsCategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_category, parent, false);
        return new HomeNewsCategoryAdapter.CategoryViewHolder(v);
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder menuViewHolder, int position) {
        menuViewHolder.getCategoryName().setText((this.mDataset.get(position)).getName());


        // Both branches set the color and the visibility, so a recycled holder never keeps the
        // highlight of the row it showed before.
        if (mDataset.get(position).isSelected()) {
            menuViewHolder.getCategoryName().setTextColor(ContextCompat.getColor(
                    menuViewHolder.getCategoryName().getContext(),
                    R.color.app_blue
            ));
            menuViewHolder.getViewSelectedCat().setVisibility(View.VISIBLE);
        } else {
            menuViewHolder.getCategoryName().setTextColor(ContextCompat.getColor(
                    menuViewHolder.getCategoryName().getContext(),
                    R.color.txt_secondary_color
            ));
            menuViewHolder.getViewSelectedCat().setVisibility(View.GONE);

        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // Marks the category with the same tag as selected and remembers its position.
    public void setSelected(NewsCategory mTab) {

        // Tags are compared with equals, so the passed category need not be the same object as the
        // list entry. For tags A, B, C and a tab tagged B, only B is flagged, the others are
        // cleared, and selectedPosition becomes 1. With duplicate tags each match is flagged and
        // the last index wins; with no match all are cleared and selectedPosition keeps its old
        // value. No rows are redrawn here.
        int i = 0;
        for (NewsCategory tab : mDataset) {
            if (tab.getTag().equals(mTab.getTag())) {
                tab.setSelected(true);
                selectedPosition = i;
            } else {
                tab.setSelected(false);
            }
            i++;
        }
    }

    /**
     * Only the reference is replaced; the flags in the new list and selectedPosition stay as they
     * are, and rows change only once the adapter is notified.
     */
    public void setNewList(List<NewsCategory> data) {
        mDataset = data;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.mDataset.size();
    }

    public interface CategoryViewItemClickListener {
        void onCategoryItemClick(NewsCategory category, int position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * A TextView used as the selection indicator; bind only toggles its visibility.
         */
        private final TextView viewSelectedCat;
        private TextView categoryName;
        private final LinearLayout txtLayout;

        public CategoryViewHolder(View v) {
            super(v);
            this.categoryName = v.findViewById(R.id.txt_tag);
            this.txtLayout = v.findViewById(R.id.lay_txt);
            this.viewSelectedCat = v.findViewById(R.id.view_selectedCat);

            v.setOnClickListener(this);
        }

        public final TextView getCategoryName() {
            return this.categoryName;
        }

        public final LinearLayout getTxtLayout() {
            return this.txtLayout;
        }

        public final TextView getViewSelectedCat() {
            return this.viewSelectedCat;
        }

        @Override
        public void onClick(View v) {

            // NO_POSITION means the holder's position is pending or removed, so the click is
            // dropped rather than calling get with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onCategoryItemClick(mDataset.get(getAdapterPosition()), this.getAdapterPosition());
        }

        /**
         * Binds write to the view held here, so a replaced view receives later names in place of
         * the inflated one.
         */
        public final void setCategoryName(TextView categoryName) {
            this.categoryName = categoryName;
        }
    }
}
