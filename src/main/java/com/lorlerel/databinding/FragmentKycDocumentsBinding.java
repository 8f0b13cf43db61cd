/*
 * Gives typed, non-null handles to seventeen views of the fragment_kyc_documents layout: seven
 * AppCompatButtons, four TextInputEditTexts, five RoundedImageViews and one AppCompatImageView.
 * The static inflate and bind methods pass the fragment_kyc_documents layout id and the default
 * binding component to ViewDataBinding. FragmentKycDocumentsBindingImpl supplies the views through
 * the protected constructor, which sets each final field once.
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
 * Typed handle to the views of fragment_kyc_documents.
 */
public abstract class FragmentKycDocumentsBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor, so it keeps pointing at the view from the
   * tree this binding was built on.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUploadAadhar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUploadFaceRecognition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUploadId;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUploadPan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUploadVoter;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etAadhar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etIdNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPan;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etVoter;

  /**
   * RoundedImageView comes from the roundedimageview library. The subclass casts the view at this
   * id to that class, so the layout must use that widget there.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAadhaar;

  /**
   * Filled from the view with the id iv_back, not from an id spelled like the field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivFaceRecognition;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivId;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivPan;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivVoter;

  /**
   * Views arrive in this parameter order, which is sorted by field name rather than slot number.
   * There are seven buttons and four text inputs of the same types, so swapping two arguments
   * would still compile and would bind the wrong views.
   */
  protected FragmentKycDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnSave,
      androidx.appcompat.widget.AppCompatButton btnUploadAadhar,
      androidx.appcompat.widget.AppCompatButton btnUploadFaceRecognition,
      androidx.appcompat.widget.AppCompatButton btnUploadId,
      androidx.appcompat.widget.AppCompatButton btnUploadPan,
      androidx.appcompat.widget.AppCompatButton btnUploadVoter,
      com.google.android.material.textfield.TextInputEditText etAadhar,
      com.google.android.material.textfield.TextInputEditText etIdNumber,
      com.google.android.material.textfield.TextInputEditText etPan,
      com.google.android.material.textfield.TextInputEditText etVoter,
      com.makeramen.roundedimageview.RoundedImageView ivAadhaar,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.makeramen.roundedimageview.RoundedImageView ivFaceRecognition,
      com.makeramen.roundedimageview.RoundedImageView ivId,
      com.makeramen.roundedimageview.RoundedImageView ivPan,
      com.makeramen.roundedimageview.RoundedImageView ivVoter) {
    // The local field count goes to the base class, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnUploadAadhar = btnUploadAadhar;
    this.btnUploadFaceRecognition = btnUploadFaceRecognition;
    this.btnUploadId = btnUploadId;
    this.btnUploadPan = btnUploadPan;
    this.btnUploadVoter = btnUploadVoter;
    this.etAadhar = etAadhar;
    this.etIdNumber = etIdNumber;
    this.etPan = etPan;
    this.etVoter = etVoter;
    this.ivAadhaar = ivAadhaar;
    this.ivBack = ivBack;
    this.ivFaceRecognition = ivFaceRecognition;
    this.ivId = ivId;
    this.ivPan = ivPan;
    this.ivVoter = ivVoter;
  }

  /**
   * Inflates a new view tree. root may be null, and it only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentKycDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentKycDocumentsBinding>inflateInternal(inflater, R.layout.fragment_kyc_documents, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_kyc_documents.
   */
  public static FragmentKycDocumentsBinding bind(@NonNull View view) {
    return (FragmentKycDocumentsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_kyc_documents);
  }
}
