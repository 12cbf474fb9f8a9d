/*
 * Binds activity_notice_settings by wrapping the game, gift and sign notice includes in three
 * NoticeItemBindings. It has no variables and an empty rebind. Each row's text and switch are set
 * through the three fields, and each row rebinds itself.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/**
 * Data-binding class for activity_notice_settings: the three included notice items.
 */
public class NoticeSettingsBinding extends VariableBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_game_notice, 1);
        sViewsWithIds.put(R.id.v_gift_notice, 2);
        sViewsWithIds.put(R.id.v_sign_notice, 3);
    }

    @NonNull
    public final NoticeItemBinding vGameNotice;

    @NonNull
    public final NoticeItemBinding vGiftNotice;

    @NonNull
    public final NoticeItemBinding vSignNotice;

    public NoticeSettingsBinding(@Nullable DataBindingComponent _data_bindingComponent, @NonNull View _root) {
        super(_data_bindingComponent, _root);
        // Four slots cover indices 1 to 3 from sViewsWithIds; slot 0 is not read.
        Object[] _bindings = mapBindings(_data_bindingComponent, _root, 4, null, sViewsWithIds);
        // Each NoticeItemBinding tags its include root and finds sw1, tvTitle and tvDesc within
        // that include only.
        this.vGameNotice = new NoticeItemBinding(_data_bindingComponent, (View) _bindings[1]);
        this.vGiftNotice = new NoticeItemBinding(_data_bindingComponent, (View) _bindings[2]);
        this.vSignNotice = new NoticeItemBinding(_data_bindingComponent, (View) _bindings[3]);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void bindVariables() {
    }
}
