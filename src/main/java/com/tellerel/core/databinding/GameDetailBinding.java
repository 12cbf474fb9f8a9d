/*
 * Holds typed references to the child views of the activity_game_detail_m layout, whose root is a
 * LinearLayout, so callers reach them as fields instead of looking them up by id. Callers either
 * inflate the layout through one of the inflate overloads or wrap an existing tree with bind. Both
 * paths end in bind, which resolves each id once and hands the views to the private constructor.
 * Every field is final and marked non-null, so a built binding needs no further null checks, and
 * bind throws instead of returning a partly filled binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class GameDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. A binding only exists when bind's cast of the given view
   * to LinearLayout has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView contentDetail;

  @NonNull
  public final TextView contentDetailBtn;

  @NonNull
  public final RadiuImageView gameLogo;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final RecyclerView gameImgRecycler;

  @NonNull
  public final TextView goBuy;

  @NonNull
  public final LinearLayout goGifts;

  @NonNull
  public final TextView goQq;

  @NonNull
  public final WebView goQqWebview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RecyclerView lookGame;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView pingfen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private GameDetailBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager banner,
      @NonNull TextView contentDetail, @NonNull TextView contentDetailBtn,
      @NonNull RadiuImageView gameLogo, @NonNull TextView gameName,
      @NonNull RecyclerView gameImgRecycler, @NonNull TextView goBuy,
      @NonNull LinearLayout goGifts, @NonNull TextView goQq, @NonNull WebView goQqWebview,
      @NonNull ImageView imgBack, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull RecyclerView lookGame, @NonNull TextView manText,
      @NonNull TextView pingfen, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentDetail = contentDetail;
    this.contentDetailBtn = contentDetailBtn;
    this.gameLogo = gameLogo;
    this.gameName = gameName;
    this.gameImgRecycler = gameImgRecycler;
    this.goBuy = goBuy;
    this.goGifts = goGifts;
    this.goQq = goQq;
    this.goQqWebview = goQqWebview;
    this.imgBack = imgBack;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.lookGame = lookGame;
    this.manText = manText;
    this.pingfen = pingfen;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. Same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent.
    // The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_game_detail_m, parent, false);
    // Attaching is done by hand after inflation. The parent must not be null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById on the given root for each required id in turn and builds the binding only
   * when all are found. rootView must be this layout's LinearLayout root, as the cast before the
   * constructor call shows.
   */
  @NonNull
  public static GameDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // For example, if game_name is absent, the checks for banner through game_logo pass, the
      // break leaves id at game_name, and the exception reports game_name.
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content_detail;
      TextView contentDetail = rootView.findViewById(id);
      if (contentDetail == null) {
        break missingId;
      }

      id = R.id.content_detail_btn;
      TextView contentDetailBtn = rootView.findViewById(id);
      if (contentDetailBtn == null) {
        break missingId;
      }

      id = R.id.game_logo;
      RadiuImageView gameLogo = rootView.findViewById(id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.gameimgRv;
      RecyclerView gameImgRecycler = rootView.findViewById(id);
      if (gameImgRecycler == null) {
        break missingId;
      }

      id = R.id.go_buy;
      TextView goBuy = rootView.findViewById(id);
      if (goBuy == null) {
        break missingId;
      }

      id = R.id.go_gifts;
      LinearLayout goGifts = rootView.findViewById(id);
      if (goGifts == null) {
        break missingId;
      }

      id = R.id.go_qq;
      TextView goQq = rootView.findViewById(id);
      if (goQq == null) {
        break missingId;
      }

      id = R.id.go_qq_webview;
      WebView goQqWebview = rootView.findViewById(id);
      if (goQqWebview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lookgame;
      RecyclerView lookGame = rootView.findViewById(id);
      if (lookGame == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = rootView.findViewById(id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.pingfen;
      TextView pingfen = rootView.findViewById(id);
      if (pingfen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new GameDetailBinding((LinearLayout) rootView, banner, contentDetail, contentDetailBtn,
          gameLogo, gameName, gameImgRecycler, goBuy, goGifts, goQq, goQqWebview, imgBack, label1,
          label2, label3, lookGame, manText, pingfen, toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
