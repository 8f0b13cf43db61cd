/*
 * Gives typed access to a layout whose only view is a CameraX PreviewView, which is also the root,
 * so getRoot and previewView return the same object. inflate builds the layout and passes it to
 * bind, which checks for null and casts the given view.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.lorlerel.R;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final PreviewView rootView;

  @NonNull
  public final PreviewView previewView;

  private CameraPreviewBinding(@NonNull PreviewView rootView, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public PreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout parameters. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    PreviewView previewView = (PreviewView) rootView;

    return new CameraPreviewBinding((PreviewView) rootView, previewView);
  }
}
