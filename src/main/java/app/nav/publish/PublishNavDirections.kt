/*
 * Collects the NavDirections builders that the publish screen and related pages use. Screens that
 * take model objects are forwarded to GlobalDirections. Screens that take no arguments are
 * ActionOnlyNavDirections with an empty argument set. Chat and publish use the local GotoChat and
 * GotoPublish classes, which build their Bundle each time arguments is read.
 */
package app.nav.publish

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.GlobalDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.user.User
import java.io.Serializable

class PublishNavDirections {
  companion object {
    /**
     * Every parameter has a default, so gotoVoucher() alone passes "", false and null on to
     * GlobalDirections.
     */
    fun gotoVoucher(
      fromWhere: String = "",
      flag: Boolean = false,
      entity: VoucherEntity? = null
    ): NavDirections = GlobalDirections.gotoVoucher(fromWhere,flag,entity)

    /**
     * With all defaults this forwards userId 0, isMe false, a null user and an empty fromWhere.
     */
    fun gotoUser(
      userId: Int = 0,
      isMe: Boolean = false,
      user: User? = null,
      fromWhere: String = ""
    ): NavDirections = GlobalDirections.gotoUser(userId, isMe, user, fromWhere)

    fun gotoAnchorWithSource(
        anchorInfo: AnchorInfo,
        source: String?
    ): NavDirections = GlobalDirections.gotoAnchorWithSource(anchorInfo, source)

    /**
     * Both Tencent builders use action ids from publishFragment. This one and gotoTencentVoiceRtc2
     * differ only in which action id they use.
     */
    fun gotoTencentVoiceRtc(): NavDirections = ActionOnlyNavDirections(R.id.action_publishFragment_to_tencentVoiceRtcFragment)

    fun gotoTencentVoiceRtc2(): NavDirections = ActionOnlyNavDirections(R.id.action_publishFragment_to_tencentVoiceRtcFragment2)

    fun gotoAgoraRtc(): NavDirections = ActionOnlyNavDirections(R.id.destination_agora_rtc)

    fun gotoGame(): NavDirections = ActionOnlyNavDirections(R.id.destination_game)

    fun gotoAgoraVideo(): NavDirections = ActionOnlyNavDirections(R.id.action_publishFragment_to_agoraVideoFragment)

    fun gotoAgoraVoice(): NavDirections = ActionOnlyNavDirections(R.id.destination_agora_voice)

    /**
     * Uses this file's GotoChat, a different type from the one in the anchor directions. Because
     * data class equality checks the class, the two are never equal even with the same id.
     */
    fun gotoChatById(anchorId: String): NavDirections = GotoChat(anchorId)

    fun gotoDiscover(discoverId: String): NavDirections = GlobalDirections.gotoDiscover(discoverId)

    fun gotoNetworkTest(): NavDirections = ActionOnlyNavDirections(R.id.action_publishFragment_to_networkTestFragment)

    fun gotoTopic(): NavDirections = ActionOnlyNavDirections(R.id.action_publishFragment_to_topicFragment)

    fun gotoTopicList(): NavDirections = ActionOnlyNavDirections(R.id.destination_topic_list)

    fun gotoTopicDetail(topic: Topic): NavDirections = GlobalDirections.gotoTopicDetail(topic)

    fun gotoVoiceRtc(): NavDirections = ActionOnlyNavDirections(R.id.destination_voice_rtc)

    /**
     * With no topic, GotoPublish still puts the "topic" key, holding null, when Topic is
     * Parcelable or Serializable.
     */
    fun gotoPublish(topic: Topic? = null): NavDirections = GotoPublish(topic)

    /**
     * Returns the companion, so actions.gotoMyPost() and gotoMyPost() are the same call. The
     * overload below with roomId shares the name.
     */
    val actions get() = this

    /** The live room of [anchorInfo]. */
    fun actions(anchorInfo: AnchorInfo, roomId: String?): NavDirections = GlobalDirections.gotoLiveStream(anchorInfo, roomId)
    fun actionToChat(anchorId: String): NavDirections = GotoChat(anchorId)
    /**
     * Forwards the raw id string as the anchor detail id.
     */
    fun toUser(userId: String): NavDirections = GlobalDirections.gotoAnchorDetail(userId)
    fun actionToVip(): NavDirections = GlobalDirections.gotoVip()
    fun actionToCoinStore(): NavDirections = GlobalDirections.gotoCoinStore()
    /** Publishing is for VIPs: the others get the VIP page, opened on benefit [showIndex]. */
    fun gotoLogin(showIndex: Int): NavDirections = GlobalDirections.gotoVip(showIndex)
    /**
     * This builder and the seven below carry only a global action id and no arguments.
     */
    fun actionToEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_edit_profile)
    fun actionToLuckySpin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_lucky_spin)
    fun actionToFreeCoins(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_free_coins)
    fun actionToVouchers(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_vouchers)
    fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_settings)
    fun actionToFollowing(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_following_message)
    fun actionToVideoHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_call_history)
    fun gotoMyPost(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goto_my_post)
  }

  internal data class GotoChat(
    val anchorId: String
  ) : NavDirections {
    override val actionId = R.id.destination_chat_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("anchorId", this.anchorId)
        return result
      }
  }

  /**
   * The default topic of null lets GotoPublish() be built without arguments.
   */
  internal data class GotoPublish(
    val topic: Topic? =null
  ) : NavDirections {
    override val actionId = R.id.destination_publish

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chosen by Topic's declared class: Parcelable is tried first, then Serializable. If Topic
        // is neither, the Bundle comes back empty with no "topic" key, and no exception is thrown,
        // unlike GotoAnchorCalling.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        return result
      }
  }
}
