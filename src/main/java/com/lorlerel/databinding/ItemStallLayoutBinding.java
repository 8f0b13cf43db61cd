/*
 * Declares the data-binding class for R.layout.item_stall_layout with twelve AppCompatTextView
 * fields. Every static factory ends in ViewDataBinding: the inflate overloads go through
 * inflateInternal, and the bind overloads go through the inherited bind. ViewDataBinding builds
 * the instance, which is returned as this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

/**
 * The class is abstract and has a protected constructor, so callers obtain instances through the
 * static inflate and bind methods.
 */
public abstract class ItemStallLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvFan;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvKhajna;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvLight;

  @NonNull
  public final AppCompatTextView tvRevenue;

  @NonNull
  public final AppCompatTextView tvStallCode;

  @NonNull
  public final AppCompatTextView tvStallNo;

  @NonNull
  public final AppCompatTextView tvStallSize;

  @NonNull
  public final AppCompatTextView tvStatus;

  protected ItemStallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBlock, AppCompatTextView tvDay, AppCompatTextView tvFan,
      AppCompatTextView tvId, AppCompatTextView tvKhajna, AppCompatTextView tvLicense,
      AppCompatTextView tvLight, AppCompatTextView tvRevenue, AppCompatTextView tvStallCode,
      AppCompatTextView tvStallNo, AppCompatTextView tvStallSize, AppCompatTextView tvStatus) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the twelve
    // view fields are set after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
    this.tvDay = tvDay;
    this.tvFan = tvFan;
    this.tvId = tvId;
    this.tvKhajna = tvKhajna;
    this.tvLicense = tvLicense;
    this.tvLight = tvLight;
    this.tvRevenue = tvRevenue;
    this.tvStallCode = tvStallCode;
    this.tvStallNo = tvStallNo;
    this.tvStallSize = tvStallSize;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemStallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then goes through the deprecated overload
    // that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, together with this layout's id and the
    // component.
    return ViewDataBinding.<ItemStallLayoutBinding>inflateInternal(inflater, R.layout.item_stall_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as the overload above with root null and
    // attachToRoot false.
    return ViewDataBinding.<ItemStallLayoutBinding>inflateInternal(inflater, R.layout.item_stall_layout, null, false, component);
  }

  public static ItemStallLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStallLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's inherited bind with this layout's id and casts the result to this
    // type.
    return (ItemStallLayoutBinding)bind(component, view, R.layout.item_stall_layout);
  }
}
