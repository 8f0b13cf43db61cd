/*
 * Exposes the OTP verify screen's views as typed final fields, including the custom OtpView entry
 * field, the submit button and the resend text. Callers get an instance either by inflating
 * fragment_otp_verify through the inflate methods or by binding an already inflated view with
 * bind. The shorter inflate and bind overloads look up DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call into ViewDataBinding with this layout's id.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;
import com.lorlerel.utils.otpCustomView.OtpView;

public abstract class FragmentOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonOtp;

  @NonNull
  public final CardView imgcv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llWelcomeback;

  @NonNull
  public final OtpView otpViewO;

  @NonNull
  public final TextView resend;

  /**
   * Views arrive in the same order as the fields are declared, so a subclass must pass them in
   * this order; swapping the two LinearLayout arguments would still compile but would put each
   * layout in the other's field.
   */
  protected FragmentOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOtp, CardView imgcv, LinearLayout linearLayout2,
      LinearLayout llWelcomeback, OtpView otpViewO, TextView resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOtp = buttonOtp;
    this.imgcv = imgcv;
    this.linearLayout2 = linearLayout2;
    this.llWelcomeback = llWelcomeback;
    this.otpViewO = otpViewO;
    this.resend = resend;
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, so
    // the caller must add it to a container, for example by returning it from a fragment's
    // onCreateView.
    return ViewDataBinding.<FragmentOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_otp_verify, null, false, component);
  }

  public static FragmentOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpVerifyBinding)bind(component, view, R.layout.fragment_otp_verify);
  }
}
