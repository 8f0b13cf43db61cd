/*
 * Abstract holder for the stall layout's back icon, empty-state LinearLayout and RecyclerView, set
 * once by the constructor from views that FragmentStallBindingImpl collects. inflate builds the
 * layout and bind wraps an existing one, both through DataBindingUtil's default component.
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
 * Typed handle to the views of fragment_stall.
 */
public abstract class FragmentStallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewChangeRequest;

  /**
   * The subclass supplies the views already cast, and the fields are declared non-null.
   */
  protected FragmentStallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.LinearLayout layoutEmpty,
      androidx.recyclerview.widget.RecyclerView recyclerViewChangeRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewChangeRequest = recyclerViewChangeRequest;
  }

  @NonNull
  public static FragmentStallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is given, it supplies layout params; attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<FragmentStallBinding>inflateInternal(inflater, R.layout.fragment_stall, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStallBinding bind(@NonNull View view) {
    // The cast narrows the inherited ViewDataBinding result to this class.
    return (FragmentStallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stall);
  }
}
