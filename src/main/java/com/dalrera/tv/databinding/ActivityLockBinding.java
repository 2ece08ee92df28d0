/*
 * Holds typed references to the unlock screen's views: the PIN entry field, the unlock button and
 * the background image. inflate creates the layout detached, attaches it to the parent only when
 * asked, and then calls bind. bind looks up each view by id and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

/**
 * Binding for layout {@code res/layout/activity_lock.xml}.
 */
public final class ActivityLockBinding  {
    /**
     * The layout root, cast to FrameLayout in bind and returned by getRoot.
     */
    private final FrameLayout rootView;

    public final Button btnUnlock;

    public final EditText etLockPin;

    public final ImageView ivAppBackground;
    private ActivityLockBinding(
            FrameLayout rootView,
            Button btnUnlock,
            EditText etLockPin,
            ImageView ivAppBackground) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.etLockPin = etLockPin;
        this.ivAppBackground = ivAppBackground;
    }

    public FrameLayout getRoot() {
        return rootView;
    }


    public static ActivityLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ActivityLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout's own root view; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static ActivityLockBinding bind( View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null one breaks out of this block to the
        // shared error path below.
        missingId: {
            id = R.id.btnUnlock;
            Button btnUnlock = (Button) StreamUtils.findViewById(rootView, id);
            if (btnUnlock == null) {
                break missingId;
            }

            id = R.id.etLockPin;
            EditText etLockPin = (EditText) StreamUtils.findViewById(rootView, id);
            if (etLockPin == null) {
                break missingId;
            }

            id = R.id.ivAppBackground;
            ImageView ivAppBackground = (ImageView) StreamUtils.findViewById(rootView, id);
            if (ivAppBackground == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a FrameLayout fails
            // this cast.
            return new ActivityLockBinding((FrameLayout) rootView, btnUnlock, etLockPin,
                    ivAppBackground);
        }
        // The failed id is turned into its resource name so the exception message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
