/*
 * One object plays several callback roles, chosen by kind, with target as the object the callback
 * works on. then remaps some failed Task results by status code, and transcode wraps a bitmap
 * resource in a LazyBitmapDrawableResource using the Resources held in target. e and h dispatch on
 * kind and cast target to the type that branch needs. h (kind 4) and p both update the same field
 * of the target under a lock on the target. A method used with a kind whose target has a different
 * type fails with ClassCastException.
 */
package app.image.transcode;

import a5.k_2;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.google.android.gms.internal.ads.ar2;
import com.google.android.gms.internal.ads.c70;
import com.google.android.gms.internal.ads.em0;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.fu1;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.gp1;
import com.google.android.gms.internal.ads.gu0;
import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.nf0;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.ot0;
import com.google.android.gms.internal.ads.ro1;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.wx0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour
 * and {@code target} is the object it works on.
 */
public final class CallbackForwarder implements ResourceTranscoder, ob0, ot0, ug1, gp1, w52, wx0, fx0, Continuation {
    /**
     * Selects the branch in e and h. The Resources constructor sets it to 0.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch selected by kind: Resources for transcode, k_2 for
     * then.
     */
    public final Object target;

    public CallbackForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackForwarder(Resources resources) {
        this.kind = 0;
        this.target = resources;
    }

    @Override
    public final Object then(Task task) {
        // then is only usable when target is a k_2.
        k_2 fallback = (k_2) this.target;
        // Tasks where isSuccessful() or isCanceled() is true, and failures that are not
        // ApiException, are returned unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 go to the fallback. 43000 and 15 become failed
                // Tasks with fixed messages. Any other code returns the original task unchanged.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception error;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    // Replaces the failed task with a new one that carries only the readable
                    // message, so callers no longer see the ApiException.
                    task = Tasks.forException(error);
                } else {
                    // These codes fall back to the other source.
                    task = fallback.b.a();
                }
            }
        }
        return task;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // A null resource gives null. Otherwise the bitmap resource is wrapped with the Resources
        // held in target.
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }

    @Override
    public final void e(Object value) {
        int currentKind = kind;
        Object currentTarget = this.target;
        switch (currentKind) {
            case 1:
                {
                    m00 counter = (m00) currentTarget;
                    tz status = (tz) value;
                    // Only a true h() changes counter.g. A false result leaves it unchanged.
                    if (status.h()) {
                        counter.g = 1;
                    }
                    return;
                }
            case 2:
                {
                    Context context = (Context) currentTarget;
                    ((jr0) value).f(context);
                    // Kinds 2, 3 and 5 only hand target to a method of value. The cast of value
                    // decides which callback type is accepted.
                    return;
                }
            case 3:
                {
                    String text = (String) currentTarget;
                    ((gu0) value).E(text);
                    return;
                }
            case 5:
                {
                    c70 event = (c70) currentTarget;
                    ((g70) value).t3(event);
                    return;
                }
            default:
                {
                    // Kinds 0, 4 and any value not listed above only cast value and do nothing
                    // else. A value of another type throws ClassCastException.
                    ar2 result = (ar2) value;
                    return;
                }
        }
    }

    @Override
    public final void h(Object value) {
        switch (kind) {
            case 4:
                {
                    em0 loaded = (em0) value;
                    // Holding the target's lock while p is swapped keeps this replacement from
                    // interleaving with the clear in p(), which locks the same object.
                    synchronized ((ro1) this.target) {
                        em0 previous = ((ro1) this.target).p;
                        if (previous != null) {
                            // The previous p gets a() before it is replaced, so a() runs at most
                            // once per replacement here.
                            previous.a();
                        }
                        ro1 owner = (ro1) this.target;
                        owner.p = loaded;
                        nf0 view = loaded.i;
                        if (view != null) {
                            // Runs only when loaded.i is set, and registers owner with it.
                            view.W0(owner);
                        }
                        ro1 currentOwner = (ro1) this.target;
                        currentOwner.l.h(new fm0(loaded, currentOwner, currentOwner.l));
                        // b() on the new value runs last, after it is stored in owner.p and the
                        // fm0 has been handed to owner.l.
                        loaded.b();
                        return;
                    }
                }
            default:
                {
                    ((fu1) this.target).f();
                    return;
                }
        }
    }

    @Override
    public final void g(Object value, com.google.android.gms.internal.ads.a_2 source) {
        j70 subscriber = (j70) value;
    }

    @Override
    public final void i(Throwable th) {
    }

    @Override
    public final void p() {
        // Uses the same lock as h, so a clear cannot land between the steps of a replacement.
        synchronized ((ro1) target) {
            ((ro1) target).p = null;
            return;
        }
    }
}
