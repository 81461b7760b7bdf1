/*
 * Provides a surface view that holds a focus rectangle and, whenever its surface size changes,
 * locks the canvas, prints the screen size and focus rectangle to standard output, then posts the
 * canvas back without drawing on it.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class CameraFocus extends SurfaceView {

  private final RectF focusRect;

  public CameraFocus(
      Context context,
      AttributeSet attributeSet
  ) {
    super(context, attributeSet);
    this.focusRect = new RectF();
    getHolder().setFormat(PixelFormat.TRANSPARENT);
    getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(
          SurfaceHolder holder
      ) {
      }

      @Override
      public void surfaceChanged(
          SurfaceHolder holder,
          int format,
          int width,
          int height
      ) {
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = height;
        rect.right = width;
        rect.bottom = 0;

        // The lock and the unlock further down must stay paired, and the canvas goes back
        // untouched, so nothing is painted.
        Canvas canvas = holder.lockCanvas();
        final var message = "OVERLAY FOCUS, SCREEN: width:" + width + " height:" + height + ", " +
            "FOCUS-> LEFt: " + getFocusRect().
            left + " TOP:" + getFocusRect().top + " r:" + getFocusRect().right +
            " b:" + getFocusRect().bottom;
        System.out.println(message);
        holder.unlockCanvasAndPost(canvas);
      }

      @Override
      public void surfaceDestroyed(
          SurfaceHolder holder
      ) {
      }
    });
  }

  /**
   * Returns the same mutable instance on every call, so a caller that edits it changes what the
   * next surface change prints.
   */
  public final RectF getFocusRect() {
    return focusRect;
  }
}
