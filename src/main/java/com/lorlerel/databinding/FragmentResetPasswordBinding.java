/*
 * Abstract holder for the reset-password layout: the constructor stores the button, both password
 * fields and the back icon, which the subclass FragmentResetPasswordBindingImpl looks up and
 * casts. The two static factories either inflate the layout or wrap an already inflated one, both
 * through DataBindingUtil with its default component.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

/**
 * Typed handle to the views of fragment_reset_password.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpdatepassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBtnBack;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * zero.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnUpdatepassword,
      com.google.android.material.textfield.TextInputEditText etConfirmPassword,
      com.google.android.material.textfield.TextInputEditText etNewPassword,
      androidx.appcompat.widget.AppCompatImageView ivBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatepassword = btnUpdatepassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivBtnBack = ivBtnBack;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root may be null.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_reset_password; the cast narrows the inherited
    // ViewDataBinding result.
    return (FragmentResetPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reset_password);
  }
}
