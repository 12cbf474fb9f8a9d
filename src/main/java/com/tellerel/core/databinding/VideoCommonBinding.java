/*
 * Wraps the ltem_video_common layout, a LinearLayout root holding one JzvdStdVolume video view.
 * inflate inflates the layout and calls bind, which returns a binding only if that view is found
 * by id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.JzvdStdVolume;

public final class VideoCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStdVolume videoView;

  private VideoCommonBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStdVolume videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.ltem_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the missing view.
    int id;
    missingId: {
      // The only required view. When jzvideo is absent, the block breaks with id still set to it.
      id = R.id.jzvideo;
      JzvdStdVolume videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoCommonBinding((LinearLayout) rootView, videoView);
    }
    // Builds the message from the resource name of jzvideo, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
