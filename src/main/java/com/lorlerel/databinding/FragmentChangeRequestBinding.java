/*
 * Typed access to the three id'd views of fragment_change_request: the add button, the back arrow
 * and the list. Fields are set once through the protected constructor; inflate builds the layout
 * and bind wraps an inflated one, both using DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_change_request.
 */
public abstract class FragmentChangeRequestBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddChangeRequest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewChangeRequest;

  /**
   * A subclass must pass the button, the back arrow and the list in this order.
   */
  protected FragmentChangeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddChangeRequest,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerViewChangeRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddChangeRequest = fabAddChangeRequest;
    this.ivBack = ivBack;
    this.recyclerViewChangeRequest = recyclerViewChangeRequest;
  }

  @NonNull
  public static FragmentChangeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentChangeRequestBinding>inflateInternal(inflater, R.layout.fragment_change_request, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangeRequestBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException unless the view's tag is
    // "layout/fragment_change_request_0".
    return (FragmentChangeRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_request);
  }
}
