/*
 * A single-argument function whose behaviour is chosen by id: ids 0 to 21 each have a branch, and
 * any other id runs the default window-insets branch. The receiver and argument captured at
 * construction are cast to whatever types the chosen branch expects, so pairing an id with the
 * wrong objects fails with a ClassCastException at that cast. The branches register session-replay
 * draw listeners, serialize flag requests and event lists as JSON, place layouts, hook transitions
 * and popups, drain closed channels, draw paths and route drag and scroll deltas. Most branches
 * return Unit; lifecycle branches return a disposable object, and the bounds branch returns an
 * animation spec.
 */
package sessionreplay;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

import api.ApiClient;
import api.DateProvider;
import api.EventListType;
import api.FlagsRequestType;
import api.Serializer;

import app.animation.Locals;
import app.animation.MethodReference;
import app.animation.ViewSettings;

import app.session.SessionExecutor;

import capture.DrawListener;
import capture.ViewRecord;

import channels.BufferedChannel;
import channels.ChatSession;
import channels.ClosedToken;

import com.posthog.internal.PostHogFlagsRequest;

import common.DisposeAction;
import common.InteractionOwner;
import common.LayerBlock;

import coroutines.CoroutineScopes;

import delivery.UndeliveredHandlers;

import disposables.EmptyDisposable;

import drawing.DrawFunctions;

import flow.ChatChannel;

import geometry.Offsets;

import graphics.Case2State;
import graphics.Case3State;
import graphics.LayerNode;
import graphics.Path;
import graphics.PathOutline;

import handlers.ErrorCallback;

import input.PointerChange;

import insets.InsetsDispatch;
import insets.ViewCompatSupport;

import interaction.Interaction;
import interaction.InteractionSource;

import arrays.ArrayUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import lambdas.DrawSnapshotAction;

import layout.IntOffsets;

import nodes.ContentDrawScope;
import nodes.NodeLocals;

import overscroll.OverscrollEffect;

import packing.FloatPacking;

import placement.Case0State;
import placement.Placement;

import popup.PopupDisposable;
import popup.PopupLayout;
import popup.PositionProvider;

import runtime.StateValue;
import runtime.TextInputEvent;

import scroll.DragDelta;
import scroll.DragInteraction;
import scroll.DragStopped;
import scroll.DraggableNode;
import scroll.Orientation;
import scroll.ScrollAccumulator;
import scroll.ScrollDefaults;
import scroll.ScrollScope;
import scroll.ScrollableNode;
import scroll.ScrollingLogic;

import shared.BoundsRegistry;
import shared.BoundsTransform;
import shared.ElevationSource;
import shared.TransformHolder;

import specs.DecaySpec;

import state.ScrollTarget;

import tracking.AxisTracker;
import tracking.VelocityTracker;

import transition.AnimationSpecs;
import transition.AnimationState;
import transition.DeferredAnimation;
import transition.Segment;
import transition.SelectEvent;
import transition.SentenceChunker;
import transition.Transition;
import transition.TransitionJob;
import transition.UiEvent;

import units.IntOffsetMath;
import units.PackedSize;
import units.Velocity;

import velocity.VelocityTracking;

import windowinsets.Case7State;
import windowinsets.InsetsListener;

import posthog.PostHogAndroidConfig;
import posthog.PostHogReplayIntegration;

/* Each id selects one of the callbacks bundled into this lambda. */
public final class OneArgumentCallbacks extends Lambda implements Function1 {
    /**
     * Selects the branch run by invoke; values outside 0 to 21 fall through to the default branch.
     */
    public final int id;
    /**
     * Object the chosen branch acts on, cast per branch (integration, client, popup, placeable,
     * transition, channel owner and so on).
     */
    public final Object receiver;
    /**
     * Second captured value, also cast per branch; often the item registered with, or read from,
     * the receiver.
     */
    public final Object argument;

    public OneArgumentCallbacks(Object receiver, int id, Object argument) {
        // Arity one matches Function1.
        super(1);
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Used only by the channel-draining loop of branch 13.
        Object polled;
        // Starts at 0 so that a target size missing from the registry in branch 7 counts as packed
        // size 0.
        long targetSize = 0;
        // Set to 1 in branch 0 only when the decor view's observer exists and is still alive.
        int alive = 0;
        Unit unitValue = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.id) {
            // Builds a DrawListener from the integration's executor, date provider and throttle
            // delay, attaches it to the decor view, and records it per view.
            case 0:
                View view = (View) input;
                PostHogReplayIntegration integration = (PostHogReplayIntegration) receiver;
                lang.Checks.checkNotNull("decorView", view);
                try {
                    SessionExecutor executor = PostHogReplayIntegration.executor;
                    PostHogAndroidConfig config = PostHogReplayIntegration.config(integration);
                    DateProvider dateProvider = PostHogAndroidConfig.dateProvider;
                    long throttleDelayMs = PostHogAndroidConfig.replayOptions.throttleDelayMs;
                    DrawListener drawListener = new DrawListener(view, executor, dateProvider, throttleDelayMs, new DrawSnapshotAction(integration, view, (Window) argument, 4), new MethodReference(0, integration, PostHogReplayIntegration.class, "onDrawCallback", "onDrawCallback()V", 0, 4));
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // ViewTreeObserver throws IllegalStateException when used after it dies, so
                    // the listener is attached only to a live observer.
                    if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                        alive = 1;
                    }
                    if (alive != 0) {
                        ViewTreeObserver currentObserver = view.getViewTreeObserver();
                        if (currentObserver != null) {
                            currentObserver.addOnDrawListener(drawListener);
                        }
                    }
                    // The record is stored even when the observer was dead and no listener was
                    // attached.
                    PostHogReplayIntegration.viewRecords.put(view, new ViewRecord(drawListener));
                } catch (Throwable th) {
                    PostHogReplayIntegration.config(integration).getLogger().log("Session Replay onDecorViewReady failed: " + th + ".");
                }
                return unitValue;
            // Writes the captured flags request to the given stream as UTF-8 JSON using the
            // client's serializer.
            case 1:
                OutputStream out = (OutputStream) input;
                lang.Checks.checkNotNull("it", out);
                Serializer serializer = ((ApiClient) receiver).config.getSerializer();
                // Buffered with 8192 chars; the writer is never closed, so the stream stays open
                // for the caller.
                Writer writer = new BufferedWriter(new OutputStreamWriter(out, Charsets.UTF_8), 8192);
                try {
                    serializer.gson.h((PostHogFlagsRequest) argument, new FlagsRequestType().type, writer);
                    // Flushing is required because the writer is not closed; without it, buffered
                    // JSON would never reach the stream.
                    writer.flush();
                } catch (IOException e) {
                    // invoke cannot declare IOException, so it is rethrown unchecked and
                    // unwrapped.
                    throw sneakyThrow(e);
                }
                return unitValue;
            // Same as branch 1, but serializes the captured event list with the event-list type.
            case 2:
                OutputStream eventsOut = (OutputStream) input;
                lang.Checks.checkNotNull("it", eventsOut);
                Serializer eventsSerializer = ((ApiClient) receiver).config.getSerializer();
                Writer eventsWriter = new BufferedWriter(new OutputStreamWriter(eventsOut, Charsets.UTF_8), 8192);
                try {
                    eventsSerializer.gson.h((ArrayList) argument, new EventListType().type, eventsWriter);
                    eventsWriter.flush();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                return unitValue;
            // Points the popup at the new position provider and re-lays it out before returning
            // its disposable.
            case 3:
                TextInputEvent scope = (TextInputEvent) input;
                PopupLayout popupLayout = (PopupLayout) receiver;
                popupLayout.setPositionProvider((PositionProvider) argument);
                popupLayout.updateLayout();
                return new PopupDisposable();
            // Places the receiver placeable with the layer block taken from the LayerNode.
            case 4:
                Placement placement = (Placement) input;
                Function1 layerBlock = ((LayerNode) argument).layerBlock;
                Placement.placeWithLayer(placement, (Case0State) receiver, layerBlock);
                return unitValue;
            // Same as branch 4, with the layer block read from a Case2State.
            case 5:
                Placement placementScope = (Placement) input;
                LayerBlock stateLayerBlock = ((Case2State) argument).layerBlock;
                Placement.placeWithLayer(placementScope, (Case0State) receiver, stateLayerBlock);
                return unitValue;
            // Places the receiver at its own offset, with an elevation read from state at
            // placement time.
            case 6:
                Placement elevatedPlacement = (Placement) input;
                float elevation = ((ElevationSource) argument).state.floatValue();
                Case0State placeable = (Case0State) receiver;
                // Acts only as a null check on the placement scope.
                elevatedPlacement.getClass();
                long position = IntOffsets.of(0, 0);
                // The scope is prepared for this placeable before placeAt is called.
                Placement.prepare(elevatedPlacement, placeable);
                placeable.placeAt(IntOffsetMath.plus(position, placeable.offset), elevation, null);
                return unitValue;
            // Chooses the bounds-animation spec for a transition segment from the sizes registered
            // for its initial and target states; an absent entry counts as 0.
            case 7:
                Segment segment = (Segment) input;
                BoundsRegistry registry = (BoundsRegistry) receiver;
                StateValue initialState = (StateValue) registry.sizes.get(segment.initialState());
                long initialSize = initialState != null ? ((PackedSize) initialState.getValue()).packed : 0L;
                StateValue targetState = (StateValue) registry.sizes.get(segment.targetState());
                if (targetState != null) {
                    targetSize = ((PackedSize) targetState.getValue()).packed;
                }
                BoundsTransform transform = (BoundsTransform) ((TransformHolder) argument).transform.getValue();
                if (transform != null) {
                    // The transform's factory gets both sizes; for example, initial 0 (missing)
                    // and target packed size S yield factory(0, S).
                    SentenceChunker spec = (SentenceChunker) transform.factory.invoke(new PackedSize(initialSize), new PackedSize(targetSize));
                    if (spec != null) {
                        return spec;
                    }
                }
                // Fallback spring when there is no transform or its factory returns null.
                return AnimationSpecs.spring(0.0f, null, 7);
            // Adds the select event to the UI event's listeners, marks it active, and returns a
            // DisposeAction carrying the same pair.
            case 8:
                TextInputEvent selectScope = (TextInputEvent) input;
                SelectEvent selectEvent = (SelectEvent) argument;
                UiEvent uiEvent = (UiEvent) receiver;
                uiEvent.listeners.add(selectEvent);
                uiEvent.active.setValue(Boolean.TRUE);
                return new DisposeAction(uiEvent, 8, selectEvent);
            case 9:
                TextInputEvent launchScope = (TextInputEvent) input;
                // UNDISPATCHED runs the job on the current thread until its first suspension, so
                // the transition starts before invoke returns.
                CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                Transition transition = (Transition) argument;
                CoroutineScopes.launch((ContextScope) receiver, null, startMode, new TransitionJob(transition, null), 1);
                return new EmptyDisposable(1);
            // Registers the child transition and returns a DisposeAction that holds both
            // transitions.
            case 10:
                TextInputEvent childScope = (TextInputEvent) input;
                Transition child = (Transition) argument;
                ((Transition) receiver).transitions.add(child);
                return new DisposeAction((Transition) receiver, 9, child);
            case 11:
                // Registers nothing here; it only returns a DisposeAction for the deferred
                // animation.
                TextInputEvent deferredScope = (TextInputEvent) input;
                DeferredAnimation deferred = (DeferredAnimation) argument;
                return new DisposeAction((Transition) receiver, 10, deferred);
            // Adds the animation to the transition and returns its DisposeAction.
            case 12:
                TextInputEvent animationScope = (TextInputEvent) input;
                AnimationState animation = (AnimationState) argument;
                ((Transition) receiver).animations.add(animation);
                return new DisposeAction((Transition) receiver, 11, animation);
            // Reports the error, closes the channel with that cause, then passes every leftover
            // buffered element to the undelivered handler.
            case 13:
                Throwable cause = (Throwable) input;
                ((ErrorCallback) receiver).invoke(cause);
                ChatChannel owner = (ChatChannel) argument;
                ((BufferedChannel) owner.delegate).close(cause, false);
                // Hand every element still buffered to the undelivered-element handler.
                do {
                    polled = ((BufferedChannel) owner.delegate).poll();
                    // A ClosedToken marks the end of the buffer and is treated like an empty poll.
                    if (polled instanceof ClosedToken) {
                        polled = null;
                    }
                    if (polled != null) {
                        UndeliveredHandlers.onUndelivered.invoke(polled, cause);
                        // Any non-null value keeps the loop going; for example, two buffered
                        // elements give two handler calls, then the third poll ends the loop.
                        polled = unitValue;
                    } else {
                        polled = null;
                    }
                } while (polled != null);
                return unitValue;
            // Draws the content first and then the outline path over it.
            case 14:
                ContentDrawScope drawScope = (ContentDrawScope) input;
                drawScope.drawContent();
                DrawFunctions.drawPath(drawScope, ((PathOutline) receiver).path, (Case3State) argument, 0.0f, null, 60);
                return unitValue;
            // Same as branch 14, but the receiver is the Path itself.
            case 15:
                ContentDrawScope pathDrawScope = (ContentDrawScope) input;
                pathDrawScope.drawContent();
                DrawFunctions.drawPath(pathDrawScope, (Path) receiver, (Case3State) argument, 0.0f, null, 60);
                return unitValue;
            // The completion cause is ignored; the captured interaction is always offered to the
            // source without suspending.
            case 16:
                Throwable interactionCause = (Throwable) input;
                Interaction interaction = (Interaction) argument;
                ((InteractionSource) receiver).tryEmit(interaction);
                return unitValue;
            // The completion cause is ignored; the drag interaction is emitted on the owner's
            // source.
            case 17:
                Throwable dragCause = (Throwable) input;
                ((InteractionOwner) receiver).source.emit((DragInteraction) argument);
                return unitValue;
            // Feeds the final pointer change to the tracker, computes a fling velocity capped by
            // the view settings, resets the tracker, and sends DragStopped.
            case 18:
                PointerChange change = (PointerChange) input;
                VelocityTracker tracker = (VelocityTracker) receiver;
                VelocityTracking.addPointerChange(tracker, change);
                DraggableNode draggableNode = (DraggableNode) argument;
                float maxVelocity = ((ViewSettings) NodeLocals.currentValueOf(draggableNode, Locals.viewSettings)).maximumFlingVelocity();
                // The same maximum is packed into both axes, so one positive setting caps x and y
                // alike.
                long maximumVelocity = FloatPacking.pack(maxVelocity, maxVelocity);
                // A maximum of zero or less on either axis is rejected with a failure that shows
                // the value.
                if ((Velocity.x(maximumVelocity) > 0.0f) && Velocity.y(maximumVelocity) > 0.0f) {
                    float maxX = Velocity.x(maximumVelocity);
                    AxisTracker xTracker = tracker.xTracker;
                    float velocityX = xTracker.calculateVelocity(maxX);
                    float maxY = Velocity.y(maximumVelocity);
                    AxisTracker yTracker = tracker.yTracker;
                    long velocity = FloatPacking.pack(velocityX, yTracker.calculateVelocity(maxY));
                    // Clearing samples, indexes and lastTime makes the next gesture start with no
                    // history.
                    ArrayUtils.clear(xTracker.samples);
                    xTracker.index = 0;
                    ArrayUtils.clear(yTracker.samples);
                    yTracker.index = 0;
                    tracker.lastTime = 0L;
                    ChatSession channel = draggableNode.channel;
                    // Without a channel the velocity is still computed and the tracker reset, but
                    // nothing is sent.
                    if (channel != null) {
                        DecaySpec decaySpec = ScrollDefaults.spec;
                        // NaN components become 0, so a tracker with too few samples stops with
                        // zero velocity instead of NaN.
                        long stopVelocity = FloatPacking.pack(Float.isNaN(Velocity.x(velocity)) ? 0.0f : Velocity.x(velocity), !Float.isNaN(Velocity.y(velocity)) ? Velocity.y(velocity) : 0.0f);
                        channel.send(new DragStopped(stopVelocity));
                    }
                } else {
                    Checks.fail("maximumVelocity should be a positive value. You specified=" + Velocity.format(maximumVelocity));
                    throw null;
                }
                return unitValue;
            // Turns a drag delta into a scroll amount along the node's axis and passes it to the
            // consumer.
            case 19:
                long delta = ((DragDelta) input).offset;
                ScrollableNode scrollableNode = (ScrollableNode) argument;
                // Reverse direction negates both components; for example, delta (3, 5) on a
                // reversed vertical node yields -5.
                long scaled = Offsets.times(scrollableNode.reverseDirection ? -1.0f : 1.0f, delta);
                Orientation orientation = scrollableNode.orientation;
                DecaySpec scrollDecaySpec = ScrollDefaults.spec;
                float amount = orientation == Orientation.Vertical ? Offsets.y(scaled) : Offsets.x(scaled);
                ((ScrollTarget) receiver).consumer.consume(amount);
                return unitValue;
            // Replaces one component of the drag delta with 0; which copy flag is used depends on
            // the orientation.
            case 20:
                long dragDelta = ((DragDelta) input).offset;
                long axisDelta = ((ScrollingLogic) argument).orientation == Orientation.Horizontal ? Offsets.copy(dragDelta, 0.0f, 1) : Offsets.copy(dragDelta, 0.0f, 2);
                ScrollingLogic logic = ((ScrollScope) receiver).logic;
                // Marks the scroll source before dispatching it.
                logic.source = 1;
                OverscrollEffect overscroll = logic.overscroll;
                // Dispatches directly when there is no overscroll effect or the state cannot
                // scroll either way; otherwise the overscroll effect wraps performScroll.
                if (overscroll == null || !(logic.state.canScrollForward() || logic.state.canScrollBackward())) {
                    ScrollingLogic.dispatchScroll(logic, logic.scope, axisDelta, 1);
                } else {
                    overscroll.applyToScroll(axisDelta, logic.source, logic.performScroll);
                }
                return unitValue;
            // The frame-time input is read and discarded; only the accumulated amount matters.
            case 21:
                ((Number) input).longValue();
                ScrollAccumulator accumulator = (ScrollAccumulator) receiver;
                float pending = accumulator.pending;
                // Reset before invoking, so amounts added during the callback are kept for the
                // next frame; for example, pending 12.5 is delivered and becomes 0.
                accumulator.pending = 0.0f;
                ((Function1) argument).invoke(Float.valueOf(pending));
                return unitValue;
            // Reference-counted insets hookup: only the first attach (count 0) installs the
            // listener, and every call increments the count and returns a DisposeAction for this
            // view.
            default:
                TextInputEvent insetsScope = (TextInputEvent) input;
                View insetsView = (View) argument;
                int attachCount = ((Case7State) receiver).attachCount;
                if (attachCount == 0) {
                    InsetsListener listener = ((Case7State) receiver).listener;
                    Field field = ViewCompatSupport.reflectedField;
                    InsetsDispatch.setApplyListener(insetsView, listener);
                    // Insets are requested now only when the view is already attached to a window.
                    if (insetsView.isAttachedToWindow()) {
                        insetsView.requestApplyInsets();
                    }
                    insetsView.addOnAttachStateChangeListener(listener);
                    ViewCompatSupport.setInsetsCallback(insetsView, listener);
                }
                ((Case7State) receiver).attachCount = attachCount + 1;
                return new DisposeAction((Case7State) receiver, 12, insetsView);
        }
    }

    /* Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception escapes unchanged;
        // the RuntimeException return type lets call sites write throw.
        throw (T) thrown;
    }
}
