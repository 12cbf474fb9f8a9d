/*
 * Binds an item layout whose root is a ConstraintLayout and passes nine id-tagged children up to
 * GameItemBaseBinding. The public constructor runs mapBindings over the root to fill a ten-slot
 * array, and the private one hands those slots to the superclass and marks the binding dirty. No
 * variables or observable fields are bound, so executeBindings only clears mDirtyFlags.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public class GameItemBinding extends GameItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_logo, 1);
        sViewsWithIds.put(R.id.game_name, 2);
        sViewsWithIds.put(R.id.man_text, 3);
        sViewsWithIds.put(R.id.types, 4);
        sViewsWithIds.put(R.id.acc_pwd, 5);
        sViewsWithIds.put(R.id.jdq_time, 6);
        sViewsWithIds.put(R.id.buyll, 7);
        sViewsWithIds.put(R.id.msg, 8);
        sViewsWithIds.put(R.id.copyurl, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        this(_data_bindingComponent, _root, mapBindings(_data_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }
    private GameItemBinding(DataBindingComponent _data_bindingComponent, View _root, Object[] _bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order: slot 5 comes first and slot 4 last. A change on either side must keep the casts
        // and positions matched.
        super(_data_bindingComponent, _root, 0
            , (android.widget.TextView) _bindings[5]
            , (android.widget.LinearLayout) _bindings[7]
            , (android.widget.LinearLayout) _bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) _bindings[1]
            , (android.widget.TextView) _bindings[2]
            , (android.widget.TextView) _bindings[6]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[8]
            , (android.widget.LinearLayout) _bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Sets mDirtyFlags to 1 after the field initializer has run, so a new binding reports
        // pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
