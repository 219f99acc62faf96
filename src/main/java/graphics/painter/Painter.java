package graphics.painter;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import drawscope.CanvasDrawScope;

import geometry.Size;

import node.LayoutNodeDrawScope;




/** Base class for content that draws itself into the draw scope of a {@link LayoutNodeDrawScope}. */
public abstract class Painter {

  /** The intrinsic size of the content, packed into a long. */
  public abstract long intrinsicSize();

  /**
   * 1.0f alpha = no transparency. 0.0f alpha = fully transparent.
   *
   * <p>Subclasses that want to customize the alpha application of this handle can override {@link
   * #applyAlpha}
   */
  public float alpha = 1.0f;

  /** A ColorFilter to apply when drawing the Painter. */
  public ColorFilter colorFilter;

  public abstract void applyColorFilter(ColorFilter colorFilter);

  public abstract void applyAlpha(float alpha);

  /**
   * Draw the content of this painter into the receiver's draw scope.
   *
   * <p>Only called when alpha and both dimensions of the size are positive.
   */
  public abstract void drawContent(LayoutNodeDrawScope receiver);

  public LayoutDirection layoutDirection = LayoutDirection.Ltr;

  public Paint layerPaint;

  /** Draws this painter into the receiver, with the draw area inset to the given size. */
  public final void draw(
      LayoutNodeDrawScope receiver,
      long size,
      float alpha,
      ColorFilter colorFilter) {
    if (this.alpha != alpha) {
      applyAlpha(alpha);
      this.alpha = alpha;
    }

    if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
      applyColorFilter(colorFilter);
      this.colorFilter = colorFilter;
    }

    LayoutDirection layoutDirection = receiver.getLayoutDirection();
    if (this.layoutDirection != layoutDirection) {
      this.layoutDirection = layoutDirection;
    }

    CanvasDrawScope scope = receiver.getCanvasDrawScope();
    float insetRight = Size.width(scope.getSize()) - Size.width(size);
    float insetBottom = Size.height(scope.getSize()) - Size.height(size);
    scope.getDrawContext().getTransform().inset(
        0.0f, 0.0f, insetRight, insetBottom);

    if (alpha > 0.0f) {
      try {
        if (Size.width(size) > 0.0f
            && Size.height(size) > 0.0f) {
          drawContent(receiver);
        }
      } catch (Throwable e) {
        // Undo the inset before passing the failure on
        scope.getDrawContext().getTransform().inset(
            -0.0f, -0.0f, -insetRight, -insetBottom);
        throw e;
      }
    }

    scope.getDrawContext().getTransform().inset(
        -0.0f, -0.0f, -insetRight, -insetBottom);

  }
}
