/*
 * Concrete binding for activity_otp_login that only wires up views. The layout binds no
 * expressions, so there are no observed fields and executeBindings just clears the dirty flag. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields.
 */
package com.valtanix.farmitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.BR;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.login.otp.OtpLoginViewModel;

import androidx.databinding.DataBindingComponent;

public class ActivityOtpLoginBindingImpl extends ActivityOtpLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map views to slots 1 to 11; slot 0 is left for the root, which becomes layOtp.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brandingLogo, 1);
    sViewsWithIds.put(R.id.txt_verifymsg, 2);
    sViewsWithIds.put(R.id.txt_changemsg, 3);
    sViewsWithIds.put(R.id.txt_change_number, 4);
    sViewsWithIds.put(R.id.edt_otp, 5);
    sViewsWithIds.put(R.id.txt_timer, 6);
    sViewsWithIds.put(R.id.txt_Resend, 7);
    sViewsWithIds.put(R.id.txt_dummy, 8);
    sViewsWithIds.put(R.id.btn_register, 9);
    sViewsWithIds.put(R.id.txt_tnc, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityOtpLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root plus the eleven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityOtpLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.layOtp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x2 only marks that a pass is due; executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OtpLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OtpLoginViewModel ViewModel) {
    // Stores the reference only. No dirty bit or rebind follows, because nothing in this layout
    // reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // This layout binds no expressions, so only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
