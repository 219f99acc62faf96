/*
 * Painter that draws the whole of one ImageBitmap into a destination the size of the canvas of the
 * draw scope. The source offset and size are packed longs fixed at construction. Alpha and the
 * color filter arrive through applyAlpha and applyColorFilter and are passed to
 * DrawScope.drawImage in drawContent. equals and hashCode use only the image, offset, size and
 * filter quality.
 */
package graphics.painter;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.jvm.internal.Intrinsics;

import drawscope.DrawScope;

import geometry.Size;

import graphics.FilterQuality;

import unit.IntOffset;
import unit.IntSize;
import unit.IntSizes;

import node.LayoutNodeDrawScope;

import util.Outlines;

/**
 * Painter that draws an image bitmap as its content.
 */
public final class BitmapPainter extends Painter {

  public final ImageBitmap image;
  public final long srcOffset;
  public final long srcSize;
  public final int filterQuality;
  /**
   * These alpha and colorFilter fields hide Painter's fields of the same name; the apply methods
   * write these, while Painter.draw tracks its own copies.
   */
  public float alpha = 1.0f;
  public ColorFilter colorFilter;
  public final long packedSize;

  /**
   * Creates a painter that will draw the whole of the given image.
   *
   * @param image The image to draw.
   */
  public BitmapPainter(ImageBitmap image) {
    this.image = image;
    this.srcOffset = 0L;
    // Packs the width into the upper 32 bits and the height into the lower 32, as the checks below
    // decode them, so a 640x480 image gives (640 << 32) | 480.
    this.srcSize = IntSizeKt.IntSize(
        image.getWidth(), image.getHeight()
    );

    // toString prints 1 as "Low".
    this.filterQuality = 1;
    // Requires a non-negative offset and a size within the image; with offset 0 and the image's
    // own size, only a negative dimension can fail.
    if ((int) (srcOffset >> 32) < 0 || (int) (srcOffset & 0xffffffffL) < 0
        || (int) (srcSize >> 32) < 0 || (int) (srcSize & 0xffffffffL) < 0
        || (int) (srcSize >> 32) > image
            .getWidth()
        || (int) (srcSize & 0xffffffffL) > image
            .getHeight()) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    this.packedSize = srcSize;
  }

  /** A ColorFilter to apply when drawing the Painter. */
  @Override
  public final void applyColorFilter(ColorFilter colorFilter) {
    this.colorFilter = colorFilter;
  }

  @Override
  public final void applyAlpha(float alpha) {
    this.alpha = alpha;
  }

  @Override
  public final long intrinsicSize() {
    return IntSizes.toSize(packedSize);
  }

  @Override
  public final void drawContent(LayoutNodeDrawScope receiver) {
    // Rounds the canvas size to whole pixels, so 100.6 by 50.4 becomes 101 by 50.
    var dstSize = IntSizeKt.IntSize(
        Math.round(Size.width(receiver.getCanvasDrawScope().getSize())),
        Math.round(Size.height(receiver.getCanvasDrawScope().getSize())));
    DrawScope.drawImage(receiver, image, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BitmapPainter)) return false;

    // Alpha and colorFilter are left out, so painters that differ only in those compare equal.
    if (!Intrinsics.areEqual(image, ((BitmapPainter) other).image)) return false;
    if (!IntOffset.equal(
        srcOffset, ((BitmapPainter) other).srcOffset)) return false;
    if (!IntSize.equal(srcSize, ((BitmapPainter) other).srcSize)) return false;
    if (!FilterQuality.equal(filterQuality, ((BitmapPainter) other).filterQuality)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = Outlines.hashStep(
        Outlines.hashStep(image.hashCode() * 31, 31, srcOffset), 31, srcSize);
    return Integer.hashCode(filterQuality) + result;
  }

  @Override
  public String toString() {
    return "BitmapPainter(image="
        + image
        + ", srcOffset="
        + IntOffset.format(srcOffset)
        + ", srcSize="
        + IntSize.format(srcSize)
        + ", filterQuality="
        + (FilterQuality.equal(filterQuality,  0)
        ? "None"
        : FilterQuality.equal(
        filterQuality,  1)
        ? "Low"
        : FilterQuality.equal(filterQuality,  2)
        ? "Medium"
        : FilterQuality.equal(filterQuality,  3)
        ? "High"
        : "Unknown")
        + ')';
  }
}
