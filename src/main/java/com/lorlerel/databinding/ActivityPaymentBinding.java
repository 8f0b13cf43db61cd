/*
 * Holds direct references to the seven views of the payment layout and offers factories that
 * produce them. The protected constructor stores views that a subclass has already looked up.
 * Callers get instances through inflate, which builds the layout from R.layout.activity_payment,
 * or through bind, which wraps a view tree already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDoItLater;

  @NonNull
  public final AppCompatImageView ivServerIssue;

  @NonNull
  public final LinearLayout llOrderPlaceSuccessful;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvOTP;

  /**
   * Arguments arrive in field-name order and the subclass passes them by position, so the two
   * AppCompatTextView arguments could be swapped without a compile error.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDoItLater, AppCompatImageView ivServerIssue,
      LinearLayout llOrderPlaceSuccessful, ConstraintLayout main, ProgressBar progressBar,
      AppCompatTextView textView6, AppCompatTextView tvOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoItLater = btnDoItLater;
    this.ivServerIssue = ivServerIssue;
    this.llOrderPlaceSuccessful = llOrderPlaceSuccessful;
    this.main = main;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.tvOTP = tvOTP;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated view, but the caller must add the view itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned view is detached, and layout parameters
    // written on the layout's root element are not applied until it is added to a container.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, so the view must be the root of an
    // activity_payment layout for this cast to hold.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
