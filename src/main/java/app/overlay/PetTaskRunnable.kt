/*
 * Bundles several unrelated posted tasks in one Runnable. The constructor stores two untyped
 * operands and a kind, and run casts the operands to the types that kind expects, so every caller
 * must pair a kind with matching objects or run throws ClassCastException. The tasks include
 * centering the pet overlay window, scheduling a delayed profile write, draining a serial executor
 * and forwarding results to callbacks, continuations and the back-press dispatcher.
 */
package app.overlay

import activity.BackInvokerObserver
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.res.ResourcesCompat
import com.kawaiipet.app.overlay.PetOverlayService
import coroutines.CancellableContinuationImpl
import coroutines.HandlerContext
import java.util.Random
import profileinstaller.Handler28Impl
import profileinstaller.WriteProfileTask
import room.TransactionExecutor
import ui.AndroidContentCaptureManager
import ui.ViewTranslationHelperMethods
import unidentified.PostedCallback
import unidentified.PostedValue

/** Runnable shared by several posted tasks; [kind] selects which one runs. */
class PetTaskRunnable(
  private val first: Any?,
  private val kind: Int,
  private val second: Any?,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        // Centers the pet view on screen once it has a size; retries later otherwise.
        val view = first as View
        // Before the first layout pass width and height are still 0, so the measured size is used
        // when there is one.
        val width = if (view.width > 0) view.width else view.measuredWidth
        val height = if (view.height > 0) view.height else view.measuredHeight
        val service = second as PetOverlayService
        if (width > 0 && height > 0) {
          val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (service.getSystemService("window") as WindowManager).currentWindowMetrics.bounds.width()
          } else {
            service.resources.displayMetrics.widthPixels
          }
          val screenHeight = service.screenHeight()
          val params = service.petLayoutParams
          // Example: a 1080 px wide screen and a 200 px view give x = 440; a view wider than the
          // screen would give a negative offset, which is clamped to 0.
          params.x = ((screenWidth - width) / 2).coerceAtLeast(0)
          params.y = ((screenHeight - height) / 2).coerceAtLeast(0)
          try {
            // Can throw when the view is no longer attached to the window manager; the failure is
            // only logged and the pet stays where it was.
            service.windowManager.updateViewLayout(view, params)
            service.onPetLayoutChanged()
          } catch (e: Exception) {
            Log.w("PetOverlayService", "center pet on screen", e)
          }
        } else {
          // With no size yet nothing is moved and the centering work is posted again to the view's
          // queue.
          view.post(OverlayRunnable(service, 1))
        }
      }
      1 -> {
        // Posts the profile installer task after 5 to 6 seconds.
        val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          Handler28Impl.createAsync(Looper.getMainLooper())
        } else {
          Handler(Looper.getMainLooper())
        }
        // maxOf(1000, 1) is always 1000, so the draw is 0 to 999; a draw of 250 gives a delay of
        // 5250 ms.
        val nextInt = Random().nextInt(maxOf(1000, 1))
        handler.postDelayed(WriteProfileTask(second as Context, 0), (nextInt + 5000).toLong())
      }
      2 -> {
        // Runs a queued task, then lets the executor start the next one.
        val task = first as Runnable
        val executor = second as TransactionExecutor
        try {
          task.run()
        } finally {
          executor.scheduleNext()
        }
      }
      3 -> (first as PostedCallback).a(second as PostedValue)
      4 -> (first as CancellableContinuationImpl).resumeUndispatched(second as HandlerContext, Unit)
      5 -> {
        val activity = first as ComponentActivity
        val dispatcher = second as OnBackPressedDispatcher
        // The observer is attached to the activity lifecycle rather than registered at once, so
        // the dispatcher is hooked up as that lifecycle advances.
        activity.lifecycle.addObserver(BackInvokerObserver(dispatcher, activity))
      }
      // Every kind other than 0 to 6 is treated as a font callback receiving a typeface.
      6 -> ViewTranslationHelperMethods.doTranslation(first as AndroidContentCaptureManager, second as LongSparseArray<*>)
      else -> (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
    }
  }
}
