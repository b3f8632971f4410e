/*
 * Builds the item_price binding by collecting the root and five id-tagged views from the inflated
 * tree and passing them to ItemPriceBinding, where the root itself becomes priceCardLayout. It
 * then tags the root with this binding and schedules a rebind. A long dirty-flag word, held under
 * this object's lock, marks pending work. Since no variables or observed fields exist,
 * executeBindings only resets that word.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingComponent;

public class ItemPriceBindingImpl extends ItemPriceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay, 1);
        sViewsWithIds.put(R.id.txt_cname, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.txt_change, 4);
        sViewsWithIds.put(R.id.txt_demarcation, 5);
    }

    public ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root slot plus five ids; lay takes slot 1 and txt_demarcation takes slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root needs no separate field here, since priceCardLayout already refers to
        // bindings[0], so its tag is cleared through that field.
        this.priceCardLayout.setTag(null);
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
