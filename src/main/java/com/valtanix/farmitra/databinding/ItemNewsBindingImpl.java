/*
 * Finds the root card and the three id-tagged views of item_news in one pass over the view tree,
 * hands them to ItemNewsBinding, and tracks pending work with a single dirty-flag word. The public
 * constructor maps the views, and the private one casts them into place, tags the root with this
 * binding and schedules a first pass. executeBindings then only clears the flags, because the
 * layout binds no variables.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingComponent;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root card, so
        // itemLayout lands in bindings[1] and img_news in bindings[2].
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.img_news, 2);
        sViewsWithIds.put(R.id.txt_news_title, 3);
    }

    public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
