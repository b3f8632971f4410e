/*
 * Creates the item_policybenefit binding by walking the inflated tree once to collect the root
 * card and fifteen id-tagged views, then passing them to ItemPolicybenefitBinding in that class's
 * parameter order. After the views are stored, the root is tagged with this binding and a first
 * pass is scheduled. Pending work is a single long flag word that is read and written under this
 * object's lock. executeBindings only clears that word, because the layout declares no variables
 * and no observed fields.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingComponent;

public class ItemPolicybenefitBindingImpl extends ItemPolicybenefitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this put order, not the field order: linerlayout12 takes slot 1 and
        // tvarea takes slot 15, with slot 0 left for the root card.
        sViewsWithIds.put(R.id.linerlayout12, 1);
        sViewsWithIds.put(R.id.giffile, 2);
        sViewsWithIds.put(R.id.popCardLayout_VinAgent, 3);
        sViewsWithIds.put(R.id.linerlayout, 4);
        sViewsWithIds.put(R.id.linerlayout1, 5);
        sViewsWithIds.put(R.id.tvapplicationnumber, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tvpolicynumber, 8);
        sViewsWithIds.put(R.id.linearlayoutsumarea, 9);
        sViewsWithIds.put(R.id.linerlayout2, 10);
        sViewsWithIds.put(R.id.tvamount123, 11);
        sViewsWithIds.put(R.id.tvamount, 12);
        sViewsWithIds.put(R.id.linerlayout3, 13);
        sViewsWithIds.put(R.id.tvarea123, 14);
        sViewsWithIds.put(R.id.tvarea, 15);
    }

    public ItemPolicybenefitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 16 is the root slot plus the fifteen mapped ids; an id missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemPolicybenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is chosen to match its parameter: giffile comes from bindings[2] because
        // R.id.giffile was put with 2, and tvamount comes from bindings[12].
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after every field and the root tag are in
        // place.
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
