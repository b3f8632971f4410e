/*
 * Binds the camera sheet layout: camera, gallery and pdf ids take slots 1 to 3, the root slot 0,
 * and mapBindings fills a four-entry array that the constructor casts into the superclass fields.
 * mDirtyFlags is the only state. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.valtanix.farmitra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.common.web.WebActViewModel;

import androidx.databinding.DataBindingComponent;

public class CameraBottomSheetBindingImpl extends CameraBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.pdf, 3);
    }

    public CameraBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.TableRow) bindings[3]
            );
        // Removes the lookup tag mapBindings used, before setRootTag attaches this binding to the
        // root.
        this.bottomSheet.setTag(null);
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
        // Returns false for any other id; the cast throws if the value is not a WebActViewModel.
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
        // Only stores the reference; nothing is marked dirty here.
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
