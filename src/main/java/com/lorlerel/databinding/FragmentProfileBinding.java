/*
 * Binds the profile screen's views as typed final fields: a circular avatar image, the email and
 * phone rows, and pairs of text views for name, address, area, stall, contract data and similar
 * entries. A subclass locates the views and passes them to the protected constructor, which stores
 * each one. The inflate methods build fragment_profile, and the bind methods wrap a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default and forward.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Email and phone each have their own ConstraintLayout row, so a whole row can be hidden or
   * given a click listener through these fields.
   */
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView6;

  /**
   * CircleImageView comes from the de.hdodenhof library and draws its image clipped to a circle;
   * it is still an ImageView, so setImageBitmap and image loaders work on it.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Each label field has a tv field with the same suffix, such as labelZip and tvZip; keep the
   * pairs together when adding or removing a row.
   */
  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelArea;

  @NonNull
  public final AppCompatTextView labelContractDate;

  @NonNull
  public final AppCompatTextView labelContractYears;

  @NonNull
  public final AppCompatTextView labelDob;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelGender;

  @NonNull
  public final AppCompatTextView labelName;

  @NonNull
  public final AppCompatTextView labelPhone;

  @NonNull
  public final AppCompatTextView labelStall;

  @NonNull
  public final AppCompatTextView labelZip;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvContractDate;

  @NonNull
  public final AppCompatTextView tvContractYears;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStall;

  @NonNull
  public final AppCompatTextView tvZip;

  /**
   * All 27 views arrive in the order the fields are declared; 22 of them are AppCompatTextView, so
   * passing two in the wrong order would compile and put text in the wrong places.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, ConstraintLayout clPhone, ConstraintLayout constraintLayout,
      AppCompatImageView imageView6, CircleImageView imgAvatar, AppCompatTextView labelAddress,
      AppCompatTextView labelArea, AppCompatTextView labelContractDate,
      AppCompatTextView labelContractYears, AppCompatTextView labelDob,
      AppCompatTextView labelEmail, AppCompatTextView labelGender, AppCompatTextView labelName,
      AppCompatTextView labelPhone, AppCompatTextView labelStall, AppCompatTextView labelZip,
      AppCompatTextView tvAddress, AppCompatTextView tvArea, AppCompatTextView tvContractDate,
      AppCompatTextView tvContractYears, AppCompatTextView tvDob, AppCompatTextView tvEmail,
      AppCompatTextView tvGender, AppCompatTextView tvName, AppCompatTextView tvPhone,
      AppCompatTextView tvStall, AppCompatTextView tvZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.constraintLayout = constraintLayout;
    this.imageView6 = imageView6;
    this.imgAvatar = imgAvatar;
    this.labelAddress = labelAddress;
    this.labelArea = labelArea;
    this.labelContractDate = labelContractDate;
    this.labelContractYears = labelContractYears;
    this.labelDob = labelDob;
    this.labelEmail = labelEmail;
    this.labelGender = labelGender;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelStall = labelStall;
    this.labelZip = labelZip;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvContractDate = tvContractDate;
    this.tvContractYears = tvContractYears;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStall = tvStall;
    this.tvZip = tvZip;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate overloads end here; the layout id is fixed, and only the parent
    // and the attach choice vary.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached, ready for a fragment to
    // return from onCreateView.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can match the view to this layout; the base result is
    // cast back to FragmentProfileBinding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
