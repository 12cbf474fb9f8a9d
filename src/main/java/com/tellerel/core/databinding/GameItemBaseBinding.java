/*
 * Holds the nine game_item views as final public fields, each set once. There are two ways to get
 * a binding: inflate goes through DataBindingUtil and so through the mapper's game_item case,
 * while bind wraps a view directly. Both return a GameItemBinding typed as this base.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;

/**
 * Base of GameItemBinding: the nine views of game_item, in the order of its super call.
 */
public abstract class GameItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView accPwd;

    @NonNull
    public final LinearLayout buyll;

    @NonNull
    public final LinearLayout copyurl;

    @NonNull
    public final RoundedImageView gameLogo;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView jdqTime;

    @NonNull
    public final TextView manText;

    @NonNull
    public final TextView msg;

    @NonNull
    public final LinearLayout types;

    /**
     * The fields are final and set only here, so a subclass must find every view before its super
     * call. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected GameItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView accPwd, LinearLayout buyll, LinearLayout copyurl, RoundedImageView gameLogo,
            TextView gameName, TextView jdqTime, TextView manText, TextView msg, LinearLayout types) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accPwd = accPwd;
        this.buyll = buyll;
        this.copyurl = copyurl;
        this.gameLogo = gameLogo;
        this.gameName = gameName;
        this.jdqTime = jdqTime;
        this.manText = manText;
        this.msg = msg;
        this.types = types;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. A null root gives a detached
     * view, as BindingsTest uses.
     */
    @NonNull
    public static GameItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_item, root, attachToRoot);
    }

    @NonNull
    public static GameItemBaseBinding bind(@NonNull View view) {
        return new GameItemBinding(null, view);
    }
}
