package app.overlay

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that forwards drag gestures on the pet to the given callbacks. */
class PetDragInput(
  private val onDragStart: () -> Unit,
  private val onDragEnd: () -> Unit,
  private val onDrag: (Float, Float) -> Unit,
) {
  /** The pointerInput block that runs [invoke]. */
  val block: suspend PointerInputScope.() -> Unit = { invoke(this) }

  suspend fun invoke(scope: PointerInputScope) {
    // Each drag change is consumed before it is forwarded, so other pointer handlers treat it as
    // already handled and do not act on it too.
    scope.detectDragGestures(
      onDragStart = { onDragStart() },
      onDragEnd = { onDragEnd() },
      // A cancelled drag ends the same way as a finished one.
      onDragCancel = { onDragEnd() },
      onDrag = { change, dragAmount ->
        change.consume()
        onDrag(dragAmount.x, dragAmount.y)
      },
    )
  }
}
