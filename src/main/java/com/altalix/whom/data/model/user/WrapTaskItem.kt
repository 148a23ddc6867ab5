/*
 * One task entry built from resource ids for its icon and title plus ready-made text. Only checked
 * and selected can change after construction.
 */
package com.altalix.whom.data.model.user

class WrapTaskItem(
    val taskId: String,
    val iconResId: Int,
    val titleResId: Int,
    val desc: String,
    val countString: String,
    var checked: Boolean,
    var selected: Boolean
) {

    /**
     * None of this class's fields holds these codes directly.
     */
    companion object {
        const val GEMS = 1
        const val MATCH = 2
        const val SPIN = 3
        const val CHAT = 4
        const val VIP = 5
    }
}
