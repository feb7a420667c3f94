/*
 * Exercises three resource transcoders on small bitmaps drawn with Robolectric's native graphics.
 * The first turns a bitmap into JPEG bytes, the second turns a drawable into bytes by choosing a
 * route, and the third wraps a bitmap in a BitmapDrawable resource. Res is a minimal Glide
 * Resource that holds one fixed value and records whether recycle was called. This lets a test see
 * whether a transcoder released its input.
 */
package app.image.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {
    static final class Res<T> implements Resource<T> {
        final T value;
        boolean recycled;

        Res(T value) {
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class<T> getResourceClass() {
            // The class comes from the value itself, so a Res declared as Res<Drawable> but
            // holding a BitmapDrawable reports BitmapDrawable.
            return (Class<T>) value.getClass();
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public int getSize() {
            // The size is fixed at 1; none of these tests reads it.
            return 1;
        }

        @Override
        public void recycle() {
            recycled = true;
        }
    }

    /**
     * Checks the two leading JPEG marker bytes and that the bytes decode back to an image 4 pixels
     * wide. Every test bitmap here is 4 by 3.
     */
    private static void assertJpeg(byte[] bytes) {
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        assertEquals(4, BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth());
    }

    @Test
    public void bitmapBytesTranscoderWritesJpegAndRecycles() {
        Res<Bitmap> bitmap = new Res<>(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        assertJpeg(new BitmapBytesTranscoder().transcode(bitmap, new Options()).get());
        // The transcoder is expected to recycle its input resource once the bytes are written.
        assertTrue(bitmap.recycled);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawableTranscoderSendsBitmapDrawablesToTheBitmapTranscoder() {
        // A byte transcoder that fails the test if it is ever called. It proves that the
        // BitmapDrawable below is not routed to it.
        ResourceTranscoder<Drawable, byte[]> gif = (r, o) -> {
            throw new AssertionError("gif transcoder used");
        };
        DrawableTranscoder transcoder = new DrawableTranscoder(new BitmapPoolAdapter(), new BitmapBytesTranscoder(), gif);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        Resource<byte[]> out = transcoder.transcode(new Res<Drawable>(new BitmapDrawable(resources, bitmap)), new Options());
        assertJpeg(out.get());
        // A ColorDrawable is expected to yield null here. The test also shows it does not reach
        // the second transcoder, which would throw.
        assertNull(transcoder.transcode(new Res<Drawable>(new ColorDrawable(0)), new Options()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbackForwarderWrapsBitmapsLazily() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        CallbackForwarder forwarder = new CallbackForwarder(resources);
        Resource<BitmapDrawable> out = forwarder.transcode(new Res<>(bitmap), new Options());
        // Wrapping is expected to be lazy. The result is a LazyBitmapDrawableResource whose
        // drawable holds the same Bitmap instance that went in.
        assertTrue(out instanceof LazyBitmapDrawableResource);
        assertSame(bitmap, out.get().getBitmap());
        // A null input resource yields null rather than an exception.
        assertNull(forwarder.transcode(null, new Options()));
    }
}
