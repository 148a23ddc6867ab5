/*
 * Holds one floating bottle's drawable, optional matched anchor, random spin and mutable position,
 * along with its match state. transition folds incoming events into that state: likes from both
 * sides, in either order, end at BOTH_LIKED, while discard by the anchor, disappearance and report
 * override any state. getTargetRotation supplies the end angle for a single full spin. equals and
 * hashCode cover all six properties, including the mutable state and position.
 */
package com.altalix.whom.ui.bottles.pickbottle

import android.graphics.PointF
import com.altalix.whom.R
import com.altalix.whom.data.model.anchor.MatchAnchorInfo
import kotlin.random.Random

/**
 * Defaults are drawn for each new instance. startRotation is a whole number of degrees in [-360,
 * 359], since nextInt excludes its upper bound.
 */
class BottleInfo(
	// 瓶子图标资源id
	val bottleResId: Int,
	// 匹配锚点信息, 默认瓶子
	val matchAnchorInfo: MatchAnchorInfo? = null,
	// 当前瓶子状态
	var state: State = State.NORMAL,
	// 初始旋转角度
	val startRotation: Float = Random.nextInt(-360, 360).toFloat(),
	// 顺时针旋转
	val isClockwise: Boolean = Random.nextBoolean(),
	// 位置坐标
	val position: PointF = PointF(0f, 0f)
) {
	/**
	 * 瓶子状态，一个瓶子对应一个锚点
	 * NORMAL:正常状态
	 * LIKE_USER:用户点赞了
	 * LIKE_ANCHOR:匹配的用户点赞了
	 * BOTH_LIKED:双方点赞
	 * DISCARD_ANCHOR:匹配的用户不喜欢了
	 * DISCARD_USER:用户不喜欢该瓶子
	 * DISAPPEAR：该瓶子已经失效
	 * REPORT: 瓶子被拉黑了
	 */
	enum class State {
		NORMAL,
		LIKE_USER,
		LIKE_ANCHOR,
		BOTH_LIKED,
		DISCARD_ANCHOR,
		DISCARD_USER,
		DISAPPEAR,
		REPORT
	}

	fun transition(inState: State) {
		// Passing NORMAL or BOTH_LIKED changes nothing. A repeated like also leaves the state
		// unchanged.
		when (inState) {
			State.LIKE_USER -> {
				when (state) {
					State.NORMAL -> {
						state = State.LIKE_USER
					}

					State.LIKE_ANCHOR -> {
						state = State.BOTH_LIKED
					}

					else -> {}
				}
			}

			State.LIKE_ANCHOR -> {
				when (state) {
					State.NORMAL -> {
						state = State.LIKE_ANCHOR
					}

					State.LIKE_USER -> {
						state = State.BOTH_LIKED
					}

					else -> {}
				}
			}

			// This case, DISAPPEAR and REPORT apply from any state, even BOTH_LIKED.
			State.DISCARD_ANCHOR -> {
				state = State.DISCARD_ANCHOR
			}

			State.DISCARD_USER -> {
				// A user discard applies only to an untouched bottle, so a bottle that is already
				// liked keeps its state.
				if (state == State.NORMAL) {
					state = State.DISCARD_USER
				}
			}

			State.DISAPPEAR -> {
				state = State.DISAPPEAR
			}

			State.REPORT -> {
				state = State.REPORT
			}

			else -> {}
		}
	}

	/**
	 * The coordinates are copied into the existing PointF, because position is a val and keeps the
	 * same object.
	 */
	fun setPosition(pointF: PointF) {
		position.x = pointF.x
		position.y = pointF.y
	}

	/**
	 * True for every state other than NORMAL, including the discard, disappear and report states.
	 */
	val isActive: Boolean
		get() = state != State.NORMAL

	/**
	 * 计算瓶子旋转一周后的目标角度
	 */
	fun getTargetRotation(): Float {
		// For example, a startRotation of -90 gives 270 when clockwise and -450 when
		// counterclockwise.
		return if (isClockwise) startRotation + 360f else startRotation - 360f
	}

	companion object {
		/**
		 * Built once with no anchor; getDefault returns this same instance on every call.
		 */
		private val DEFAULT = BottleInfo(R.drawable.ic_default_bottle)
		fun getDefault(): BottleInfo {
			return DEFAULT
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BottleInfo) return false

		if (bottleResId != other.bottleResId) return false
		if (matchAnchorInfo != other.matchAnchorInfo) return false
		if (state != other.state) return false
		// Float.compareTo treats NaN as equal to NaN and distinguishes 0.0 from -0.0.
		if (startRotation.compareTo(other.startRotation) != 0) return false
		if (isClockwise != other.isClockwise) return false
		if (position != other.position) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottleResId
		// A null anchor contributes 0 to the hash.
		result = 31 * result + (matchAnchorInfo?.hashCode() ?: 0)
		result = 31 * result + state.hashCode()
		result = 31 * result + startRotation.hashCode()
		result = 31 * result + (if (isClockwise) 1 else 0)
		result = 31 * result + position.hashCode()
		return result
	}

	override fun toString(): String {
		return "BottleInfo(" +
				"bottleResId=$bottleResId, " +
				"matchAnchorInfo=$matchAnchorInfo, " +
				"state=$state, " +
				"startRotation=$startRotation, " +
				"isClockwise=$isClockwise, " +
				"position=$position)"
	}
}
