/*
 * Ties the card-rooted layout R.layout.item_change_request to typed fields for its four text
 * views. The inflate overloads build the view tree and end in bind, and bind can also take a view
 * inflated elsewhere. bind finds every child before constructing the object, so a returned binding
 * never holds a null view.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemChangeRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textChange;

  @NonNull
  public final AppCompatTextView textChangeType;

  @NonNull
  public final AppCompatTextView textDateChange;

  @NonNull
  public final AppCompatTextView textStatusChange;

  private ItemChangeRequestBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textChange, @NonNull AppCompatTextView textChangeType,
      @NonNull AppCompatTextView textDateChange, @NonNull AppCompatTextView textStatusChange) {
    this.rootView = rootView;
    this.textChange = textChange;
    this.textChangeType = textChangeType;
    this.textDateChange = textDateChange;
    this.textStatusChange = textStatusChange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies LayoutParams for the root's layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting LayoutParams. attachToRoot
    // stays false and attaching happens below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_change_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first view not found.
    // The checks run in the order textChange, textChangeType, textDateChange, textStatusChange.
    missingId: {
      id = R.id.textChange;
      AppCompatTextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.textChangeType;
      AppCompatTextView textChangeType = ViewBindings.findChildViewById(rootView, id);
      if (textChangeType == null) {
        break missingId;
      }

      id = R.id.textDateChange;
      AppCompatTextView textDateChange = ViewBindings.findChildViewById(rootView, id);
      if (textDateChange == null) {
        break missingId;
      }

      id = R.id.textStatusChange;
      AppCompatTextView textStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (textStatusChange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new ItemChangeRequestBinding((CardView) rootView, textChange, textChangeType,
          textDateChange, textStatusChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
