/*
 * Gives typed, non-null handles to ten views of the fragment_login layout: a RadioGroup, two
 * RadioButtons, two TextInputLayouts, two TextInputEditTexts, a text view, a button and an image
 * view. The static inflate and bind methods pass the fragment_login layout id and the default
 * binding component to ViewDataBinding. FragmentLoginBindingImpl supplies the views through the
 * protected constructor, which sets each final field once.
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
 * Typed handle to the views of fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnForgotPass;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etUserName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFingerPrint;

  @NonNull
  public final android.widget.RadioGroup radioGroupLoginMethod;

  @NonNull
  public final android.widget.RadioButton rbLoginWithOTP;

  @NonNull
  public final android.widget.RadioButton rbLoginWithPassword;

  /**
   * TextInputLayout and TextInputEditText are separate Material types here, so tilPassword and
   * etPassword are two different views.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilUserName;

  /**
   * Views arrive sorted by field name, not by slot. The two RadioButtons, the two TextInputLayouts
   * and the two TextInputEditTexts each share a type, so swapping a pair would compile and would
   * bind the wrong views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnForgotPass,
      androidx.appcompat.widget.AppCompatButton btnLogin,
      com.google.android.material.textfield.TextInputEditText etPassword,
      com.google.android.material.textfield.TextInputEditText etUserName,
      androidx.appcompat.widget.AppCompatImageView ivFingerPrint,
      android.widget.RadioGroup radioGroupLoginMethod,
      android.widget.RadioButton rbLoginWithOTP,
      android.widget.RadioButton rbLoginWithPassword,
      com.google.android.material.textfield.TextInputLayout tilPassword,
      com.google.android.material.textfield.TextInputLayout tilUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPass = btnForgotPass;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivFingerPrint = ivFingerPrint;
    this.radioGroupLoginMethod = radioGroupLoginMethod;
    this.rbLoginWithOTP = rbLoginWithOTP;
    this.rbLoginWithPassword = rbLoginWithPassword;
    this.tilPassword = tilPassword;
    this.tilUserName = tilUserName;
  }

  /**
   * Inflates a new view tree. root may be null, and it only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return (FragmentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}
