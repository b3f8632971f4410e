package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;

/**
 * Binds the registration form. The state, district and taluka fields show viewModel.sName, dName
 * and tName (LiveData, observed while a lifecycle owner is set), and a click on the state field
 * calls viewModel.getState().
 */
public class ActivityUserInfoLoginBindingImpl extends ActivityUserInfoLoginBinding implements com.valtanix.farmitra.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layLogin and the ids fill slots 1 to 15, so mapBindings needs 16 slots.
    // The views bound by expressions are found by their ids too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_input_layout_name, 1);
    sViewsWithIds.put(R.id.edt_name, 2);
    sViewsWithIds.put(R.id.text_input_layout_state, 3);
    sViewsWithIds.put(R.id.edt_state, 4);
    sViewsWithIds.put(R.id.text_input_layout_dist, 5);
    sViewsWithIds.put(R.id.edt_district, 6);
    sViewsWithIds.put(R.id.text_input_layout_taluka, 7);
    sViewsWithIds.put(R.id.edt_taluka, 8);
    sViewsWithIds.put(R.id.text_input_layout_mobile, 9);
    sViewsWithIds.put(R.id.edt_mobile, 10);
    sViewsWithIds.put(R.id.text_input_layout_ref_code, 11);
    sViewsWithIds.put(R.id.edt_ref_code, 12);
    sViewsWithIds.put(R.id.btn_register, 13);
    sViewsWithIds.put(R.id.txt_tnc, 14);
    sViewsWithIds.put(R.id.progressBar, 15);
  }

  // variables
  /**
   * Click listener of edtState; source id 1 routes its clicks to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityUserInfoLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: the sName, dName and tName LiveData of the view model.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    this.layLogin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.valtanix.farmitra.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the view model's variable id. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((UserInfoLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserInfoLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  // Local field 0 is viewModel.sName, 1 viewModel.dName and 2 viewModel.tName.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSName((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelDName((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTName((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSName(LiveData<String> ViewModelSName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDName(LiveData<String> ViewModelDName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTName(LiveData<String> ViewModelTName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSNameGetValue = null;
    LiveData<java.lang.String> viewModelDName = null;
    java.lang.String viewModelDNameGetValue = null;
    LiveData<java.lang.String> viewModelSName = null;
    java.lang.String viewModelTNameGetValue = null;
    LiveData<java.lang.String> viewModelTName = null;
    UserInfoLoginViewModel viewModel = mViewModel;

    // 0x1f is every bit: a LiveData change (0x1, 0x2, 0x4), a new view model (0x8) or a full
    // invalidation (0x10).
    if ((dirtyFlags & 0x1fL) != 0) {


      // A null view model, LiveData or value leaves the text null; the field is then cleared
      // instead of throwing.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.sName
            viewModelSName = viewModel.getSName();
          }
          // Registration runs even when the source is null. This drops the observer on a source
          // left behind when the view model was replaced.
          updateLiveDataRegistration(0, viewModelSName);


          if (viewModelSName != null) {
            // read viewModel.sName.getValue()
            viewModelSNameGetValue = viewModelSName.getValue();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.dName
            viewModelDName = viewModel.getDName();
          }
          updateLiveDataRegistration(1, viewModelDName);


          if (viewModelDName != null) {
            // read viewModel.dName.getValue()
            viewModelDNameGetValue = viewModelDName.getValue();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.tName
            viewModelTName = viewModel.getTName();
          }
          updateLiveDataRegistration(2, viewModelTName);


          if (viewModelTName != null) {
            // read viewModel.tName.getValue()
            viewModelTNameGetValue = viewModelTName.getValue();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.edtDistrict, viewModelDNameGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.edtState, viewModelSNameGetValue);
    }
    // The click listener is set once, on the full invalidation; it reads mViewModel at click
    // time, so a later view model needs no new listener.
    if ((dirtyFlags & 0x10L) != 0) {
      // api target 1

      this.edtState.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.edtTaluka, viewModelTNameGetValue);
    }
  }

  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    UserInfoLoginViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click does nothing.
    if (viewModelJavaLangObjectNull) {



      viewModel.getState();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.sName
      flag 1 (0x2L): viewModel.dName
      flag 2 (0x4L): viewModel.tName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
