/*
 * Builds the item_premiumcalculator binding: one walk of the inflated tree collects the root card
 * and four id-tagged views, which are cast into the fields of ItemPremiumcalculatorBinding. The
 * root is then tagged with this binding and a rebind is scheduled. The dirty-flag word, guarded by
 * this object's monitor, stays non-zero until executeBindings resets it. Resetting it is all that
 * method does, since no variables exist.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

import androidx.databinding.DataBindingComponent;

public class ItemPremiumcalculatorBindingImpl extends ItemPremiumcalculatorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popCardLayout_VinAgent, 1);
        sViewsWithIds.put(R.id.img_premCalc, 2);
        sViewsWithIds.put(R.id.view, 3);
        // Slot 0 is the root card, so these four ids fill slots 1 to 4: popCardLayout_VinAgent
        // takes 1 and txt_mnamePremium takes 4.
        sViewsWithIds.put(R.id.txt_mnamePremium, 4);
    }

    public ItemPremiumcalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPremiumcalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view comes from bindings[3] and needs no narrower cast, because its field is a plain
        // View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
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
