/*
 * Bundles six unrelated three-argument callbacks into one Function3 class and picks which one runs
 * by caseIndex, with receiver and arg as captured values that each branch casts to its own types.
 * Branches 0, 1, 4 and 5 keep values across calls by reading a slot from the second argument. Each
 * replaces the slot's value when it equals the Q.l.a sentinel or a tracked key changed, then
 * stores it back with a0. Branch 2 resolves a typeface for a text range and sets it as a span on
 * the receiver Spannable. Branch 3 records a PostHog survey response, picks the next question from
 * that question's branching rule, and sends a "survey sent" event once the survey completes; the
 * last branch sends an offset built from its second and third arguments into a channel it creates
 * lazily.
 */
package app.survey.ui

import android.graphics.Typeface
import android.text.Spannable
import com.posthog.surveys.PostHogDisplaySurvey
import com.posthog.surveys.PostHogNextSurveyQuestion
import com.posthog.surveys.PostHogSurveyResponse
import com.posthog.surveys.RatingSurveyQuestion
import com.posthog.surveys.SingleSurveyQuestion
import com.posthog.surveys.Survey
import com.posthog.surveys.SurveyQuestionBranching

/**
 * receiver and arg change type with caseIndex, and each branch casts them and the three invoke
 * arguments without checks, so a mismatched combination throws ClassCastException when invoked.
 * Any caseIndex outside 0 to 5 runs the final else branch.
 */
class DispatchLambda(val receiver: Any?, val caseIndex: Int, val arg: Any?) : B3.l(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds an instance that runs branch 1: function becomes receiver, which that branch calls
     * with the lane reader, and initializer becomes arg, which seeds the state created there.
     */
    constructor(initializer: A3.a_2, function: Function1<Any?, Any?>) : this(function, 1, initializer)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val modifier = first as c0.o_2
                val composer = second as Q.p_2
                (third as Number).toInt()
                // Branches 0, 1 and 4 open with composer.Q and call composer.p(false) just before
                // returning, so any new return between the two must keep that pairing.
                composer.Q(-102778667)
                var scopeHolderValue = composer.G()
                val empty = Q.l.a
                // The Q.x_2 wrapper around Q.d_2.A(composer) is built only while the slot still
                // holds the sentinel, so later calls reuse the same wrapper and its h value.
                if (scopeHolderValue == empty) {
                    val coroutineScope = Q.d_2.A(composer)
                    val scopeHolder = Q.x_2(coroutineScope)
                    composer.a0(scopeHolder)
                    scopeHolderValue = scopeHolder
                }
                val scopeValue = (scopeHolderValue as Q.x_2).h
                var stateValue = composer.G()
                // Created once from Q.d_2.L(null, Q.S_2.m) and never rebuilt, since no key is
                // checked for this slot.
                if (stateValue == empty) {
                    stateValue = Q.d_2.L(null, Q.S_2.m)
                    composer.a0(stateValue)
                }
                val derivedState = stateValue as Q.Y_2
                // Recomputed on every call from receiver, unlike the slot values above; its result
                // is one of the keys that decide whether the effect below is rebuilt.
                val derivedStateOfResult = Q.d_2.O(receiver as Function1<Any?, Any?>, composer)
                val key = arg as x.j_2
                val changed = composer.f(key)
                var callbackValue = composer.G()
                // Rebuilt whenever key changes, so the callback passed to Q.d_2.d always refers to
                // the current key.
                if (changed || callbackValue == empty) {
                    callbackValue = A.T_2(derivedState, 10, key)
                    composer.a0(callbackValue)
                }
                Q.d_2.d(key, callbackValue as Function1<Any?, Any?>, composer)
                val modifierCompanion = c0.l.a
                // Uses or instead of ||, so all three checks run on every call and the sequence of
                // composer calls stays the same whichever key changed. A change in any one key,
                // such as a new key alone, rebuilds SyncEffect.
                val effectKeysChanged = composer.h(scopeValue) or composer.f(key) or composer.f(derivedStateOfResult)
                var effectValue = composer.G()
                if (effectKeysChanged || effectValue == empty) {
                    effectValue = SyncEffect(scopeValue, derivedState, key, derivedStateOfResult, null)
                    composer.a0(effectValue)
                }
                val compose = v0.u_2.a(modifierCompanion, key, effectValue as A3.m_2)
                composer.p(false)
                return compose
            }
            1 -> {
                val modifier = first as c0.o_2
                val composer = second as Q.p_2
                (third as Number).toInt()
                composer.Q(759876635)
                var derivedStateValue = composer.G()
                val empty = Q.l.a
                if (derivedStateValue == empty) {
                    // arg is passed to Q.d_2.E only on the first call; a different arg on later
                    // calls has no effect because the slot is already filled.
                    derivedStateValue = Q.d_2.E(arg as A3.a_2)
                    composer.a0(derivedStateValue)
                }
                val derivedState = derivedStateValue as Q.R0_2
                var transitionValue = composer.G()
                // The transition's start colour is taken once from the value derivedState held on
                // first run. Later changes reach it only through effectValue.
                if (transitionValue == empty) {
                    val startValue = (derivedState.value as i0.c_2).a
                    val startColor = i0.c_2(startValue)
                    val endValue = I.E_2.c
                    val endColor = i0.c_2(endValue)
                    val easing = I.E_2.b
                    transitionValue = t.c_2(startColor, easing, endColor, 8)
                    composer.a0(transitionValue)
                }
                val transition = transitionValue as t.c_2
                val unit = Unit
                val transitionChanged = composer.h(transition)
                var effectValue = composer.G()
                // The effect captures derivedState and transition and is rebuilt only when
                // composer.h reports transition changed or the slot is empty.
                if (transitionChanged || effectValue == empty) {
                    effectValue = I.D_2(derivedState, transition, null)
                    composer.a0(effectValue)
                }
                // Unit is passed as the key, so the key itself never differs between calls.
                Q.d_2.e(effectValue as A3.m_2, composer, unit)
                val lane = transition.c
                val laneChanged = composer.f(lane)
                var laneReaderValue = composer.G()
                // Rebuilt whenever transition.c differs, so receiver always gets a reader bound to
                // the current lane.
                if (laneChanged || laneReaderValue == empty) {
                    laneReaderValue = I.B_2(lane, 0)
                    composer.a0(laneReaderValue)
                }
                // receiver's result must be a c0.o_2 or the cast throws; it becomes this branch's
                // return value.
                val invoke = (receiver as Function1<Any?, Any?>).invoke(laneReaderValue as A3.a_2) as c0.o_2
                composer.p(false)
                return invoke
            }
            2 -> {
                val textLayoutInput = first as K0.C_2
                val start = (second as Number).toInt()
                val end = (third as Number).toInt()
                val familyName = textLayoutInput.f
                val fontWeight = textLayoutInput.c
                // Absent attributes fall back to weight P0.k_2.j, style 0 and synthesis 1, so the
                // resolver always receives four non-null values.
                val weightValue = fontWeight ?: P0.k_2.j
                val fontStyle = textLayoutInput.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = textLayoutInput.e_3
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                val textState = (arg as S0.c_2).h
                val fontResolveResult = (textState.l_2 as P0.e_2).b(familyName, weightValue, styleValue, synthesisValue)
                // A result that is not P0.s_2 is combined with the previous textState.q into an
                // A.d0_2 entry. That entry replaces textState.q before its d value is used as the
                // typeface, while a P0.s_2 result gives its typeface from h and leaves textState.q
                // untouched.
                val value = if (fontResolveResult !is P0.s_2) {
                    val cacheEntry = A.d0_2(fontResolveResult, textState.q)
                    textState.q = cacheEntry
                    cacheEntry.d as Typeface
                } else {
                    fontResolveResult.h as Typeface
                }
                val typefaceSpan = N0.b_2(1, value)
                (receiver as Spannable).setSpan(typefaceSpan, start, end, 33)
                return Unit
            }
            3 -> {
                val survey = first as PostHogDisplaySurvey
                val responseIndex = (second as Number).toInt()
                val response = third as PostHogSurveyResponse
                val surveyManager = receiver as W2.c_2
                // The response is dropped unless surveyManager.x holds a survey with the same id;
                // then nothing is stored and null is returned, so callers must accept a null next
                // question.
                if (surveyManager.x == null || survey.id != surveyManager.x!!.id) {
                    val logger = surveyManager.p?.y
                    logger?.a("Received a response event for a non-active survey")
                    return null
                }
                val activeSurvey = arg as Survey
                val questions = activeSurvey.questions
                val surveyQuestion = questions.getOrNull(responseIndex)
                val nextSurveyQuestion: PostHogNextSurveyQuestion
                // Clamped to the last index: with 4 questions, responseIndex 1 gives 2 and
                // responseIndex 3 gives 3. An empty question list gives -1.
                val nextIndex = minOf(responseIndex + 1, questions.size - 1)
                val branching = surveyQuestion?.branching
                // With no branching, and for Next, the survey moves to nextIndex and completes
                // only when the answered question was the last; End keeps responseIndex and always
                // completes.
                nextSurveyQuestion = if (branching == null) {
                    PostHogNextSurveyQuestion(nextIndex, responseIndex == questions.size - 1)
                } else if (branching is SurveyQuestionBranching.End) {
                    PostHogNextSurveyQuestion(responseIndex, true)
                } else if (branching is SurveyQuestionBranching.Next) {
                    PostHogNextSurveyQuestion(nextIndex, responseIndex == questions.size - 1)
                } else if (branching is SurveyQuestionBranching.SpecificQuestion) {
                    // A branch target past the end is capped to the last question. With 4
                    // questions, a target of 9 becomes 3. The survey completes only once the last
                    // question is answered, as in the plain next-question rule.
                    val targetIndex = minOf(branching.index, questions.size - 1)
                    PostHogNextSurveyQuestion(targetIndex, responseIndex == questions.size - 1)
                } else if (branching is SurveyQuestionBranching.ResponseBased) {
                    val responseValues = branching.responseValues
                    // Yields null when the question is missing, the response or question type does
                    // not fit, or no mapped value is found; every such null falls back to the
                    // plain next-question rule at the end of this block.
                    val responseBasedQuestion: PostHogNextSurveyQuestion? = if (surveyQuestion == null) {
                        val logger = surveyManager.p?.y
                        logger?.a("[Surveys] Got response based branching, but missing the actual question.")
                        null
                    } else if (response is PostHogSurveyResponse.SingleChoice) {
                        val numQuestions = questions.size
                        if (surveyQuestion !is SingleSurveyQuestion) {
                            null
                        } else {
                            val selectedChoice = response.selectedChoice
                            val choices = surveyQuestion.choices
                            // A null selection is looked up as an empty string. With choices A, B,
                            // Other, answering B gives index 1, and unlisted text with
                            // hasOpenChoice true gives 2; the index then becomes a string key such
                            // as "1" for responseValues.
                            var choiceIndex = choices?.indexOf(selectedChoice ?: "") ?: -1
                            // An answer outside the listed choices maps to the trailing open choice
                            if (choiceIndex == -1 && surveyQuestion.hasOpenChoice == true) {
                                choiceIndex = (choices?.size ?: 0) - 1
                            }
                            // When choices is null, choiceIndex stays -1 even with an open choice,
                            // because 0 minus 1 is -1, so no key is looked up.
                            val responseValue = if (choiceIndex >= 0) responseValues.get(choiceIndex.toString()) else null
                            if (responseValue != null) {
                                // The destination comes from W2.c_2.i, given the question count
                                // and the stored branch value.
                                W2.c_2.i(numQuestions, responseValue)
                            } else {
                                val logger = surveyManager.p?.y
                                logger?.a("[Surveys] Could not find response index for specific question.")
                                null
                            }
                        }
                    } else if (response is PostHogSurveyResponse.Rating) {
                        val numQuestions = questions.size
                        if (surveyQuestion !is RatingSurveyQuestion) {
                            null
                        } else {
                            val scale = surveyQuestion.scale
                            val rating = response.rating
                            // Maps the rating onto the answer bucket for its scale
                            val bucket: String? = if (scale != null && rating != null) {
                                when (scale) {
                                    3 -> when (rating) {
                                        1 -> "negative"
                                        2 -> "neutral"
                                        3 -> "positive"
                                        else -> null
                                    }
                                    5 -> when (rating) {
                                        in 1..2 -> "negative"
                                        3 -> "neutral"
                                        in 4..5 -> "positive"
                                        else -> null
                                    }
                                    7 -> when (rating) {
                                        in 1..3 -> "negative"
                                        4 -> "neutral"
                                        in 5..7 -> "positive"
                                        else -> null
                                    }
                                    10 -> when (rating) {
                                        in 0..6 -> "detractors"
                                        in 7..8 -> "passives"
                                        in 9..10 -> "promoters"
                                        else -> null
                                    }
                                    else -> null
                                }
                            } else {
                                null
                            }
                            val responseValue = if (bucket != null) responseValues.get(bucket) else null
                            if (responseValue != null) {
                                W2.c_2.i(numQuestions, responseValue)
                            } else {
                                val logger = surveyManager.p?.y
                                logger?.a("[Surveys] Could not get response bucket for rating question.")
                                null
                            }
                        }
                    } else {
                        val logger = surveyManager.p?.y
                        logger?.a("[Surveys] Got response based branching for an unsupported question type.")
                        null
                    }
                    responseBasedQuestion ?: PostHogNextSurveyQuestion(nextIndex, responseIndex == questions.size - 1)
                } else {
                    // All four branching kinds are handled above, so only another subtype reaches
                    // this throw.
                    throw NoWhenBranchMatchedException()
                }
                val outerProperties = surveyManager.v
                // The first answer is stored under $survey_response and later ones under an
                // indexed key; responseIndex 2 gives $survey_response_2. Answering the same index
                // again replaces the earlier response in surveyManager.v.
                val responseKey = if (responseIndex == 0) "\$survey_response" else "\$survey_response_$responseIndex"
                outerProperties[responseKey] = response
                // Set on every accepted response, so it holds only the latest answer's completion
                // result.
                surveyManager.w = nextSurveyQuestion.isSurveyCompleted
                if (surveyManager.w) {
                    val list = activeSurvey.questions
                    // The call only supplies the initial capacity; question texts are then added
                    // in question order.
                    val capacity = m3.o_2.i0(list, 10)
                    val questionTexts = ArrayList<Any?>(capacity)
                    for (element in list) {
                        questionTexts.add(element.question)
                    }
                    val properties = mutableMapOf<String, Any>(Pair("\$survey_questions", questionTexts))
                    // $set carries one entry whose key W2.c_2.c builds from the survey and
                    // "responded", with value true.
                    val setProperties = mapOf(Pair(W2.c_2.c(activeSurvey, "responded"), java.lang.Boolean.TRUE))
                    properties["\$set"] = setProperties
                    val propertiesResponses = surveyManager.v
                    val responsePairs = ArrayList<Pair<String, Any>>()
                    // Every response stored so far is converted with toResponseValue, and those
                    // that convert to null are left out of the event.
                    for ((key, storedResponse) in propertiesResponses.entries) {
                        val pair = (storedResponse as PostHogSurveyResponse).toResponseValue()?.let { value -> Pair(key as String, value) }
                        if (pair != null) {
                            responsePairs.add(pair)
                        }
                    }
                    // In properties + responsePairs.toMap(), response entries win on any duplicate
                    // key. The next question is returned whether or not this event was sent.
                    surveyManager.k("survey sent", activeSurvey, properties + responsePairs.toMap())
                }
                return nextSurveyQuestion
            }
            4 -> {
                val modifier = first as c0.o_2
                val composer = second as Q.p_2
                (third as Number).toInt()
                composer.Q(-353972293)
                // receiver.b runs on every pass, and the u.Y_2 wrapper is replaced only when
                // composer.f reports a change in its result or the slot is empty; otherwise the
                // same wrapper instance is returned.
                val obtain = (receiver as u.V_2).b(arg as x.j_2, composer)
                val obtainedChanged = composer.f(obtain)
                var resultValue = composer.G()
                if (obtainedChanged || resultValue == Q.l.a) {
                    resultValue = u.Y_2(obtain)
                    composer.a0(resultValue)
                }
                val result = resultValue as u.Y_2
                composer.p(false)
                return result
            }
            5 -> {
                val scope = first as y.v_2
                val composer = second as Q.p_2
                // The mask 17 tests bits 0 and 4 of the third argument. The body is skipped, with
                // composer.L() called instead, only when bit 4 is set, bit 0 is clear and
                // composer.x() returns true; so 16 with x() true skips, while 17 or 0 always runs
                // the body.
                if (((third as Number).toInt() and 17) != 16 || !composer.x()) {
                    var builderValue = composer.G()
                    if (builderValue == Q.l.a) {
                        builderValue = v.h_2()
                        composer.a0(builderValue)
                    }
                    val builder = builderValue as v.h_2
                    // The builder is kept across calls, so its a is cleared before receiver fills
                    // it again, and builder.a then works only with what receiver added on this
                    // call.
                    builder.a.clear()
                    (receiver as A.T_2).invoke(builder)
                    builder.a(arg as v.b_2, composer, 0)
                } else {
                    composer.L()
                }
                return Unit
            }
            else -> {
                val down = first as v0.q_2
                val slopTriggerChange = second as v0.q_2
                val postSlopOffset = (third as i0.c_2).a
                val controller = receiver as w.M_2
                // Nothing happens unless controller.x returns true for the first argument.
                if ((controller.x as Function1<Any?, Any?>).invoke(down) as Boolean) {
                    // A is created only while it is still null, and C stops X4.x_2.t from being
                    // called again while C stays true.
                    if (!controller.C) {
                        if (controller.A == null) {
                            controller.A = Z4.k_2.a(Integer.MAX_VALUE, 6, null)
                        }
                        controller.C = true
                        X4.x_2.t(controller.o0(), null, null, w.L(controller, null), 3)
                    }
                    // Runs on every accepted event, not just the one that set C.
                    Z.i.c(arg as w0.c_2, down)
                    // The emitted offset combines the slop trigger change's position (c) with
                    // postSlopOffset.
                    val dragStartedOffset = i0.c_2.g(slopTriggerChange.c, postSlopOffset)
                    val channel = controller.A
                    if (channel != null) {
                        // Sent on every accepted event, including the one that first created the
                        // channel.
                        channel.g(w.t_2(dragStartedOffset))
                    }
                }
                return Unit
            }
        }
    }
}
