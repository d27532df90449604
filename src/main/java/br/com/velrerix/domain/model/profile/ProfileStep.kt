/*
 * A profile step whose accessors return its fields unchanged, so callers can treat them as plain
 * reads.
 */
package br.com.velrerix.domain.model.profile

import java.io.Serializable

/**
 * One step of the profile flow: the member field it fills ([key]), its form type and title, and its
 * stored and default values. [nextStepHashId] and [skipStepHashId] name the keys of the steps that
 * follow when it is answered or skipped; [flow] names the flow it belongs to.
 */
data class ProfileStep(
    val key: String,
    val type: String? = null,
    val title: String? = null,
    val value: Any? = null,
    val defaultValue: Any? = null,
    val internationalKey: String? = null,
    val nextStepHashId: String? = null,
    val skipStepHashId: String? = null,
    val flow: String? = null,
    val choices: List<String>? = null,
) : Serializable {
    /**
     * Returns nextStepHashId as it is, null included.
     */
    fun nextKey() = nextStepHashId

    /**
     * Any non-null skipStepHashId, even an empty string, makes the step skippable.
     */
    fun isSkippableStep() = skipStepHashId != null

    /** The key under which earlier steps' answers prefill this one. */
    fun argKey() = key

    fun defaultValue() = defaultValue

    /**
     * Returns flow unchanged, null included.
     */
    fun flowName() = flow
}
