/*
 * Gives typed access to the views of the camera_fragment layout. inflate creates the layout and
 * optionally attaches it to a parent. bind then looks each view up by id once and stores it in a
 * final field, so callers use the fields instead of repeating lookups. getRoot returns the
 * inflated root view.
 */
package org.melvorix.camera.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;
import org.welvavan.app.R;

/**
 * Binds camera_fragment: the preview with its cover and frozen frame, the controls over it, the
 * bottom bar with the shutter, and the taken photo with its apply and cancel buttons.
 */
public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView prepareCameraImage;

  @NonNull
  public final ImageView temporaryPreviewImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final SegmentedGroup zoomGroup;

  @NonNull
  public final View cameraControlsBottomBar;

  @NonNull
  public final View takePhotoButton;

  @NonNull
  public final View capturePreviewContainer;

  @NonNull
  public final ImageView capturePreviewImage;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View applyButton;

  /**
   * Private, so instances come only from inflate or bind. All view lookups happen once, here.
   */
  private CameraFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.previewView = rootView.findViewById(R.id.previewView);
    this.prepareCameraImage = rootView.findViewById(R.id.prepareCameraImage);
    this.temporaryPreviewImage = rootView.findViewById(R.id.temporaryPreviewImage);
    this.backButton = rootView.findViewById(R.id.backButton);
    this.flashlightButton = rootView.findViewById(R.id.flashlightButton);
    this.switchCameraButton = rootView.findViewById(R.id.switchCameraButton);
    this.zoomGroup = rootView.findViewById(R.id.zoomGroup);
    this.cameraControlsBottomBar = rootView.findViewById(R.id.cameraControlsBottomBar);
    this.takePhotoButton = rootView.findViewById(R.id.takePhotoButton);
    this.capturePreviewContainer = rootView.findViewById(R.id.capturePreviewContainer);
    this.capturePreviewImage = rootView.findViewById(R.id.capturePreviewImage);
    this.cancelButton = rootView.findViewById(R.id.cancelButton);
    this.applyButton = rootView.findViewById(R.id.applyButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent's LayoutParams still apply while the root stays
    // detached. It is added by hand below only when requested.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // rootView must already be an inflated camera_fragment layout, because every lookup searches
    // beneath it.
    return new CameraFragmentBinding(rootView);
  }
}
