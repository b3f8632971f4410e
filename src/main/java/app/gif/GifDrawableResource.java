package app.gif;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public void initialize() {
        ((GifDrawable)this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public int getSize() {
        // The reported size is the decoder's byte size plus the first frame's (GifDrawable.getSize).
        return ((GifDrawable)this.drawable).getSize();
    }

    // Stops the drawable and releases its bitmap and pending frame targets
    @Override
    public void recycle() {
        ((GifDrawable)this.drawable).stop();
        // GifDrawable.recycle marks the drawable recycled and clears its frame loader: the first
        // frame goes back to the pool and the pending frame targets and the decoder are released.
        ((GifDrawable)this.drawable).recycle();
    }
}
