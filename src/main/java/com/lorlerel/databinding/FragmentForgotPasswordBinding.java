/*
 * Gives typed, non-null handles to four views of the fragment_forgot_password layout: a text view,
 * a button, a text input and an image view. The static inflate and bind methods pass the
 * fragment_forgot_password layout id and the default binding component to ViewDataBinding.
 * FragmentForgotPasswordBindingImpl supplies the views through the protected constructor, which
 * sets each final field once.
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
 * Typed handle to the views of fragment_forgot_password.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSignup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpdatepassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBtnBack;

  /**
   * The base class receives the local field count, and the subclass passes 0. The views must come
   * in this parameter order, which is sorted by field name.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSignup,
      androidx.appcompat.widget.AppCompatButton btnUpdatepassword,
      com.google.android.material.textfield.TextInputEditText etUserName,
      androidx.appcompat.widget.AppCompatImageView ivBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.btnUpdatepassword = btnUpdatepassword;
    this.etUserName = etUserName;
    this.ivBtnBack = ivBtnBack;
  }

  /**
   * Inflates a new view tree. root may be null, and it only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_forgot_password.
   */
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return (FragmentForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password);
  }
}
