/*
 * Wraps the card-rooted layout R.layout.item_payment with six fields, all typed as plain TextView.
 * The inflate overloads inflate the layout and then call bind. bind looks up each child, fails
 * fast on the first absent one, and otherwise builds the binding through the private constructor.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textInvoiceNumber;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTransactionId;

  private ItemPaymentBinding(@NonNull CardView rootView, @NonNull TextView textAmount,
      @NonNull TextView textDate, @NonNull TextView textDescription,
      @NonNull TextView textInvoiceNumber, @NonNull TextView textStatus,
      @NonNull TextView textTransactionId) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textInvoiceNumber = textInvoiceNumber;
    this.textStatus = textStatus;
    this.textTransactionId = textTransactionId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself for bind. parent only
    // shapes LayoutParams and is attached to below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view being sought. The order is textAmount, textDate, textDescription,
    // textInvoiceNumber, textStatus, textTransactionId, and the first null ends the block with id
    // unchanged.
    missingId: {
      id = R.id.textAmount;
      // Because the local is typed TextView, a child of any TextView subclass with this id is
      // accepted.
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textInvoiceNumber;
      TextView textInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTransactionId;
      TextView textTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionId == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemPaymentBinding((CardView) rootView, textAmount, textDate, textDescription,
          textInvoiceNumber, textStatus, textTransactionId);
    }
    // Example: with textAmount present and textDate missing, only two lookups run and the message
    // names R.id.textDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
