/*
 * Checks under Robolectric that GifDrawableTransformation, given a GifDrawableResource, returns
 * that same resource object. It also checks that the drawable's frame transformation becomes the
 * one passed in and that the drawable's first frame is replaced by a scaled copy.
 */
package app.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.UnitTransformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifFrameTransformationTest {

    /** The first frame is transformed and handed to the drawable's frame loader; the resource itself is returned. */
    @Test
    public void transformSetsTheTransformedFirstFrameOnTheDrawable() {
        Context context = RuntimeEnvironment.getApplication();
        // The drawable starts from an 8x8 first frame and the unit transformation, so a changed
        // frame size or transformation can only come from the transform call below.
        GifDrawable gif = new GifDrawable(context,
                new StandardGifDecoder(new GifBitmapProvider(Glide.get(context).getBitmapPool())),
                UnitTransformation.get(), 8, 8, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        GifDrawableResource resource = new GifDrawableResource(gif);
        CenterCrop crop = new CenterCrop();

        assertSame(resource, new GifDrawableTransformation(crop).transform(context, resource, 4, 4));
        // Identity, not equality: the exact CenterCrop instance must be stored on the drawable.
        assertSame(crop, gif.getFrameTransformation());
        // CenterCrop of the 8x8 frame to the requested 4x4 gives width 4; the untouched frame
        // would still report 8.
        assertEquals(4, gif.getFirstFrame().getWidth());
    }
}
