/*
 * Binding for the activity_otp_login layout that gives callers direct references to the OTP
 * screen's views and holds an OtpLoginViewModel slot. Those views are the logo, OTP input,
 * register button, progress bar and the message, timer, resend and terms texts. setViewModel is
 * left to a subclass. The static inflate and bind overloads funnel into ViewDataBinding with
 * R.layout.activity_otp_login, and each shorter overload passes a null component on to a longer
 * one.
 */
package com.valtanix.farmitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.ui.login.otp.OtpLoginViewModel;

public abstract class ActivityOtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandingLogo;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtOtp;

  /**
   * Root container of the layout.
   */
  @NonNull
  public final ConstraintLayout layOtp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtChangeNumber;

  @NonNull
  public final TextView txtChangemsg;

  @NonNull
  public final TextView txtDummy;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTnc;

  @NonNull
  public final TextView txtVerifymsg;

  /**
   * Holds whatever setViewModel last stored; this layout binds no expressions to it.
   */
  @Bindable
  public OtpLoginViewModel mViewModel;

  /**
   * Twelve views in a fixed parameter order. The subclass must pass them in exactly this order,
   * because several share the TextView type and a swap would still compile.
   */
  public ActivityOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandingLogo, Button btnRegister, EditText edtOtp, ConstraintLayout layOtp,
      ProgressBar progressBar, TextView txtChangeNumber, TextView txtChangemsg, TextView txtDummy,
      TextView txtResend, TextView txtTimer, TextView txtTnc, TextView txtVerifymsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandingLogo = brandingLogo;
    this.btnRegister = btnRegister;
    this.edtOtp = edtOtp;
    this.layOtp = layOtp;
    this.progressBar = progressBar;
    this.txtChangeNumber = txtChangeNumber;
    this.txtChangemsg = txtChangemsg;
    this.txtDummy = txtDummy;
    this.txtResend = txtResend;
    this.txtTimer = txtTimer;
    this.txtTnc = txtTnc;
    this.txtVerifymsg = txtVerifymsg;
  }

  public abstract void setViewModel(@Nullable OtpLoginViewModel viewModel);

  @Nullable
  public OtpLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with a null component, so the view gets no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, null, false, component);
  }

  @NonNull
  public static ActivityOtpLoginBinding bind(@NonNull View view) {
    // Delegates with a null component to the two-argument bind, which looks the binding up by
    // activity_otp_login.
    return bind(view, null);
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityOtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpLoginBinding)bind(component, view, R.layout.activity_otp_login);
  }
}
