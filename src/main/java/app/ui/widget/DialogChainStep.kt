/*
 * A single step that a DialogChain runs, receiving that chain.
 */
package app.ui.widget

import com.altalix.whom.ui.dialog.DialogChain

interface DialogChainStep {

    fun run(chain: DialogChain)
}
