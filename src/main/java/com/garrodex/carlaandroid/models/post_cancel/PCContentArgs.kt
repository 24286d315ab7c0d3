/*
 * Serializable arguments holding a case id, the id of the answered question and an optional answer
 * value.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

data class PCContentArgs(
        val caseId: Long,
        val answeredQuestionId: String,
        val value: PCParamValue?,
): Serializable
