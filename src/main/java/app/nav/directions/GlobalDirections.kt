/*
 * Builds the navigation requests for app-wide actions: each nested class pairs one action id from
 * R.id with the arguments that action carries, and the companion's factory functions are how
 * callers create them, with many alias names leading to the same few classes. A caller gets a
 * NavDirections from the companion and hands it to a navigation controller, which reads actionId
 * and then arguments. Every arguments getter builds a fresh Bundle from the constructor values on
 * each read. Object-typed values are stored as Parcelable or Serializable, depending on which
 * interface the declared class implements. All constructor fields are val, and equals and hashCode
 * compare field by field, so two requests built from equal values are interchangeable.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.VirtualVideoEntity
import com.altalix.whom.data.entity.VoucherEntity
import com.altalix.whom.data.model.anchor.AnchorInfo
import com.altalix.whom.data.model.discover.Topic
import com.altalix.whom.data.model.user.User
import com.altalix.whom.live.CallInviteData
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the companion factories and the direction classes, so
 * callers write GlobalDirections.gotoX(...) without creating an instance.
 */
class GlobalDirections {
    companion object {
        /**
         * Base route to the anchor detail page; the overload below and several aliases all end
         * here, so this is the one place that picks the action and its single anchorId argument.
         */
        fun gotoAnchorDetail(anchorId: String): NavDirections = GotoAnchorDetailDirections(anchorId)
        /**
         * Only userId from the AnchorInfo is carried; the rest of the object is not put in the
         * Bundle, so the detail page gets just the id.
         */
        fun gotoAnchorDetail(anchorInfo: AnchorInfo): NavDirections = gotoAnchorDetail(anchorInfo.userId)
        fun gotoCalling(anchorInfo: AnchorInfo): NavDirections = GotoCallingDirections(anchorInfo)
        /**
         * With the default, the Bundle gets isAutoAnswer=false; the flag is stored as a plain
         * boolean next to the anchorInfo object.
         */
        fun gotoAIBCall(anchorInfo: AnchorInfo, isAutoAnswer: Boolean = false): NavDirections =
            GotoAIBCallDirections(anchorInfo, isAutoAnswer)

        /**
         * Takes callInviteData first and anchorInfo last, the reverse of gotoNormalCall; the
         * parameter types differ, so a swapped call does not compile.
         */
        fun goVideoChat(
            callInviteData: CallInviteData,
            callType: Int,
            anchorInfo: AnchorInfo,
        ): NavDirections = GoVideoChatDirections(callInviteData, callType, anchorInfo)

        /**
         * Same shape as gotoAIBCall, but carries a VirtualVideoEntity under the key fakeVideo
         * instead of an AnchorInfo.
         */
        fun gotoAIACall(fakeVideo: VirtualVideoEntity, isAutoAnswer: Boolean = false): NavDirections =
            GotoAIACallDirections(fakeVideo, isAutoAnswer)

        /**
         * dataJson and userInfo may be null; both are still written to the Bundle, so their keys
         * are present with null values.
         */
        fun gotoMedia(position: Int, dataJson: String?, userInfo: User?): NavDirections =
            GotoMediaDirections(position, dataJson, userInfo)

        fun gotoComment(discoverId: String): NavDirections = GotoCommentDirections(discoverId)
        /** The page counts the comments itself, so [commentNum] is not passed on. */
        fun gotoComment(discoverId: String, commentNum: Int): NavDirections = gotoComment(discoverId)
        /**
         * All three parameters have defaults, so gotoCoinStore() alone opens the store with an
         * empty fromWhere, isRobot false and no voucher.
         */
        fun gotoCoinStore(fromWhere: String = "", isRobot: Boolean = false, voucher: VoucherEntity? = null): NavDirections =
            GotoCoinStoreDirections(fromWhere, isRobot,voucher)

        /**
         * Unlike the other call routes it needs both the anchor and the invite data; isAutoAnswer
         * comes last and defaults to false.
         */
        fun gotoNormalCall(anchorInfo: AnchorInfo, callInviteData: CallInviteData,isAutoAnswer: Boolean = false): NavDirections =
            GotoNormalCallDirections(anchorInfo, callInviteData,isAutoAnswer)
        fun gotoTopic(topic: Topic): NavDirections = GotoTopicDirections(topic)

        /**
         * roomId defaults to null and is stored with putString either way, so a lookup of roomId
         * on the Bundle returns null when none was given.
         */
        fun gotoLiveStream(anchorInfo: AnchorInfo, roomId:String? = null): NavDirections = GoLiveStreamDirections(anchorInfo,roomId)

        /**
         * iabSkuEntityJson is passed as a String and goes through putString; only the voucher
         * needs the Parcelable or Serializable check.
         */
        fun gotoPayChannel(iabSkuEntityJson:String, voucher: VoucherEntity?): NavDirections = GotoPayChannelDirections(iabSkuEntityJson,voucher)
        fun gotoBrowser(url: String,title: String): NavDirections = GotoBrowserDirections(url,title)
        /**
         * All four parameters default, which lets the aliases below fill in only the ones they
         * need, as gotoSubscription does with fromWhere alone.
         */
        fun gotoVip(showIndex:Int = 0,isRobot: Boolean = false,user:User? = null,fromWhere:String = ""): NavDirections = GotoVipDirections(showIndex,isRobot,user,fromWhere)

        /**
         * Both arguments are required here; the aliases toMoment and actionToMomentDetail supply 0
         * when the caller leaves out the second one.
         */
        fun gotoMomentDetail(momentId: String, position: Int): NavDirections = GotoMomentDetailDirections(momentId, position)

        // The same actions under the names that other screens and direction classes use.
        fun toAnchor(anchorId: String): NavDirections = gotoAnchorDetail(anchorId)
        fun actionToAnchor(anchorId: String): NavDirections = gotoAnchorDetail(anchorId)
        /**
         * source is accepted but not put in the Bundle; only anchorInfo.userId reaches the detail
         * page, exactly as in gotoAnchorDetail(AnchorInfo).
         */
        fun gotoAnchorWithSource(anchorInfo: AnchorInfo, source: String?): NavDirections = gotoAnchorDetail(anchorInfo.userId)
        /** A user's videos are on their detail page. */
        fun gotoVideo(userId: String): NavDirections = gotoAnchorDetail(userId)
        fun toTopic(topic: Topic): NavDirections = gotoTopic(topic)
        fun gotoTopicDetail(topic: Topic): NavDirections = gotoTopic(topic)
        /**
         * The second parameter is named type but is passed on as position, so toMoment(id, 2) and
         * gotoMomentDetail(id, 2) build equal directions.
         */
        fun toMoment(momentId: String, type: Int = 0): NavDirections = gotoMomentDetail(momentId, type)
        fun actionToMomentDetail(momentId: String, position: Int = 0): NavDirections = gotoMomentDetail(momentId, position)
        /** A moment ("discover") opens on its page with the comments. */
        fun gotoDiscover(discoverId: String): NavDirections = gotoComment(discoverId)
        /**
         * These discover aliases all reduce to gotoComment(discoverId), so directions built
         * through any of them are equal whenever the ids match.
         */
        fun toDiscover(discoverId: String): NavDirections = gotoComment(discoverId)
        fun actionToDiscover(discoverId: String): NavDirections = gotoComment(discoverId)
        fun toDiscoverAnchor(discoverId: String): NavDirections = gotoComment(discoverId)
        /** The media viewer, opened on item [index] of the media list [mode] (JSON). */
        fun toProfile(index: Int, mode: String?, user: User?): NavDirections = gotoMedia(index, mode, user)
        /**
         * Parameter names differ from gotoMedia but the order maps one to one: curIndex to
         * position, jsonList to dataJson, anchor to userInfo.
         */
        fun toMediaInfoFragment(curIndex: Int, jsonList: String?, anchor: User?): NavDirections = gotoMedia(curIndex, jsonList, anchor)
        /** The VIP page, opened on benefit [index]. */
        fun toMatchList(index: Int = 0, fromMatch: Boolean = false, user: User? = null, fromWhere: String = ""): NavDirections =
            gotoVip(index, fromMatch, user, fromWhere)
        /**
         * Like toMatchList and gotoUser, this maps its parameters by position onto gotoVip: type
         * becomes showIndex and isSelfUser becomes isRobot, so the Bundle keys are showIndex and
         * isRobot whatever names the caller used.
         */
        fun userDirections(type: Int = 0, isSelfUser: Boolean = false, user: User? = null, fromWhere: String = ""): NavDirections =
            gotoVip(type, isSelfUser, user, fromWhere)
        /**
         * userId is an Int here and lands in showIndex, not in any user-id key; the user object,
         * if given, goes under the key user.
         */
        fun gotoUser(userId: Int = 0, isMe: Boolean = false, user: User? = null, fromWhere: String = ""): NavDirections =
            gotoVip(userId, isMe, user, fromWhere)
        /**
         * Uses a named argument so only fromWhere changes; showIndex 0, isRobot false and user
         * null come from gotoVip's defaults.
         */
        fun gotoSubscription(): NavDirections = gotoVip(fromWhere = "DeepLink")
        /** The coin store, with a voucher to spend. */
        fun voucherDirections(fromWhere: String = "", isRobot: Boolean = false, voucher: VoucherEntity? = null): NavDirections =
            gotoCoinStore(fromWhere, isRobot, voucher)
        /**
         * Both voucher aliases pass their arguments straight to gotoCoinStore with the same
         * defaults, so gotoVoucher() and gotoCoinStore() are equal.
         */
        fun gotoVoucher(fromWhere: String = "", isRobot: Boolean = false, voucher: VoucherEntity? = null): NavDirections =
            gotoCoinStore(fromWhere, isRobot, voucher)
        /**
         * Passes "DeepLink" positionally as fromWhere, the first parameter; isRobot and voucher
         * take their defaults.
         */
        fun gotoRechargePage(): NavDirections = gotoCoinStore("DeepLink")

    }

    /**
     * Request for the pay-channel page, carrying the item as a String plus an optional voucher.
     */
    class GotoPayChannelDirections(val iabSkuEntityJson: String, val voucher: VoucherEntity?) : NavDirections {
        /**
         * Unlike the other classes, actionId is a getter rather than a stored value; it returns
         * the same resource id on every read, so callers see no difference.
         */
        override val actionId: Int get() = R.id.action_global_goto_pay_channel

        /**
         * Builds a new Bundle on every read, so adding or removing keys in a returned Bundle does
         * not change later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("iabSkuEntityJson", this.iabSkuEntityJson)
            // The check is on the declared class VoucherEntity, not on the runtime value, so the
            // same branch is taken for every instance, null included; the nullable cast lets null
            // through and the key is stored with a null value.
            if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                result.putParcelable("voucher", this.voucher as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                result.putSerializable("voucher", this.voucher as Serializable?)
            } else {
                // Reached only if VoucherEntity implements neither interface; the error then
                // surfaces when arguments is read, not when the object is built.
                throw UnsupportedOperationException(VoucherEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Field-by-field equality: two requests are equal only when both the string and the
         * voucher compare equal under their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Also handles null: null?.javaClass is null, which differs from javaClass, so
            // equals(null) returns false here.
            if (other?.javaClass != javaClass) {
                return false
            }
            // Smart cast after the class check; it cannot fail because the classes were just shown
            // to match.
            other as GotoPayChannelDirections
            if (iabSkuEntityJson != other.iabSkuEntityJson) {
                return false
            }
            if (voucher != other.voucher) {
                return false
            }
            return true
        }

        /**
         * 31-multiplier combination over the same fields equals compares; a null voucher adds 0.
         * Example: iabSkuEntityJson "a" (hash 97) and a null voucher give 31 * 97 + 0 = 3007.
         */
        override fun hashCode(): Int {
            var result = iabSkuEntityJson.hashCode()
            result = 31 * result + (voucher?.hashCode() ?: 0)
            return result
        }

        /**
         * The text starts with GlobalActionGotoPayChannel, not the class name, so a log search for
         * the class name will not find it; the other classes follow the same pattern.
         */
        override fun toString() = "GlobalActionGotoPayChannel(iabSkuEntityJson=${this.iabSkuEntityJson}," +
                    " voucher=${this.voucher})"
    }

    /**
     * Request for the calling page; its only argument is the non-null anchor object.
     */
    class GotoCallingDirections(
        val anchorInfo: AnchorInfo,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_calling

        /**
         * anchorInfo is non-null, so the casts are to non-null Parcelable or Serializable; the
         * else branch throws only if AnchorInfo implements neither.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putParcelable("anchorInfo", anchorInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putSerializable("anchorInfo", anchorInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoCallingDirections
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            return true
        }

        /**
         * Returns anchorInfo's own hash with no mixing, since equals compares that one field only.
         */
        override fun hashCode(): Int = anchorInfo.hashCode()

        override fun toString() = "GlobalActionGotoCalling(anchorInfo=$anchorInfo)"
    }

    /**
     * Request for a topic page, carrying the whole Topic object under the key topic rather than an
     * id.
     */
    class GotoTopicDirections(
        val topic: Topic,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_topic

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    putParcelable("topic", topic as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    putSerializable("topic", topic as Serializable)
                } else {
                    throw UnsupportedOperationException(Topic::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoTopicDirections
            if (topic != other.topic) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = topic.hashCode()

        override fun toString() = "GlobalActionGotoTopic(topic=$topic)"
    }


    /**
     * Request for the normal call page; the anchor, the invite data and the auto-answer flag are
     * all required at construction.
     */
    class GotoNormalCallDirections(
        val anchorInfo: AnchorInfo,
        val callInviteData: CallInviteData,
        val isAutoAnswer:Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_normal_call

        /**
         * The two object checks run in order, anchorInfo first; if AnchorInfo fails its check, the
         * exception is thrown before callInviteData is looked at.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putParcelable("anchorInfo", anchorInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putSerializable("anchorInfo", anchorInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    putParcelable("callInviteData", callInviteData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    putSerializable("callInviteData", callInviteData as Serializable)
                } else {
                    throw UnsupportedOperationException(CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Booleans go in directly with putBoolean; primitives need no interface check.
                putBoolean("isAutoAnswer",isAutoAnswer)

            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoNormalCallDirections
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            if (callInviteData != other.callInviteData) {
                return false
            }
            // The boolean is compared last and returned directly, which ends the chain the same
            // way as the if-return-false steps above.
            return isAutoAnswer == other.isAutoAnswer
        }

        /**
         * Booleans add 1 for true and 0 for false. Example: anchor hash A, invite hash C and
         * auto-answer true give 31 * (31 * A + C) + 1.
         */
        override fun hashCode(): Int {
            var result = anchorInfo.hashCode()
            result = 31 * result + callInviteData.hashCode()
            result = 31 * result + (if (isAutoAnswer) 1 else 0)
            return result
        }

        override fun toString() = "GlobalActionGotoNormalCall(anchorInfo=$anchorInfo, callInviteData=$callInviteData," +
                " isAutoAnswer=$isAutoAnswer)"
    }


    /**
     * Request for the coin store; every field has a default, so GotoCoinStoreDirections() is valid
     * on its own.
     */
    class GotoCoinStoreDirections(
        val fromWhere: String = "", val isRobot: Boolean = false, val voucher: VoucherEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_coin_store

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("fromWhere", fromWhere)
                putBoolean("isRobot",isRobot)
                // This check has no else branch: if VoucherEntity implemented neither interface,
                // the Bundle would hold only fromWhere and isRobot, and no exception would be
                // thrown, unlike GotoPayChannelDirections.
                if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                    putParcelable("voucher", voucher as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                    putSerializable("voucher", voucher as Serializable?)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoCoinStoreDirections
            if (fromWhere != other.fromWhere) {
                return false
            }
            if (isRobot != other.isRobot) {
                return false
            }
            if (voucher != other.voucher) {
                return false
            }
            return true
        }

        /**
         * Example: fromWhere "a" (97), isRobot true and voucher null give 97, then 31 * 97 + 1 =
         * 3008, then 31 * 3008 + 0 = 93248.
         */
        override fun hashCode(): Int {
            var result = fromWhere.hashCode()
            result = 31 * result + (if (isRobot) 1 else 0)
            result = 31 * result + (voucher?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "GlobalActionGotoCoinStore(fromWhere=$fromWhere, isRobot=$isRobot, voucher=$voucher)"
    }



    /**
     * Request for the VIP page; the companion's VIP aliases all create this class, so its four
     * keys are what every one of them sends.
     */
    class GotoVipDirections(
        val showIndex: Int = 0,val isRobot: Boolean = false, val user: User? = null, val fromWhere: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_vip

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("showIndex", showIndex)
                putBoolean("isRobot", isRobot)
                // user may be null and is then stored as a null value. As in the coin store, the
                // check has no else branch, so no exception is thrown if User implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    putParcelable("user", user as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    putSerializable("user", user as Serializable?)
                }
                putString("fromWhere", fromWhere)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoVipDirections
            if (showIndex != other.showIndex) {
                return false
            }
            if (isRobot != other.isRobot) {
                return false
            }
            if (user != other.user) {
                return false
            }
            if (fromWhere != other.fromWhere) {
                return false
            }
            return true
        }

        /**
         * Starts from showIndex itself. Example: showIndex 2, isRobot true, user null and
         * fromWhere "a" (97) give 2, then 63, then 1953, then 31 * 1953 + 97 = 60640.
         */
        override fun hashCode(): Int {
            var result = showIndex
            result = 31 * result + (if (isRobot) 1 else 0)
            result = 31 * result + (user?.hashCode() ?: 0)
            result = 31 * result + fromWhere.hashCode()
            return result
        }

        override fun toString() = "GlobalActionGotoVip(showIndex=$showIndex, isRobot=$isRobot, user=$user," +
                " fromWhere=$fromWhere)"
    }




    /**
     * Request for the live stream page; the anchor is required and the room id may be null.
     */
    class GoLiveStreamDirections(
        val anchorInfo: AnchorInfo,
        val roomId:String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_go_live_stream

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putParcelable("anchorInfo", anchorInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putSerializable("anchorInfo", anchorInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // roomId is stored after anchorInfo and only if the anchorInfo check passed, since
                // a throw above leaves the apply block.
                putString("roomId",roomId)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GoLiveStreamDirections
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            if (roomId != other.roomId) {
                return false
            }
            return true
        }

        /**
         * Example: anchorInfo hash A and a null roomId give 31 * A; a non-null roomId adds its
         * string hash.
         */
        override fun hashCode(): Int {
            var result = anchorInfo.hashCode()
            result = 31 * result + (roomId?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "GlobalActionGoLiveStream(anchorInfo=$anchorInfo, roomId=$roomId)"
    }

    /**
     * Request for the anchor detail page by id alone; every anchor-detail factory in the companion
     * ends up here.
     */
    class GotoAnchorDetailDirections(
        val anchorId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_anchor_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                // The only argument is a String, so no interface check is needed and this getter
                // never throws.
                putString("anchorId", anchorId)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoAnchorDetailDirections
            if (anchorId != other.anchorId) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = anchorId.hashCode()

        override fun toString() = "GlobalActionGotoAnchorDetail(anchorId=$anchorId)"
    }

    /**
     * Request for the page behind action_global_goto_ai_b_call; the anchor and the auto-answer
     * flag are both required.
     */
    class GotoAIBCallDirections(
        val anchorInfo: AnchorInfo, val isAutoAnswer :Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_ai_b_call

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putParcelable("anchorInfo", anchorInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putSerializable("anchorInfo", anchorInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("isAutoAnswer", isAutoAnswer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoAIBCallDirections
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            return isAutoAnswer == other.isAutoAnswer
        }

        /**
         * Example: anchorInfo hash A gives 31 * A when isAutoAnswer is false and 31 * A + 1 when
         * it is true, so the two flag values hash differently.
         */
        override fun hashCode(): Int {
            var result = anchorInfo.hashCode()
            result = 31 * result + (if (isAutoAnswer) 1 else 0)
            return result
        }

        override fun toString() = "GlobalActionGotoAIBCall(anchorInfo=$anchorInfo, isAutoAnswer=$isAutoAnswer)"
    }

    /**
     * Request for the video chat page, with invite data, an integer call type and the anchor.
     */
    class GoVideoChatDirections(
        val callInviteData: CallInviteData,
        val callType: Int,
        val anchorInfo: AnchorInfo,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_go_video_chat

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    putParcelable("callInviteData", callInviteData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
                    putSerializable("callInviteData", callInviteData as Serializable)
                } else {
                    throw UnsupportedOperationException(CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // callType is stored between the two object checks; if CallInviteData fails its
                // check, neither callType nor anchorInfo is written, because the throw leaves the
                // block.
                putInt("callType", callType)
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putParcelable("anchorInfo", anchorInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    putSerializable("anchorInfo", anchorInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GoVideoChatDirections
            if (callInviteData != other.callInviteData) {
                return false
            }
            if (callType != other.callType) {
                return false
            }
            if (anchorInfo != other.anchorInfo) {
                return false
            }
            return true
        }

        /**
         * callType is added as its raw value. Example: invite hash C, callType 2 and anchor hash A
         * give 31 * (31 * C + 2) + A.
         */
        override fun hashCode(): Int {
            var result = callInviteData.hashCode()
            result = 31 * result + callType
            result = 31 * result + anchorInfo.hashCode()
            return result
        }

        override fun toString() = "GlobalActionGoVideoChat(callInviteData=$callInviteData, callType=$callType," +
                " anchorInfo=$anchorInfo)"
    }

    /**
     * Request for the page behind action_global_goto_ai_a_call; it carries a VirtualVideoEntity
     * under the key fakeVideo rather than an anchor.
     */
    class GotoAIACallDirections(
        val fakeVideo: VirtualVideoEntity, val isAutoAnswer :Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_ai_a_call

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                    putParcelable("fakeVideo", fakeVideo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                    putSerializable("fakeVideo", fakeVideo as Serializable)
                } else {
                    throw UnsupportedOperationException(VirtualVideoEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                putBoolean("isAutoAnswer", isAutoAnswer)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoAIACallDirections
            if (fakeVideo != other.fakeVideo) {
                return false
            }
            return isAutoAnswer == other.isAutoAnswer
        }

        override fun hashCode(): Int {
            var result = fakeVideo.hashCode()
            result = 31 * result + (if (isAutoAnswer) 1 else 0)
            return result
        }

        override fun toString() = "GlobalActionGotoAIACall(fakeVideo=$fakeVideo, isAutoAnswer=$isAutoAnswer)"
    }

    /**
     * Request for the media viewer; position is required, while the JSON list and the user may be
     * null.
     */
    class GotoMediaDirections(
        val position: Int, val dataJson: String?, val userInfo: User?
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_media

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("dataJson", dataJson)
                // Unlike the VIP and coin-store classes, this check ends in a throw, so reading
                // arguments fails if User implements neither interface, even when userInfo is
                // null.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    putParcelable("userInfo", userInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    putSerializable("userInfo", userInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoMediaDirections
            if (position != other.position) {
                return false
            }
            if (dataJson != other.dataJson) {
                return false
            }
            if (userInfo != other.userInfo) {
                return false
            }
            return true
        }

        /**
         * Null fields add 0. Example: position 1 with dataJson and userInfo both null gives 1,
         * then 31, then 961.
         */
        override fun hashCode(): Int {
            var result = position
            result = 31 * result + (dataJson?.hashCode() ?: 0)
            result = 31 * result + (userInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "GlobalActionGotoMedia(position=$position, dataJson=$dataJson, userInfo=$userInfo)"
    }

    /**
     * Request for the comment page, keyed by discoverId; the discover and comment aliases in the
     * companion all build this class.
     */
    class GotoCommentDirections(
        val discoverId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_comment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("discoverId", discoverId)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoCommentDirections
            if (discoverId != other.discoverId) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = discoverId.hashCode()

        override fun toString() = "GlobalActionGotoComment(discoverId=$discoverId)"
    }

    /**
     * Request for the in-app browser page; url and title are both non-null strings, stored with
     * putString.
     */
    class GotoBrowserDirections(val url:String,val title: String): NavDirections {
        override val actionId: Int = R.id.action_global_goto_browser
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoBrowserDirections
            if (url != other.url) {
                return false
            }
            if (title != other.title) {
                return false
            }
            return true
        }

        /**
         * Example: url "a" (97) and title "b" (98) give 31 * 97 + 98 = 3105.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString() = "GlobalActionGotoBrowser(url=$url, title=$title)"
    }

    /**
     * Request for the moment detail page: the moment id plus a position integer.
     */
    class GotoMomentDetailDirections(val momentId: String, val position: Int) : NavDirections {
        override val actionId: Int = R.id.action_global_goto_moment_detail
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("momentId", momentId)
                putInt("position", position)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GotoMomentDetailDirections
            if (momentId != other.momentId) {
                return false
            }
            return position == other.position
        }

        /**
         * Example: momentId "a" (97) and position 3 give 31 * 97 + 3 = 3010.
         */
        override fun hashCode(): Int {
            var result = momentId.hashCode()
            result = 31 * result + position
            return result
        }

        override fun toString() = "GlobalActionGotoMomentDetail(momentId=$momentId, position=$position)"
    }
}
