/*
 * Connects the LinearLayout-rooted layout R.layout.item_previous_payment to eight child views, a
 * mix of TextView and AppCompatTextView fields. Both inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind checks every
 * child before the private constructor runs, so each field of a returned binding is set.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemPreviousPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnInvoice;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final AppCompatTextView textOrderId;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppCompatTextView textTransactionId;

  @NonNull
  public final TextView tvStatus;

  private ItemPreviousPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnInvoice, @NonNull TextView textAmount,
      @NonNull AppCompatTextView textDate, @NonNull TextView textDescription,
      @NonNull AppCompatTextView textOrderId, @NonNull TextView textStatus,
      @NonNull AppCompatTextView textTransactionId, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnInvoice = btnInvoice;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textOrderId = textOrderId;
    this.textStatus = textStatus;
    this.textTransactionId = textTransactionId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that it returns the layout root, which bind
    // needs, rather than parent. parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_previous_payment, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go btnInvoice, textAmount, textDate, textDescription, textOrderId, textStatus,
    // textTransactionId, tvStatus, and id is set before each. A break leaves id on the first view
    // not found.
    missingId: {
      id = R.id.btnInvoice;
      // btnInvoice is assigned as an AppCompatTextView, so the view under this id must be of that
      // type, or the assignment throws ClassCastException.
      AppCompatTextView btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      AppCompatTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTransactionId;
      AppCompatTextView textTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPreviousPaymentBinding((LinearLayout) rootView, btnInvoice, textAmount,
          textDate, textDescription, textOrderId, textStatus, textTransactionId, tvStatus);
    }
    // Resolves the missing id to a resource name such as "com.lorlerel:id/btnInvoice" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first six views are found and textTransactionId is missing, id equals
    // R.id.textTransactionId and this unchecked exception carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
