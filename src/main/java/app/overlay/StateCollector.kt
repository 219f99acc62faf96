/*
 * Implements one FlowCollector whose behaviour depends on an integer kind, with two untyped
 * operands cast inside emit. Different kinds apply pet state to the overlay, animate an offset,
 * filter invalidated table names, drive ripple and thumb press feedback, cut a flow short by
 * predicate, or turn subscriber counts into a start command. Mutable Ref holders passed in as
 * operands carry state between emissions and back to the caller, so one collector instance belongs
 * to one collection. Mismatched kind and operand types fail with ClassCastException at the first
 * emitted value.
 */
@file:Suppress("UNCHECKED_CAST")

package app.overlay

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateMeasurement
import app.pet.HiddenPetState
import app.pet.PetState
import com.kawaiipet.app.overlay.PetOverlayService
import com.kawaiipet.app.ui.AiTriggerActivity
import coroutines.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import material.AndroidRippleIndicationInstance
import material.RippleNode
import material.ThumbNode

/** Flow collector shared by several flows; [kind] selects what is done with each value. */
class StateCollector : FlowCollector<Any?> {
  private val kind: Int
  private val first: Any?
  private val second: Any?

  constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) {
    // Kind 8 turns subscription counts into a single START command; second holds the shared
    // started flag and first the downstream collector.
    kind = 8
    second = started
    first = downstream
  }

  /**
   * General constructor; the caller must supply the operands that the chosen kind casts to.
   */
  constructor(first: Any?, kind: Int, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
    // Kind 7 finds the first match: the predicate is tested on each value and the result holder
    // receives the match.
    kind = 7
    first = predicate
    second = result
  }

  /** Emits [SharingCommand.START] once, as soon as there is a subscriber. */
  suspend fun onSubscriptionCount(count: Int) {
    if (count > 0) {
      val started = second as Ref.BooleanRef
      // The flag is never reset here, so a later drop to zero subscribers and a new subscriber do
      // not emit START again.
      if (!started.element) {
        started.element = true
        (first as FlowCollector<Any?>).emit(SharingCommand.START)
      }
    }
  }

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Shows or hides the pet for the new state and closes the AI trigger when it gets hidden.
        val state = value as PetState
        val service = first as PetOverlayService
        val petView = service.petView
        if (petView != null) {
          // Any state other than HiddenPetState counts as shown.
          val hidden = state is HiddenPetState
          val visibility = if (!hidden) View.VISIBLE else View.GONE
          // Visibility is written only when it differs, to avoid a redundant view update for
          // repeated states.
          if (petView.visibility != visibility) {
            petView.visibility = visibility
          }
          if (!hidden) {
            petView.post(OverlayRunnable(service, 0))
          }
        }
        val hidden = state is HiddenPetState
        val petShown = second as Ref.BooleanRef
        // The flag holds whether the previous state showed the pet, so the AI trigger activity and
        // the panel are closed only on a shown-to-hidden change, not on every hidden state.
        if (petShown.element && hidden) {
          val activity = AiTriggerActivity.instance?.get()
          if (activity != null && !activity.isFinishing) {
            activity.finish()
            // Passing 0, 0 turns off the exit animation of the finished activity.
            activity.overridePendingTransition(0, 0)
          }
          if (service.isPanelOpen) {
            service.closePanel()
          }
        }
        // Updated after the check so the next emission compares against this state.
        petShown.element = !hidden
      }
      1 -> {
        // Animates to the new position when only the height changed, else jumps there.
        val target = value as Offset
        val animatable = first as Animatable<Offset, AnimationVector2D>
        // Example: a move from (10, 100) to (10, 300) animates, while a move from (10, 100) to
        // (50, 100) or to or from an unspecified offset snaps at once.
        if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
          (second as CoroutineScope).launch {
            animatable.animateTo(target)
          }
        } else {
          animatable.snapTo(target)
        }
      }
      2 -> {
        // Passes on the observed tables that were invalidated, if any.
        val invalidated = value as Set<String>
        val tables = second as Array<String>
        // Matching ignores case and keeps the observer's spelling: tables ["User"] and invalidated
        // {"user", "log"} give {"User"}; duplicate entries in the table array collapse into one in
        // the set.
        val matched = buildSet {
          for (table in tables) {
            for (name in invalidated) {
              if (table.equals(name, ignoreCase = true)) {
                add(table)
              }
            }
          }
        }
        // An empty match emits nothing, so downstream sees only changes to observed tables.
        if (matched.isNotEmpty()) {
          (first as FlowCollector<Any?>).emit(matched)
        }
      }
      3 -> {
        // Adds a ripple on press, ends it on release or cancel, and forwards other interactions.
        val interaction = value as Interaction
        val node = first as AndroidRippleIndicationInstance
        if (interaction is PressInteraction.Press) {
          node.addRipple(interaction, second as CoroutineScope)
        } else if (interaction is PressInteraction.Release) {
          // Release and Cancel both remove the ripple belonging to the press that started it.
          node.removeRipple(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
          node.removeRipple(interaction.press)
        } else {
          node.updateStateLayer(interaction, second as CoroutineScope)
        }
      }
      4 -> {
        val interaction = value as Interaction
        val node = first as RippleNode
        if (interaction is PressInteraction) {
          // Press interactions that arrive before the node has a valid size are queued instead of
          // being drawn.
          if (RippleNode.hasValidSize(node)) {
            RippleNode.handlePressInteraction(node, interaction)
          } else {
            RippleNode.pendingInteractions(node).add(interaction)
          }
        } else {
          // Non-press interactions update the state layer whatever the node's size.
          RippleNode.updateStateLayer(node, interaction, second as CoroutineScope)
        }
      }
      5 -> {
        // Counts open presses and updates the node when the pressed state changes.
        val interaction = value as Interaction
        val pressCount = first as Ref.IntRef
        if (interaction is PressInteraction.Press) {
          // Example: two presses and one release leave the count at 1, so the node stays pressed
          // until the second release or cancel.
          pressCount.element++
        } else if (interaction is PressInteraction.Release) {
          pressCount.element--
        } else if (interaction is PressInteraction.Cancel) {
          pressCount.element--
        }
        val pressed = pressCount.element > 0
        val node = second as ThumbNode
        // Measurement is invalidated only when the pressed state flips, not on every interaction.
        if (node.isPressed != pressed) {
          node.isPressed = pressed
          node.invalidateMeasurement()
        }
      }
      6 -> {
        // Passes values on while the predicate holds, then aborts the flow.
        if (!(first as suspend (Any?) -> Boolean)(value)) {
          // The exception carries this collector, and the value that failed the predicate is not
          // emitted.
          throw AbortFlowException(this)
        }
        (second as FlowCollector<Any?>).emit(value)
      }
      7 -> {
        // Stores the first value matching the predicate and aborts the flow.
        if ((first as suspend (Any?) -> Boolean)(value)) {
          (second as Ref.ObjectRef<Any?>).element = value
          // If no value matches, the flow ends normally and the holder keeps whatever value it
          // already had.
          throw AbortFlowException(this)
        }
      }
      // Kind 8 expects numeric subscription counts as values.
      8 -> onSubscriptionCount((value as Number).toInt())
      else -> {
        // Tracks started interactions and publishes whether any is still active.
        val interaction = value as Interaction
        val active = first as ArrayList<Any?>
        if (interaction is FocusInteraction.Focus) {
          active.add(interaction)
        } else if (interaction is FocusInteraction.Unfocus) {
          // An Unfocus removes the Focus it refers to; any other interaction changes nothing in
          // the list but still republishes the flag.
          active.remove(interaction.focus)
        }
        (second as MutableState<Boolean>).value = active.isNotEmpty()
      }
    }
  }
}
