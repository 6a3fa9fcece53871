/*
 * Image view that paints a thumbnail bitmap center-cropped to fill its bounds, then lets ImageView
 * draw on top. setThumbBitmap stores the bitmap and invalidates to request a redraw; draw skips
 * the thumbnail while none is set or the view has no size yet.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mobile.bizo.common.Log;

public class GalleryImageView extends ImageView
{
    private Bitmap thumbBitmap;
    private Rect srcRect = new Rect();
    private RectF destRect = new RectF();

    public GalleryImageView( final Context context, final AttributeSet attrs, final int defStyle )
    {
        super(context, attrs, defStyle);
    }

    public GalleryImageView( final Context context, final AttributeSet attrs )
    {
        super(context, attrs);
    }

    public GalleryImageView( final Context context )
    {
        super(context);
    }

    @Override
    public void draw( final Canvas canvas )
    {
        try
        {
            final int width = getWidth();
            final int height = getHeight();

            if ( thumbBitmap != null && width > 0 && height > 0 )
            {
                final int thumbWidth = thumbBitmap.getWidth();
                final int thumbHeight = thumbBitmap.getHeight();

                final float ratioW = ( float ) thumbWidth / ( float ) width;
                final float ratioH = ( float ) thumbHeight / ( float ) height;
                // The smaller ratio gives the largest source area with the view's aspect ratio
                // that fits inside the bitmap. Example: a 200x100 bitmap in a 100x100 view gives
                // ratios 2 and 1, so ratio 1 and a 100x100 source at left 50, top 0.
                final float ratio = Math.min( ratioW, ratioH );

                final int srcWidth = ( int ) ( ratio * width );
                final int srcHeight = ( int ) ( ratio * height );

                final int left = ( thumbWidth - srcWidth ) / 2;
                final int top = ( thumbHeight - srcHeight ) / 2;

                srcRect.set( left, top, left + srcWidth, top + srcHeight );
                destRect.set( 0, 0, width, height );

                canvas.drawBitmap( thumbBitmap, srcRect, destRect, null );
            }

            // Everything ImageView draws, its background included, lands over the thumbnail.
            super.draw(canvas);
        }
        catch ( Exception e )
        {
            Log.e( "GalleryImageView", "Exception while drawing view: " + e.getMessage() );
        }
    }

    public void setThumbBitmap( final Bitmap bitmap )
    {
        thumbBitmap = bitmap;
        this.invalidate();
    }
}
