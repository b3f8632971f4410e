/*
 * Wires the item_grid_vin_agent card layout to ItemGridVinAgentBinding: a static table gives four
 * identified views slots 1 to 4, mapBindings fills a five-slot array with the root card in slot 0,
 * and the private constructor passes the typed views to the parent. No variables are bound.
 * executeBindings only clears the flag raised by invalidateAll, each step under the object's lock.
 */
package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;

public class ItemGridVinAgentBindingImpl extends ItemGridVinAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.popCardLayout_VinAgent gets slot 1, R.id.img_micomVinAgent 2, R.id.view 3 and
        // R.id.txt_mnameVinAgent 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popCardLayout_VinAgent, 1);
        sViewsWithIds.put(R.id.img_micomVinAgent, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.txt_mnameVinAgent, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGridVinAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids and must be larger than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGridVinAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 1, 4, 3 so each lands on the parent parameter of matching type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapping; setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings writes 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
