package app.overlay

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/** The path of AnimationPopup's shadow bubble (a GenericShape): an oval filling the bounds. */
class ShadowOvalPath(private val kind: Int) : (Path, Size, LayoutDirection) -> Unit {
  override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
    path.addOval(Rect(0f, 0f, size.width, size.height))
  }
}
