/*
 * Binds the payment list screen: two RecyclerViews for current and previous payments, their
 * headers, a pay button and an empty-state layout. Each view is a final field set once by the
 * protected constructor, which FragmentPaymentListBindingImpl calls after it has located the
 * views. The inflate and bind entry points resolve fragment_payment_list through ViewDataBinding.
 * The overloads without a component fetch DataBindingUtil's default one first and then forward.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerel.R;

public abstract class FragmentPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonPay;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout llCurrentPayment;

  @NonNull
  public final LinearLayout llPreviousHeader;

  /**
   * Current and previous payments each have their own RecyclerView, so each list needs its own
   * adapter and layout manager before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerViewCurrentPayments;

  @NonNull
  public final RecyclerView recyclerViewPreviousPayments;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final AppCompatTextView textCurrentPayment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final AppCompatTextView textPreviousPayment;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textType;

  /**
   * Parameters are in alphabetical order of field name, matching the field declarations; the
   * subclass passes views in exactly this order, so mixing up two of the same-typed TextViews
   * would compile and silently swap their contents.
   */
  protected FragmentPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonPay, LinearLayout layoutEmpty,
      LinearLayout llCurrentPayment, LinearLayout llPreviousHeader,
      RecyclerView recyclerViewCurrentPayments, RecyclerView recyclerViewPreviousPayments,
      TextView textAmount, AppCompatTextView textCurrentPayment, TextView textDate,
      TextView textDueDate, TextView textInvoice, AppCompatTextView textPreviousPayment,
      TextView textStatus, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.layoutEmpty = layoutEmpty;
    this.llCurrentPayment = llCurrentPayment;
    this.llPreviousHeader = llPreviousHeader;
    this.recyclerViewCurrentPayments = recyclerViewCurrentPayments;
    this.recyclerViewPreviousPayments = recyclerViewPreviousPayments;
    this.textAmount = textAmount;
    this.textCurrentPayment = textCurrentPayment;
    this.textDate = textDate;
    this.textDueDate = textDueDate;
    this.textInvoice = textInvoice;
    this.textPreviousPayment = textPreviousPayment;
    this.textStatus = textStatus;
    this.textType = textType;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root's layout_ attributes have no container to
    // produce layout params from until the caller attaches the view.
    return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, null, false, component);
  }

  public static FragmentPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the result is cast
    // back to FragmentPaymentListBinding.
    return (FragmentPaymentListBinding)bind(component, view, R.layout.fragment_payment_list);
  }
}
