/*
 * Binds the card-rooted layout R.layout.item_kyc_document to two image views and four text views.
 * inflate builds the tree and passes its root to bind; bind locates all six children and only then
 * calls the private constructor. A binding is therefore either complete or not created at all.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlerel.R;

public final class ItemKycDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgDocType;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDocId;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtType;

  private ItemKycDocumentBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgDocType, @NonNull AppCompatImageView imgMenu,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDocId,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtType) {
    this.rootView = rootView;
    this.imgDocType = imgDocType;
    this.imgMenu = imgMenu;
    this.txtDate = txtDate;
    this.txtDocId = txtDocId;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
  }

  /**
   * Returns the CardView produced by the cast in bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind gets the inflated root and not parent. A
    // non-null parent is needed only when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_kyc_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go imgDocType, imgMenu, txtDate, txtDocId, txtStatus, txtType. id holds the current
    // one, so a break carries the first missing id out of the block.
    missingId: {
      id = R.id.imgDocType;
      AppCompatImageView imgDocType = ViewBindings.findChildViewById(rootView, id);
      if (imgDocType == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDocId;
      AppCompatTextView txtDocId = ViewBindings.findChildViewById(rootView, id);
      if (txtDocId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtType;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemKycDocumentBinding((CardView) rootView, imgDocType, imgMenu, txtDate, txtDocId,
          txtStatus, txtType);
    }
    // For instance, if txtDocId is absent, the three earlier lookups succeeded, id is
    // R.id.txtDocId, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
