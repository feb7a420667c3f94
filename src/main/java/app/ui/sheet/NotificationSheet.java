/*
 * Bottom sheet that shows a notification layout with one settings text view. It binds that view,
 * attaches a click listener built with this sheet, and returns the layout root. If the settings
 * view is absent, the build fails with that view's resource name in the exception. On attach the
 * host context is cast to DismissListener, so any host has to implement it.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvirio.clock.app.R;

import app.alarm.listeners.AlarmActionClickListener;

import app.databinding.NotificationBinding;

import app.callbacks.DismissListener;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_INT = 0;
    public NotificationBinding binding;
    public DismissListener listener;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the root must be a LinearLayoutCompat for the
        // cast when the binding is created.
        View inflate = layoutInflater.inflate(R.layout.bottom_shett_notification, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.settings);
        if (textView != null) {
            this.binding = new NotificationBinding((LinearLayoutCompat) inflate, textView);
            ((TextView) this.binding.settings).setOnClickListener(new AlarmActionClickListener(2, this));
            NotificationBinding currentBinding = this.binding;
            if (currentBinding != null) {
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) currentBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.root");
                return linearLayoutCompat;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The settings lookup is the only one that can fail, so its id is the one reported.
        String resourceName = inflate.getResources().getResourceName(R.id.settings);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // ClassCastException is thrown here if the host does not implement DismissListener; the
        // field is stored before the view is created.
        this.listener = (DismissListener) context;
    }
}
