/*
 * Binds activity_more_func by finding the five included menu_item roots and wrapping each in its
 * own MenuItemBinding. The parent has no variables and its rebind does nothing. Callers set each
 * item's text through its field, and each item rebinds on its own.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/**
 * Data-binding class for activity_more_func: the five included menu items.
 */
public class MoreFuncBinding extends VariableBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.privacy_m, 1);
        sViewsWithIds.put(R.id.agreement_m, 2);
        sViewsWithIds.put(R.id.h5_feedback, 3);
        sViewsWithIds.put(R.id.logout, 4);
        sViewsWithIds.put(R.id.log_off, 5);
    }

    @NonNull
    public final MenuItemBinding privacyM;

    @NonNull
    public final MenuItemBinding agreementM;

    @NonNull
    public final MenuItemBinding h5Feedback;

    @NonNull
    public final MenuItemBinding logout;

    @NonNull
    public final MenuItemBinding logOff;

    public MoreFuncBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        super(_data_bindingComponent, _root);
        // Six slots cover indices 1 to 5 from sViewsWithIds; slot 0 is not read.
        Object[] _bindings = mapBindings(_data_bindingComponent, _root, 6, null, sViewsWithIds);
        // Each include's root goes to its own MenuItemBinding, which tags that root and finds
        // tvTitle inside it.
        this.privacyM = new MenuItemBinding(_data_bindingComponent, (View) _bindings[1]);
        this.agreementM = new MenuItemBinding(_data_bindingComponent, (View) _bindings[2]);
        this.h5Feedback = new MenuItemBinding(_data_bindingComponent, (View) _bindings[3]);
        this.logout = new MenuItemBinding(_data_bindingComponent, (View) _bindings[4]);
        this.logOff = new MenuItemBinding(_data_bindingComponent, (View) _bindings[5]);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
    }
}
