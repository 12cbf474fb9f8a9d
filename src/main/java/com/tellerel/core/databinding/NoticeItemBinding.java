/*
 * Binds notice_item, a switch with a title and a description. Rebinding shows the title and desc
 * variables. The switch's state is never bound in this class, so callers set and read sw1
 * directly. NoticeSettingsBinding wraps one of these for each notice row.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/**
 * Data-binding class for notice_item: the variables title and desc show beside the switch sw1.
 */
public class NoticeItemBinding extends VariableBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sw1, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }

    @NonNull
    public final Switch sw1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @Nullable
    private String mTitle;

    @Nullable
    private String mDesc;

    public NoticeItemBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        super(_data_bindingComponent, _root);
        // Four slots cover indices 1 to 3; slot 0 is not read.
        Object[] _bindings = mapBindings(_data_bindingComponent, _root, 4, null, sViewsWithIds);
        this.sw1 = (Switch) _bindings[1];
        this.tvTitle = (TextView) _bindings[2];
        this.tvDesc = (TextView) _bindings[3];
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Each setter marks the binding dirty, and the rebind that follows shows both title and desc,
     * whichever one changed.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        invalidateAll();
    }

    public void setDesc(@Nullable String desc) {
        this.mDesc = desc;
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
        tvTitle.setText(mTitle);
        tvDesc.setText(mDesc);
    }
}
