/*
 * Maps a layout id to the binding class for a view inflated from that layout. Each listed layout
 * gets its own binding, built from the given component and root view. A layout not listed here
 * returns null, so the caller gets no binding for it.
 */
package androidx.databinding;

import android.view.View;

import com.tellerel.core.R;
import com.tellerel.core.databinding.GameItemBinding;
import com.tellerel.core.databinding.MeFragmentBinding;
import com.tellerel.core.databinding.MenuItemBinding;
import com.tellerel.core.databinding.MoreFuncBinding;
import com.tellerel.core.databinding.NoticeItemBinding;
import com.tellerel.core.databinding.NoticeSettingsBinding;

/**
 * The app's data-binding mapper, where DataBindingUtil finds the binding class of a layout.
 */
public class DataBinderMapperImpl {
    /**
     * view must be the root inflated from layoutId, because each binding's constructor looks for
     * its child views inside it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_me_m:
                return new MeFragmentBinding(component, view);
            case R.layout.activity_more_func:
                return new MoreFuncBinding(component, view);
            case R.layout.menu_item:
                return new MenuItemBinding(component, view);
            case R.layout.activity_notice_settings:
                return new NoticeSettingsBinding(component, view);
            case R.layout.notice_item:
                return new NoticeItemBinding(component, view);
            case R.layout.game_item:
                return new GameItemBinding(component, view);
            default:
                return null;
        }
    }
}
