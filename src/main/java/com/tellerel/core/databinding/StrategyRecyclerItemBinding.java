/*
 * Binds the strategy_recycler_item layout, rooted in a RelativeLayout, to typed fields for an
 * image list, a top row, a circular icon and three text views. inflate creates the tree and hands
 * it to bind. bind looks up every child by id once, throws on the first absent one, and otherwise
 * passes them all to the private constructor. Fields are final, so a binding stays tied to the
 * views it was built with.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StrategyRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final CircleImageView miguIcon;

  @NonNull
  public final TextView timeHd;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private StrategyRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imgRecycler, @NonNull LinearLayout linTop,
      @NonNull CircleImageView miguIcon, @NonNull TextView timeHd, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRecycler = imgRecycler;
    this.linTop = linTop;
    this.miguIcon = miguIcon;
    this.timeHd = timeHd;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. The root is then attached by hand only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.strategy_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_recycler;
      RecyclerView imgRecycler = rootView.findViewById(id);
      if (imgRecycler == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      // miguIcon is read from id migu_icon_img. The field name and the id differ, so search by the
      // id when editing the layout.
      id = R.id.migu_icon_img;
      CircleImageView miguIcon = rootView.findViewById(id);
      if (miguIcon == null) {
        break missingId;
      }

      id = R.id.time_hd;
      TextView timeHd = rootView.findViewById(id);
      if (timeHd == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every lookup passed. A root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      return new StrategyRecyclerItemBinding((RelativeLayout) rootView, imgRecycler, linTop,
          miguIcon, timeHd, txtContent, txtTitle);
    }
    // For example, if time_hd is absent, the first three lookups pass and the message names
    // time_hd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
