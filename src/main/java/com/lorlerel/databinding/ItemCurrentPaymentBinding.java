/*
 * Maps the LinearLayout-rooted layout R.layout.item_current_payment onto nine typed child fields:
 * a button, plain TextViews and AppCompatTextViews. The inflate overloads create the view tree and
 * hand its root to bind, which is also the entry point for a view inflated elsewhere. bind either
 * returns a binding with every field set or throws before the constructor runs.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemCurrentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonPay;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final AppCompatTextView tvStallCode;

  @NonNull
  public final AppCompatTextView tvStallNo;

  @NonNull
  public final TextView tvStatus;

  private ItemCurrentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonPay, @NonNull TextView textAmount,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textId, @NonNull TextView textStatus,
      @NonNull AppCompatTextView tvStallCode, @NonNull AppCompatTextView tvStallNo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textId = textId;
    this.textStatus = textStatus;
    this.tvStallCode = tvStallCode;
    this.tvStallNo = tvStallNo;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root as a LinearLayout, the type the constructor received from the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived LayoutParams
    // until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than parent. When
    // parent is given, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_current_payment, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order, buttonPay first and tvStatus last, and each writes its id
    // before searching. The first null result breaks out with id pointing at that view, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.buttonPay;
      AppCompatButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.textAmount;
      // The local is declared as TextView, so a child of any TextView subclass with this id
      // satisfies the lookup.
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
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textId;
      AppCompatTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvStallCode;
      AppCompatTextView tvStallCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStallCode == null) {
        break missingId;
      }

      id = R.id.tvStallNo;
      AppCompatTextView tvStallNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStallNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when rootView is some other view type.
      return new ItemCurrentPaymentBinding((LinearLayout) rootView, buttonPay, textAmount,
          textDate, textDescription, textId, textStatus, tvStallCode, tvStallNo, tvStatus);
    }
    // Example: if buttonPay through textId are found but textStatus is not, id equals
    // R.id.textStatus and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
