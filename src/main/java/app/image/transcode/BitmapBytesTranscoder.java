package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import s2.h;

import u2.w_2;

/**
 * Encodes a Bitmap as JPEG at quality 100 into a byte array.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public final w_2<byte[]> transcode(w_2<Bitmap> resource, h options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, os);
        // The bitmap is fully written to the stream before c() is called on its resource.
        resource.c();
        return new c3.b_2(os.toByteArray());
    }
}
