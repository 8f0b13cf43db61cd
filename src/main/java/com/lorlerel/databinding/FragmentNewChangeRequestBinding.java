/*
 * Gives typed access to the back icon, toolbar and toolbar title of the
 * fragment_new_change_request layout. The static inflate methods build the view tree from that
 * layout, and the bind methods attach to a tree that already exists. Each shorter variant fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that passes the
 * component on. The constructor stores each view once in a final field, so the fields stay fixed
 * for the life of the binding.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

public abstract class FragmentNewChangeRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  protected FragmentNewChangeRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    // The super call must come first; it records the component, the root view and how many
    // observed fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentNewChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate paths end here with the layout id fixed, so the
    // caller's root and attachToRoot decide only where the tree is placed, not which layout is
    // used.
    return ViewDataBinding.<FragmentNewChangeRequestBinding>inflateInternal(inflater, R.layout.fragment_new_change_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewChangeRequestBinding>inflateInternal(inflater, R.layout.fragment_new_change_request, null, false, component);
  }

  public static FragmentNewChangeRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChangeRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, and its ViewDataBinding
    // result is cast back to this type.
    return (FragmentNewChangeRequestBinding)bind(component, view, R.layout.fragment_new_change_request);
  }
}
