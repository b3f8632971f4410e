/*
 * A TextureView that, once given an aspect ratio, measures itself to the largest size of that
 * ratio that fits the space its parent offers. With no ratio set, it takes the full offered space.
 */
package com.valtanix.farmitra.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public final class AutoFitTextureView extends TextureView {
   private int ratioWidth;
   private int ratioHeight;

   public AutoFitTextureView(Context context) {
      this(context, null, 0);
   }

   public AutoFitTextureView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   /**
    * Zero for either side clears the ratio. requestLayout triggers a new onMeasure pass with the
    * new values.
    */
   public final void setAspectRatio(int width, int height) {
      if (width < 0 || height < 0) {
         throw new IllegalArgumentException("Size cannot be negative.");
      } else {
         this.ratioWidth = width;
         this.ratioHeight = height;
         this.requestLayout();
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      if (this.ratioWidth != 0 && this.ratioHeight != 0) {
         // Example with a 4:3 ratio: in 1080x1920, 1080 < 1920*4/3 = 2560, so the width is kept
         // and the height becomes 810. In 1080x600, 1080 >= 800, so the view measures 800x600.
         // Integer division truncates.
         if (width < height * this.ratioWidth / this.ratioHeight) {
            this.setMeasuredDimension(width, width * this.ratioHeight / this.ratioWidth);
         } else {
            this.setMeasuredDimension(height * this.ratioWidth / this.ratioHeight, height);
         }
      } else {
         this.setMeasuredDimension(width, height);
      }

   }
}
