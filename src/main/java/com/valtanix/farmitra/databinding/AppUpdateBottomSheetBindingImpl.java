/*
 * Maps the update sheet's inflated views into its binding: four ids get slots 1 to 4, the root
 * takes slot 0, and the constructor casts each slot to the superclass field of matching type.
 * mDirtyFlags tracks whether a rebind is pending. executeBindings only clears it, since nothing
 * here reads the stored view model.
 */
package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;

import androidx.databinding.DataBindingComponent;

public class AppUpdateBottomSheetBindingImpl extends AppUpdateBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dismiss, 1);
        sViewsWithIds.put(R.id.update_bg_text, 2);
        sViewsWithIds.put(R.id.update_txt, 3);
        sViewsWithIds.put(R.id.update, 4);
    }

    public AppUpdateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppUpdateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: update (slot 4) is the Button argument and
        // update_bg_text (slot 2) the first TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's lookup tag before setRootTag claims the view for this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones initial value, so hasPendingBindings reports
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // A non-matching id returns false; a value that is not a MainViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        mViewModel = ViewModel;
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
