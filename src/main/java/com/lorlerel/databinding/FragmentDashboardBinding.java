/*
 * Gives typed, non-null handles to the eight views of the fragment_dashboard layout: a
 * LinearLayout, two RecyclerViews and five TextViews. The static inflate and bind methods pass the
 * fragment_dashboard layout id and the default binding component to ViewDataBinding.
 * FragmentDashboardBindingImpl supplies the views through the protected constructor, which sets
 * each final field once.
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
 * Typed handle to the views of fragment_dashboard.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMainView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewChanges;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPayments;

  @NonNull
  public final android.widget.TextView textOfStall;

  @NonNull
  public final android.widget.TextView textTotalDue;

  @NonNull
  public final android.widget.TextView textTotalPaid;

  @NonNull
  public final android.widget.TextView tvLastChangeRequest;

  @NonNull
  public final android.widget.TextView tvLastPayment;

  /**
   * Views arrive already cast and in this parameter order, which is sorted by field name and
   * differs from their slot order in the subclass. Two same-typed views passed in swapped order
   * would still compile and would bind to the wrong fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMainView,
      androidx.recyclerview.widget.RecyclerView recyclerViewChanges,
      androidx.recyclerview.widget.RecyclerView recyclerViewPayments,
      android.widget.TextView textOfStall,
      android.widget.TextView textTotalDue,
      android.widget.TextView textTotalPaid,
      android.widget.TextView tvLastChangeRequest,
      android.widget.TextView tvLastPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainView = llMainView;
    this.recyclerViewChanges = recyclerViewChanges;
    this.recyclerViewPayments = recyclerViewPayments;
    this.textOfStall = textOfStall;
    this.textTotalDue = textTotalDue;
    this.textTotalPaid = textTotalPaid;
    this.tvLastChangeRequest = tvLastChangeRequest;
    this.tvLastPayment = tvLastPayment;
  }

  /**
   * Inflates a new view tree. root may be null, and it only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return (FragmentDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard);
  }
}
