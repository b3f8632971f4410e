package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the web screen. No view reads the model; the included camera sheet is the only child
 * binding, and this class forwards invalidation, pending checks, the lifecycle owner and execution
 * to it.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included sheet binding, and 2 to 6 are the id views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include at root index 0 puts the camera_bottom_sheet binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"camera_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.camera_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lay_back, 3);
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    private final android.view.ViewGroup mboundView0;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included sheet, which onFieldChange watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.valtanix.farmitra.databinding.CameraBottomSheetBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the sheet as a child, so its rebinds run through this binding.
        setContainedBinding(this.cameraContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above bit 0x1 (sheet changes) and bit 0x2 (view model).
                mDirtyFlags = 0x4L;
        }
        // Invalidating the sheet here makes a full rebind cover both layouts.
        cameraContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the sheet counts as pending here, even when this binding's own flags are
        // clear.
        if (cameraContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model. Any other id is left unset and reported as false.
        if (BR.viewModel == variableId) {
            setViewModel((WebActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WebActViewModel ViewModel) {
        // Stored without requestRebind, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the sheet observes the same lifecycle as the web screen.
        cameraContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraContainer((com.valtanix.farmitra.databinding.CameraBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraContainer(com.valtanix.farmitra.databinding.CameraBottomSheetBinding CameraContainer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the sheet dirty. Other ids return false and change nothing.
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
        // Runs after the flags are cleared, so a sheet change raised during its own execution sets
        // bit 0x1 again instead of being lost.
        executeBindingsOn(cameraContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
