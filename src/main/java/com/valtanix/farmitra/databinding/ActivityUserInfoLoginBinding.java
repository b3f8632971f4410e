package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.login.userinfo.UserInfoLoginViewModel;

/**
 * Binding for R.layout.activity_user_info_login: the registration form (six text fields in their
 * input layouts, the register button, the terms text and a progress bar) and a view model
 * variable. The concrete binding shows the state, district and taluka names of the view model and
 * sends clicks on the state field to viewModel.getState().
 */
public abstract class ActivityUserInfoLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextInputEditText edtDistrict;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtRefCode;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtTaluka;

  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutDist;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutRefCode;

  @NonNull
  public final TextInputLayout textInputLayoutState;

  @NonNull
  public final TextInputLayout textInputLayoutTaluka;

  @NonNull
  public final TextView txtTnc;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  public UserInfoLoginViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, matching the casts in
   * ActivityUserInfoLoginBindingImpl. Adding a view means updating both.
   */
  public ActivityUserInfoLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, TextInputEditText edtDistrict,
      TextInputEditText edtMobile, TextInputEditText edtName, TextInputEditText edtRefCode,
      TextInputEditText edtState, TextInputEditText edtTaluka, LinearLayout layLogin,
      ProgressBar progressBar, TextInputLayout textInputLayoutDist,
      TextInputLayout textInputLayoutMobile, TextInputLayout textInputLayoutName,
      TextInputLayout textInputLayoutRefCode, TextInputLayout textInputLayoutState,
      TextInputLayout textInputLayoutTaluka, TextView txtTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.edtDistrict = edtDistrict;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtRefCode = edtRefCode;
    this.edtState = edtState;
    this.edtTaluka = edtTaluka;
    this.layLogin = layLogin;
    this.progressBar = progressBar;
    this.textInputLayoutDist = textInputLayoutDist;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutRefCode = textInputLayoutRefCode;
    this.textInputLayoutState = textInputLayoutState;
    this.textInputLayoutTaluka = textInputLayoutTaluka;
    this.txtTnc = txtTnc;
  }

  public abstract void setViewModel(@Nullable UserInfoLoginViewModel viewModel);

  @Nullable
  public UserInfoLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both use
    // R.layout.activity_user_info_login.
    return ViewDataBinding.<ActivityUserInfoLoginBinding>inflateInternal(inflater, R.layout.activity_user_info_login, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoLoginBinding>inflateInternal(inflater, R.layout.activity_user_info_login, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoLoginBinding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload.
    return bind(view, null);
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityUserInfoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoLoginBinding)bind(component, view, R.layout.activity_user_info_login);
  }
}
