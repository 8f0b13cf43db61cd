/*
 * Holds non-null references to the eight id'd views of fragment_add_change_request, set once by a
 * subclass through the protected constructor. inflate creates that layout and returns its binding;
 * bind wraps a tree already inflated from it, with the mapper's tag check guarding the cast. Both
 * use DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_add_change_request.
 */
public abstract class FragmentAddChangeRequestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSubmitChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner etAssociateType;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etChangeDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner etPackagingType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner etStallType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAssociate;

  @NonNull
  public final android.widget.LinearLayout llStall;

  /**
   * Parameters run in the same order as the fields, sorted by name; a subclass must pass its views
   * in exactly this order, since the types alone do not separate the three spinners.
   */
  protected FragmentAddChangeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnSubmitChange,
      androidx.appcompat.widget.AppCompatSpinner etAssociateType,
      com.google.android.material.textfield.TextInputEditText etChangeDetails,
      androidx.appcompat.widget.AppCompatSpinner etPackagingType,
      androidx.appcompat.widget.AppCompatSpinner etStallType,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout llAssociate,
      android.widget.LinearLayout llStall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitChange = btnSubmitChange;
    this.etAssociateType = etAssociateType;
    this.etChangeDetails = etChangeDetails;
    this.etPackagingType = etPackagingType;
    this.etStallType = etStallType;
    this.ivBack = ivBack;
    this.llAssociate = llAssociate;
    this.llStall = llStall;
  }

  @NonNull
  public static FragmentAddChangeRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentAddChangeRequestBinding>inflateInternal(inflater, R.layout.fragment_add_change_request, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddChangeRequestBinding bind(@NonNull View view) {
    // Throws IllegalArgumentException from the mapper when the view's tag is not
    // "layout/fragment_add_change_request_0".
    return (FragmentAddChangeRequestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_change_request);
  }
}
