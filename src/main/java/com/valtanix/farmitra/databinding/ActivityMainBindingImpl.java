/*
 * Concrete binding for activity_main that pushes MainViewModel data into the views and drives the
 * included app bar binding. Changes are recorded as bits in mDirtyFlags under a lock on this
 * object: 0x1 for the appVer LiveData, 0x2 for the app bar, 0x4 for a new view model and 0x8 for a
 * full invalidation. executeBindings takes and clears those bits in one step, then updates only
 * what the set bits require. setViewModel and invalidateAll request a rebind, and onFieldChange
 * reports a change, which is what schedules the next executeBindings.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.main.MainViewModel;
import com.google.android.material.navigation.NavigationView;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // The app bar layout is included at binding index 2.
        sIncludes = new IncludedLayouts(5);
        // The app_bar_main include sits inside the view at binding index 0, and its binding is
        // stored at index 2, which the constructor casts to AppBarMainBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{2}, new int[]{R.layout.app_bar_main});

        // Pre-allocate a SparseIntArray for the views in this layout that have IDs.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the views found by id; slot 0 is the root and slot 1 is the version
        // text.
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.img, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots match the indices used above: 0 is the drawer, 1 the version text, 2 the
        // app bar, 3 the nav view and 4 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 matches the two observed sources in onFieldChange: the appVer
        // LiveData and the included bar.
        super(bindingComponent, root, 2
        , (DrawerLayout) bindings[0]
        , (ImageView) bindings[4]
        , (AppBarMainBinding) bindings[2]
        , (NavigationView) bindings[3]
        , (TextView) bindings[1]
        );

        drawerLayout.setTag(null);
        // Makes the included bar a contained binding of this one, so its rebinding is driven by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(mainBar);
        txtVersion.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // Local field 0 is the view model's appVer LiveData, local field 1 the included app bar.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAppVer((LiveData<String>) object, fieldId);
            case 1:
                return onChangeMainBar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainBar(@Nullable AppBarMainBinding mainbar, int fieldId) {
        // Only a change to all of the bar's properties marks it dirty; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here.
        if (mainBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits with the full-invalidation bit
            // before the included bar is invalidated as well.
            mDirtyFlags = 0x8L;
        }
        mainBar.invalidateAll();

        requestRebind();
    }



    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included bar so its LiveData observers follow the same
        // lifecycle.
        mainBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppVerGetValue = null;
        MainViewModel viewModel = mViewModel;
        // 0xd combines 0x1, 0x4 and 0x8, so the text is reread when appVer changes, a new view
        // model is set, or everything is invalidated. For example, after setViewModel the flags
        // are 0x4, and 0x4 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> viewModelAppVer = null;

            if (viewModel != null) {
                viewModelAppVer = viewModel.getAppVer();
            }

            // Observes this LiveData as local field 0, so a later value change comes back through
            // onFieldChange case 0 and sets bit 0x1.
            updateLiveDataRegistration(0, viewModelAppVer);

            if (viewModelAppVer != null) {
                viewModelAppVerGetValue = viewModelAppVer.getValue();
            }
        }
        // 0xc covers only a new view model or a full invalidation. An appVer change alone gives
        // 0x1 & 0xc = 0, so it does not reset the bar's object.
        if ((dirtyFlags & 0xcL) != 0) {
            mainBar.setBarobj(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txtVersion, viewModelAppVerGetValue);
        }
        // Runs the included bar's own pending bindings after this layout's bindings are applied.
        ViewDataBinding.executeBindingsOn(mainBar);
    }

    private boolean onChangeViewModelAppVer(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppVer,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
