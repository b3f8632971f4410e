/*
 * Connects the app bar layout to its binding and to the nested update-sheet binding. Static tables
 * place the include in slot 1 and seven ids in slots 2 to 8, and the constructor casts the nine
 * slots into the superclass fields. Invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the child. A change the child reports sets a dirty bit here, so the two rebind
 * together.
 */
package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Under the root (slot 0), the app_update_bottom_sheet include gets slot 1, which the
        // constructor casts to AppUpdateBottomSheetBinding.
        sIncludes.setIncludes(0, 
            new String[] {"app_update_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.app_update_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.frg_container, 4);
        sViewsWithIds.put(R.id.bottomNavigationViewParentRL, 5);
        sViewsWithIds.put(R.id.bottomNavigation, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.btnHome, 8);
    }

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field; onFieldChange treats local field 0 as
        // updateContainer.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.valtanix.farmitra.util.BottomNavigationCircles) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.valtanix.farmitra.databinding.AppUpdateBottomSheetBinding) bindings[1]
            );
        this.main.setTag(null);
        setContainedBinding(this.updateContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the update sheet; 0x4 is
        // distinct from the 0x1 bit set when the child reports a change.
        updateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers need check only this
        // binding.
        if (updateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.barobj == variableId) {
            setBarobj((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarobj(MainViewModel Barobj) {
        this.mBarobj = Barobj;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested sheet observes with the same lifecycle.
        updateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateContainer((com.valtanix.farmitra.databinding.AppUpdateBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateContainer(com.valtanix.farmitra.databinding.AppUpdateBottomSheetBinding UpdateContainer, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields of the child (BR._all) marks this binding dirty via bit
            // 0x1 and returns true; other field ids return false and request no rebind here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's bindings run, so the update sheet's views are
        // refreshed in the same pass.
        executeBindingsOn(updateContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
