/*
 * Binds the activity_recover_redeem layout, whose root is a RelativeLayout, to typed fields for
 * its list, swipe-to-refresh container, title row and text views. Callers inflate it through
 * either inflate overload or pass an existing tree to bind. Each route resolves all seven children
 * by id in one pass, and the constructor only stores them. A missing child stops construction with
 * an exception that names it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class RecoverRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView redeemRecycler;

  @NonNull
  public final TextView regTime;

  /**
   * A descendant of the root, not the root itself. getRoot returns the enclosing RelativeLayout,
   * which is a different type from SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootSwipes;

  @NonNull
  public final TextView smallGameName;

  @NonNull
  public final TextView smallHuishou;

  @NonNull
  public final TextView smallName;

  @NonNull
  public final LinearLayout titleLin;

  private RecoverRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView redeemRecycler, @NonNull TextView regTime,
      @NonNull SwipeRefreshLayout rootSwipes, @NonNull TextView smallGameName,
      @NonNull TextView smallHuishou, @NonNull TextView smallName, @NonNull LinearLayout titleLin) {
    this.rootView = rootView;
    this.redeemRecycler = redeemRecycler;
    this.regTime = regTime;
    this.rootSwipes = rootSwipes;
    this.smallGameName = smallGameName;
    this.smallHuishou = smallHuishou;
    this.smallName = smallName;
    this.titleLin = titleLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is left to the following
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recover_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverRedeemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.redeem_recycler;
      RecyclerView redeemRecycler = rootView.findViewById(id);
      if (redeemRecycler == null) {
        break missingId;
      }

      id = R.id.reg_time;
      TextView regTime = rootView.findViewById(id);
      if (regTime == null) {
        break missingId;
      }

      id = R.id.root_swipes;
      SwipeRefreshLayout rootSwipes = rootView.findViewById(id);
      if (rootSwipes == null) {
        break missingId;
      }

      id = R.id.small_game_name;
      TextView smallGameName = rootView.findViewById(id);
      if (smallGameName == null) {
        break missingId;
      }

      id = R.id.small_huishou;
      TextView smallHuishou = rootView.findViewById(id);
      if (smallHuishou == null) {
        break missingId;
      }

      id = R.id.small_name;
      TextView smallName = rootView.findViewById(id);
      if (smallName == null) {
        break missingId;
      }

      id = R.id.title_lin;
      LinearLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      // Reached after the last lookup passes. The given root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new RecoverRedeemBinding((RelativeLayout) rootView, redeemRecycler, regTime,
          rootSwipes, smallGameName, smallHuishou, smallName, titleLin);
    }
    // For example, a layout without small_name passes the first five lookups, and the message then
    // carries the resource name of small_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
