/*
 * Builds the navigation command for the drawSignature action, pairing R.id.drawSignature with a
 * Bundle that carries only caseNumber. The private constructor leaves the companion's
 * drawSignature() as the only way to obtain one.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class DocumentSignFragmentDirections private constructor() {
    private data class DrawSignature(
        val caseNumber: Long,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.drawSignature

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("caseNumber", this.caseNumber)
                return result
            }
    }

    companion object {
        fun drawSignature(caseNumber: Long): NavDirections = DrawSignature(caseNumber)
    }
}
