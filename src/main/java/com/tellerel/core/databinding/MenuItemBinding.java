/*
 * Binds menu_item. The constructor finds tvTitle once, and every rebind copies the text variable
 * into it; setText only schedules that rebind. MoreFuncBinding builds one of these for each
 * included item.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/**
 * Data-binding class for menu_item: the variable text shows in tvTitle.
 */
public class MenuItemBinding extends VariableBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    @NonNull
    public final TextView tvTitle;

    @Nullable
    private String mText;

    public MenuItemBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        super(_data_bindingComponent, _root);
        // Two slots fit index 1 for tvTitle; slot 0 is not read.
        Object[] _bindings = mapBindings(_data_bindingComponent, _root, 2, null, sViewsWithIds);
        this.tvTitle = (TextView) _bindings[1];
        setRootTag(_root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
        // Unlike MeFragmentBinding, this also copies a null text, which empties the title.
        tvTitle.setText(mText);
    }
}
