/*
 * Holds references to the 33 views of the add-associate form layout: six buttons, seven
 * TextInputEditText fields, one spinner, seven TextInputLayout containers, seven image views, two
 * RelativeLayouts, a toolbar and two text views. A subclass finds the views and hands them to the
 * protected constructor. Callers get an instance by inflating R.layout.fragment_add_associate_form
 * or by binding a view tree built from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorlerel.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddAssociateFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Typed as a RelativeLayout, not a button, so code using it gets only View and ViewGroup
   * methods.
   */
  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnUploadAadhar;

  @NonNull
  public final AppCompatButton btnUploadId;

  @NonNull
  public final AppCompatButton btnUploadPan;

  @NonNull
  public final AppCompatButton btnUploadVoter;

  @NonNull
  public final TextInputEditText etAadhar;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPan;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Typed as AppCompatSpinner despite its prefix, so its value is read as a selection rather than
   * as edited text.
   */
  @NonNull
  public final AppCompatSpinner etStallType;

  @NonNull
  public final TextInputEditText etVoter;

  /**
   * CircleImageView and RoundedImageView come from third-party image libraries; both are ImageView
   * subclasses, so ordinary ImageView calls apply.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RoundedImageView ivAadhaar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEditImage;

  @NonNull
  public final RoundedImageView ivId;

  @NonNull
  public final RoundedImageView ivPan;

  @NonNull
  public final RoundedImageView ivVoter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextInputLayout tilAadhar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilId;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilVoter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDealIn;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * All 33 views are passed by position in field-name order. Several share a type, such as the
   * seven TextInputEditText and seven TextInputLayout parameters, so a caller that shifts one
   * argument still compiles but stores the wrong view.
   */
  protected FragmentAddAssociateFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, RelativeLayout btnEdit,
      AppCompatButton btnSave, AppCompatButton btnUploadAadhar, AppCompatButton btnUploadId,
      AppCompatButton btnUploadPan, AppCompatButton btnUploadVoter, TextInputEditText etAadhar,
      TextInputEditText etEmail, TextInputEditText etIdNumber, TextInputEditText etName,
      TextInputEditText etPan, TextInputEditText etPhone, AppCompatSpinner etStallType,
      TextInputEditText etVoter, CircleImageView imgAvatar, RoundedImageView ivAadhaar,
      AppCompatImageView ivBack, AppCompatImageView ivEditImage, RoundedImageView ivId,
      RoundedImageView ivPan, RoundedImageView ivVoter, RelativeLayout relativeLayout,
      TextInputLayout tilAadhar, TextInputLayout tilEmail, TextInputLayout tilId,
      TextInputLayout tilName, TextInputLayout tilPan, TextInputLayout tilPhone,
      TextInputLayout tilVoter, Toolbar toolbar, AppCompatTextView tvDealIn,
      AppCompatTextView tvToolbarTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.btnUploadAadhar = btnUploadAadhar;
    this.btnUploadId = btnUploadId;
    this.btnUploadPan = btnUploadPan;
    this.btnUploadVoter = btnUploadVoter;
    this.etAadhar = etAadhar;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPan = etPan;
    this.etPhone = etPhone;
    this.etStallType = etStallType;
    this.etVoter = etVoter;
    this.imgAvatar = imgAvatar;
    this.ivAadhaar = ivAadhaar;
    this.ivBack = ivBack;
    this.ivEditImage = ivEditImage;
    this.ivId = ivId;
    this.ivPan = ivPan;
    this.ivVoter = ivVoter;
    this.relativeLayout = relativeLayout;
    this.tilAadhar = tilAadhar;
    this.tilEmail = tilEmail;
    this.tilId = tilId;
    this.tilName = tilName;
    this.tilPan = tilPan;
    this.tilPhone = tilPhone;
    this.tilVoter = tilVoter;
    this.toolbar = toolbar;
    this.tvDealIn = tvDealIn;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentAddAssociateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssociateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form under root. With attachToRoot false, a non-null root only supplies layout
    // parameters, and the caller adds the view itself.
    return ViewDataBinding.<FragmentAddAssociateFormBinding>inflateInternal(inflater, R.layout.fragment_add_associate_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAssociateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAssociateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parameters declared on the layout's root element are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentAddAssociateFormBinding>inflateInternal(inflater, R.layout.fragment_add_associate_form, null, false, component);
  }

  public static FragmentAddAssociateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAssociateFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id, so the view must be the root of a
    // fragment_add_associate_form layout.
    return (FragmentAddAssociateFormBinding)bind(component, view, R.layout.fragment_add_associate_form);
  }
}
