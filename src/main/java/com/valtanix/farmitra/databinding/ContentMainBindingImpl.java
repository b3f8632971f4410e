/*
 * Binds the main content layout: frg_container and bottomNavigation take slots 1 and 2, and the
 * root RelativeLayout, absent from the id table, takes slot 0. The constructor casts the slots
 * into the superclass fields and keeps the root privately. The dirty-flag cycle runs
 * invalidateAll, after which hasPendingBindings reports true until executeBindings clears the
 * flags.
 */
package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;

import androidx.databinding.DataBindingComponent;

public class ContentMainBindingImpl extends ContentMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frg_container, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 2 (bottomNavigation) comes before slot 1
        // (frg_container).
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root has no superclass field, so it is held here to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.cntrobj is accepted; other ids return false, and a non-MainViewModel value
        // throws at the cast.
        if (BR.cntrobj == variableId) {
            setCntrobj((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCntrobj(MainViewModel Cntrobj) {
        this.mCntrobj = Cntrobj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing reads mCntrobj here, so executing only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
