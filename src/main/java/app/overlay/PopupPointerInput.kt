package app.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * AnimationPopup's tap handler, the pointerInput block of the pet: a double tap calls onDoubleTap,
 * a single tap calls onTap. The callbacks come typed under the name map's names, so they are taken
 * untyped.
 */
class PopupPointerInput(onDoubleTap: Any, onTap: Any, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
  Function2<PointerInputScope, Continuation<Unit>, Any?> {
  @Suppress("UNCHECKED_CAST")
  private val doubleTap = onDoubleTap as () -> Any?
  @Suppress("UNCHECKED_CAST")
  private val tap = onTap as () -> Any?

  private val block: suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onDoubleTap = { doubleTap() }, onTap = { tap() })
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
    (block as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
