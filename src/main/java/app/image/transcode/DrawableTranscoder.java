/*
 * One object plays several callback roles, and what primary, secondary and delegate hold depends
 * on which method is used. As a transcoder, primary is a BitmapPool, secondary transcodes bitmaps
 * and delegate transcodes GIFs. In the b/a pair, b must run first: it stores the adjuster in
 * secondary and the output in delegate, and publishes the format held in primary. a then writes
 * each sample with an adjusted time, publishing a rebuilt format whenever the offset differs from
 * the one in primary. e sends primary, secondary and delegate as a parcel, and h builds a ya1
 * record for delegate or passes the message to secondary.
 */
package app.image.transcode;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.c70;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.gp1;
import com.google.android.gms.internal.ads.nf0;
import com.google.android.gms.internal.ads.o;
import com.google.android.gms.internal.ads.o13;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.sp0;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.wa1;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.yu1;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import x3.r_2;

/**
 * Shared implementation of several callbacks; the meaning of the three fields
 * depends on the interface being used.
 */
public final class DrawableTranscoder implements ResourceTranscoder, t5_2, gp1, w52 {
    /**
     * Held as Object and cast in each method, so its type must match the role in use: g3_2 for
     * a/b, BitmapPool for transcode, c70 for e and nf0 for h.
     */
    public Object primary;
    public Object secondary;
    public Object delegate;

    public DrawableTranscoder(Object primary, Object secondary, Object delegate) {
        this.primary = primary;
        this.secondary = secondary;
        this.delegate = delegate;
    }

    @Override
    public final void a(g71 data) {
        sp0.j((qb1) this.secondary);
        int staticValue = ad1.a;
        qb1 adjuster = (qb1) this.secondary;
        long timeUs;
        synchronized (adjuster) {
            long base = adjuster.c;
            // When adjuster.c differs from -9223372036854775807, the time is c + b, e.g. c = 1000
            // and b = 500 give 1500. Otherwise adjuster.c() supplies the value.
            timeUs = base != -9223372036854775807L ? base + adjuster.b : adjuster.c();
        }
        qb1 offsetAdjuster = (qb1) this.secondary;
        long offset;
        synchronized (offsetAdjuster) {
            offset = offsetAdjuster.b;
        }
        // Nothing is written while either the time or the offset equals -9223372036854775807.
        if (timeUs != -9223372036854775807L && offset != -9223372036854775807L) {
            g3_2 format = (g3_2) this.primary;
            // Publishes a new format whenever the offset changes.
            if (offset != format.o) {
                r1_2 builder = new r1_2(format);
                builder.n = offset;
                g3_2 updatedFormat = new g3_2(builder);
                // primary is replaced, so the next call compares the offset against the updated
                // format and does not publish the same format again.
                this.primary = updatedFormat;
                ((o) this.delegate).b(updatedFormat);
            }
            // The sample length is data.c - data.b, e.g. c = 120 and b = 20 give 100 bytes. The
            // same length is passed to both delegate calls.
            int size = data.c - data.b;
            ((o) this.delegate).a(size, data);
            ((o) this.delegate).d(timeUs, 1, size, 0, null);
        }
    }

    @Override
    public void b(qb1 adjuster, o13 output, e6_2 idGenerator) {
        this.secondary = adjuster;
        idGenerator.a();
        idGenerator.b();
        // Sets delegate from the output with the generated id and type 5. The format published
        // right after is the one built by the String constructor.
        o q7 = output.q(idGenerator.d, 5);
        this.delegate = q7;
        q7.b((g3_2) this.primary);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's bitmap is wrapped with the pool in primary and transcoded by
            // secondary.
            return ((ResourceTranscoder) secondary).transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) primary), options);
        } else if (drawable instanceof GifDrawable) {
            // For a GIF, the original resource goes unchanged to the transcoder in delegate.
            return ((ResourceTranscoder) delegate).transcode(resource, options);
        }
        // Any other drawable type gives null.
        return null;
    }

    @Override
    public void e(Object obj) {
        c70 event = (c70) this.primary;
        String str = (String) this.secondary;
        String str2 = (String) this.delegate;
        ud remote = (d70) obj;
        Parcel parcel = remote.p();
        // The event and the two strings are written in this order, which is the order the
        // receiving side must read them in. The parcel is then sent with code 2.
        wd.e(parcel, event);
        parcel.writeString(str);
        parcel.writeString(str2);
        remote.f0(parcel, 2);
    }

    @Override
    public void h(Object withMessage) {
        String message = (String) withMessage;
        // When A().j0 is false, the message goes to secondary and no ya1 is built.
        if (!((nf0) this.primary).A().j0) {
            ((yu1) this.secondary).a(message, null);
            return;
        }
        r_2 services = r_2.A;
        long currentTimeMillis = System.currentTimeMillis();
        String str = ((nf0) this.primary).S().b;
        Context context = ((nf0) this.primary).getContext();
        int level;
        // The level is 2 when services.g.g(context) is true, or when both the pr.c5 flag and A().S
        // are true. Otherwise it is 1.
        if (!services.g.g(context)) {
            er flag = pr.c5;
            if (!((Boolean) y3.r_2.d.c.a(flag)) || !((nf0) this.primary).A().S) {
                level = 1;
            } else {
                level = 2;
            }
        } else {
            level = 2;
        }
        ((wa1) this.delegate).a(new ya1(currentTimeMillis, str, message, level));
    }

    @Override
    public void i(Throwable th) {
    }

    /**
     * Only primary is set here. secondary and delegate stay null until b assigns them, so a and
     * transcode are not usable before that.
     */
    public DrawableTranscoder(String variant) {
        r1_2 builder = new r1_2();
        builder.j = variant;
        this.primary = new g3_2(builder);
    }
}
