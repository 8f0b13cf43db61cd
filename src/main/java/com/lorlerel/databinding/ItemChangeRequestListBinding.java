/*
 * Holds typed references into the card-rooted layout R.layout.item_change_request_list: five text
 * views, an image view and a LinearLayout. Both inflate overloads route into bind, which checks
 * all seven children before calling the private constructor. A missing child stops bind with an
 * unchecked NullPointerException naming that view, so no partly filled binding is returned.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemChangeRequestListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView approvedDate;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvChangeType;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtStatus;

  private ItemChangeRequestListBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView approvedDate, @NonNull AppCompatImageView imgMenu,
      @NonNull LinearLayout llMain, @NonNull AppCompatTextView tvChangeType,
      @NonNull AppCompatTextView txtChange, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.approvedDate = approvedDate;
    this.imgMenu = imgMenu;
    this.llMain = llMain;
    this.tvChangeType = tvChangeType;
    this.txtChange = txtChange;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, which bind needs,
    // rather than parent. A given parent only lends LayoutParams, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_change_request_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeRequestListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from approvedDate to txtStatus, and id is set before each one, so after a break
    // id names the first absent view. For example, if imgMenu is missing, approvedDate is found,
    // the break follows, and id still equals R.id.imgMenu.
    missingId: {
      id = R.id.approvedDate;
      AppCompatTextView approvedDate = ViewBindings.findChildViewById(rootView, id);
      if (approvedDate == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvChangeType;
      AppCompatTextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.txtChange;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemChangeRequestListBinding((CardView) rootView, approvedDate, imgMenu, llMain,
          tvChangeType, txtChange, txtDate, txtStatus);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.lorlerel:id/approvedDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
