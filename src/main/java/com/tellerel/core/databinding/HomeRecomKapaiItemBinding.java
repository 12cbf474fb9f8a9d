/*
 * Holds typed references to the views of the item_home_recom_kapai_item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id once
 * and passes the views to the private constructor, so a finished binding has every field set. The
 * same class can wrap a tree inflated elsewhere by calling bind directly.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.utils.MyRecyclerView.MyRecyclerView;
import com.tellerel.core.utils.MyView.RefreshView;

public final class HomeRecomKapaiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final MyRecyclerView kapaiRecycler;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final RefreshView lvEatBeans;

  @NonNull
  public final ImageView badgeImage;

  private HomeRecomKapaiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gameContent,
      @NonNull TextView gameTitle, @NonNull MyRecyclerView kapaiRecycler,
      @NonNull TextView loadMore, @NonNull RefreshView lvEatBeans,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.gameContent = gameContent;
    this.gameTitle = gameTitle;
    this.kapaiRecycler = kapaiRecycler;
    this.loadMore = loadMore;
    this.lvEatBeans = lvEatBeans;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecomKapaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecomKapaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recom_kapai_item, parent, false);
    // When attaching, the parent must not be null, because addView is called on it. The
    // single-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecomKapaiItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_content;
      TextView gameContent = rootView.findViewById(id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = rootView.findViewById(id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.kapai_recycler;
      MyRecyclerView kapaiRecycler = rootView.findViewById(id);
      if (kapaiRecycler == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.lv_eatBeans;
      RefreshView lvEatBeans = rootView.findViewById(id);
      if (lvEatBeans == null) {
        break missingId;
      }

      // The badgeImage field is filled from the view with id v1. A layout that drops v1 fails bind
      // with v1 in the message, even when every other view is present.
      id = R.id.v1;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's LinearLayout root. Any other root
      // type throws ClassCastException here.
      return new HomeRecomKapaiItemBinding((LinearLayout) rootView, gameContent, gameTitle,
          kapaiRecycler, loadMore, lvEatBeans, badgeImage);
    }
    // For example, if only lv_eatBeans is missing, the first four lookups pass and the message
    // carries the resource name of lv_eatBeans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
