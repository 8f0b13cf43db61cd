/*
 * Abstract holder whose only view field is the back icon, which FragmentTenantListBindingImpl
 * supplies. The static factories inflate fragment_tenant_list or wrap an already inflated one
 * through DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_tenant_list.
 */
public abstract class FragmentTenantListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  protected FragmentTenantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentTenantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view is not added to it.
    return ViewDataBinding.<FragmentTenantListBinding>inflateInternal(inflater, R.layout.fragment_tenant_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTenantListBinding bind(@NonNull View view) {
    // Casts the inherited ViewDataBinding result down to this class.
    return (FragmentTenantListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tenant_list);
  }
}
