/*
 * Runs a queue of DialogChainStep items one at a time, then a finish callback.
 */
package com.altalix.whom.ui.dialog

import app.ui.widget.DialogChainStep

class DialogChain(
    private val interceptors: MutableList<DialogChainStep>,
    private val onFinish: () -> Unit
) {

    // Runs the next pending step, or the finish callback once all steps are done
    fun proceed() {
        if (interceptors.isNotEmpty()) {
            // Each step is removed before it runs and receives this chain, so the sequence
            // advances only when the step calls proceed again. With no steps, the first proceed
            // goes straight to onFinish.
            val interceptor = interceptors.removeAt(0)
            interceptor.run(this)
        } else {
            onFinish()
        }
    }

    class Builder {
        private val interceptors = ArrayList<DialogChainStep>()

        private var onFinishCallback: () -> Unit = {}

        fun addInterceptor(interceptor: DialogChainStep): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun setOnFinish(callback: () -> Unit) {
            onFinishCallback = callback
        }

        fun build(): DialogChain {
            // The builder's own list is handed over, so proceed empties it.
            return DialogChain(interceptors, onFinishCallback)
        }
    }
}
