/*
 * Bottom sheet that inflates a layout holding a button and two text options, wires the camera and
 * gallery options to click listeners built with this sheet, and returns the layout root as its
 * view. Views are looked up in a fixed order, and the first one that is absent stops the build and
 * puts its resource name into the thrown exception. On attach the hosting context is cast to
 * ActionListener, so the sheet can only be attached to a context that implements it.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvirio.clock.app.R;
import com.google.android.material.button.MaterialButton;

import app.alarm.listeners.TuesdayOrCameraClickListener;
import app.alarm.listeners.WednesdayOrGalleryClickListener;

import app.databinding.ChooseIconBinding;

import app.callbacks.ActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseIconSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_INT = 0;
    public ChooseIconBinding binding;
    public ActionListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, so no layout params come from the container; the inflater
        // passed in is only null-checked, and the fragment's own inflater is used instead.
        View inflate = layoutInflater.inflate(R.layout.bottom_shett_choose_icon, null, false);
        // Holds the id of the view being looked up, so a missing one can be reported.
        int missingId = R.id.btn_new_add_alarm;
        // The button is only checked for presence and is not stored in the binding.
        if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_new_add_alarm)) != null) {
            missingId = R.id.open_camera;
            AppCompatTextView openCamera = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.open_camera);
            if (openCamera != null) {
                missingId = R.id.open_gallery;
                AppCompatTextView openGallery = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.open_gallery);
                if (openGallery != null) {
                    // The inflated root is cast to LinearLayoutCompat, so the layout's root
                    // element must be of that type.
                    this.binding = new ChooseIconBinding((LinearLayoutCompat) inflate, openCamera, openGallery);
                    openGallery.setOnClickListener(new TuesdayOrCameraClickListener(1, this));
                    ChooseIconBinding currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WednesdayOrGalleryClickListener clickListener = new WednesdayOrGalleryClickListener(1, this);
                    currentBinding.openCamera.setOnClickListener(clickListener);
                    ChooseIconBinding rootBinding = this.binding;
                    if (rootBinding != null) {
                        LinearLayoutCompat linearLayoutCompat = rootBinding.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.root");
                        return linearLayoutCompat;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached when any of the three lookups returns null; missingId then names the view that
        // was absent, so a layout lacking open_gallery reports that id's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement ActionListener; the
        // field is set here, which comes before onCreateView in the fragment lifecycle.
        this.listener = (ActionListener) context;
    }
}
