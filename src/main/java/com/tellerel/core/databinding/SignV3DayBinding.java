/*
 * Wraps the item_signv3_day layout, a ConstraintLayout root with a day label and a status label,
 * in a binding with one typed field for each. Both inflate overloads lead into bind. bind requires
 * both labels and throws, naming whichever is missing first.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class SignV3DayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView statusText;

    private SignV3DayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayText,
                            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.dayText = dayText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignV3DayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignV3DayBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the ConstraintLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.item_signv3_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignV3DayBinding bind(@NonNull View rootView) {
        // Breaks out to the error below with the id of the first missing view.
        int id;
        missingId: {
            // dayText is read from id tvDay and statusText from tvStatus. Renaming either id in
            // the layout means changing these lookups.
            id = R.id.tvDay;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Both lookups passed. The root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new SignV3DayBinding((ConstraintLayout) rootView, dayText, statusText);
        }
        // Reached only through a break, with id left at tvDay or at tvStatus, whichever lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
