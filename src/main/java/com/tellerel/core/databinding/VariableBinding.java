/*
 * Gives subclasses a single dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it and calls bindVariables once.
 * setVariable and onFieldChange reject every id, so values arrive only through the typed setters.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-binding classes whose variables are plain values: setting one marks the binding
 * dirty and requests a rebind, and a rebind shows every variable again.
 */
abstract class VariableBinding extends ViewDataBinding {

    VariableBinding(@Nullable DataBindingComponent _data_bindingComponent, View _root) {
        super(_data_bindingComponent, _root, 0);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and cleared under the lock, and bindVariables runs outside it. A second
        // call with no invalidateAll in between returns at once.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        bindVariables();
    }

    /** Shows the variables in the views. */
    protected abstract void bindVariables();

    /**
     * Starts at 1, so a new binding reports pending work until it is first executed.
     */
    private long mDirtyFlags = 0x1L;
}
