/*
 * Binds a camera screen made of a PreviewView and a CameraFocus overlay inside a FrameLayout root,
 * inflated from R.layout.qris_camera_base. bind checks cameraOverlay and then viewFinder. It
 * throws a NullPointerException naming whichever comes back null first; otherwise it returns a
 * binding holding both.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.camera.CameraFocus;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrisCameraBaseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CameraFocus cameraOverlay;
    public final PreviewView viewFinder;

    private QrisCameraBaseBinding(FrameLayout rootView, CameraFocus cameraOverlay,
            PreviewView viewFinder) {
        this.rootView = rootView;
        this.cameraOverlay = cameraOverlay;
        this.viewFinder = viewFinder;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static QrisCameraBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is added to it before bind
     * checks the children.
     */
    public static QrisCameraBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.qris_camera_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to FrameLayout, so binding any tree whose root has another type throws
     * ClassCastException.
     */
    public static QrisCameraBaseBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cameraOverlay;
            CameraFocus cameraOverlay = ViewBindings.findChildViewById(rootView, id);
            if (cameraOverlay == null) {
                break missingId;
            }

            id = R.id.viewFinder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // Reached only when both children are present. The root cast happens here, after the
            // child checks.
            return new QrisCameraBaseBinding((FrameLayout) rootView, cameraOverlay, viewFinder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
