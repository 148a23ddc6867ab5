/*
 * Single-method callback interface, usable as a lambda, that receives call invite data.
 */
package app.live.message

import com.altalix.whom.live.CallInviteData

fun interface CallInviteListener {
    fun onCallInvite(data: CallInviteData)
}
