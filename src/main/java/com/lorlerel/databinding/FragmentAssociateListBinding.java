/*
 * Typed access to the three id'd views of fragment_associate_list: the add button, the empty-state
 * layout and the list. Fields are set once through the protected constructor; inflate builds the
 * layout and bind wraps an inflated one, each through DataBindingUtil's default component and the
 * app's mapper.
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
 * Typed handle to the views of fragment_associate_list.
 */
public abstract class FragmentAssociateListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddAssociate;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewAssociates;

  /**
   * A subclass must pass the button, the empty-state layout and the list in this order.
   */
  protected FragmentAssociateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddAssociate,
      android.widget.LinearLayout layoutEmpty,
      androidx.recyclerview.widget.RecyclerView recyclerViewAssociates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddAssociate = fabAddAssociate;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewAssociates = recyclerViewAssociates;
  }

  @NonNull
  public static FragmentAssociateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentAssociateListBinding>inflateInternal(inflater, R.layout.fragment_associate_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAssociateListBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException unless the view's tag is
    // "layout/fragment_associate_list_0".
    return (FragmentAssociateListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_associate_list);
  }
}
