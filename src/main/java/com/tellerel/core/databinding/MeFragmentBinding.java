/*
 * Binds fragment_me_m. The constructor maps ivIcon and tvName out of the inflated tree once, and
 * each rebind fills them from the current user. Setting user only marks the binding dirty through
 * VariableBinding, so the views change when the pending rebind runs.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.UserCenterBean;
import com.tellerel.core.utils.ImageLoader;

/**
 * Data-binding class for fragment_me_m: the variable user shows its name in tvName and its avatar
 * in ivIcon.
 */
public class MeFragmentBinding extends VariableBinding {

    /**
     * Maps each view id to the slot that mapBindings fills; the constructor reads the same slots
     * back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @Nullable
    private UserCenterBean.User mUser;

    public MeFragmentBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        super(_data_bindingComponent, _root);
        // Three slots hold indices 1 and 2 from sViewsWithIds; slot 0 is not read here.
        Object[] _bindings = mapBindings(_data_bindingComponent, _root, 3, null, sViewsWithIds);
        this.ivIcon = (RoundedImageView) _bindings[1];
        this.tvName = (TextView) _bindings[2];
        setRootTag(_root);
        invalidateAll();
    }

    public void setUser(@Nullable UserCenterBean.User user) {
        this.mUser = user;
        invalidateAll();
    }

    @Nullable
    public UserCenterBean.User getUser() {
        return mUser;
    }

    @Override
    protected void bindVariables() {
        // A null user leaves the views as they last were, so clearing user does not blank the name
        // or the image.
        if (mUser != null) {
            tvName.setText(mUser.getName());
            ImageLoader.INSTANCE.load(ivIcon, mUser.getFace());
        }
    }
}
