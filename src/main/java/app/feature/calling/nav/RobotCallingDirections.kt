/*
 * Builds the navigation action that opens the robot calling screen, carrying one
 * VirtualVideoEntity under the key "fakeVideo". Callers go through the shared factory's create
 * method or the robotCalling shortcut that delegates to it. Both return a GotoRobotCallingAction
 * whose arguments Bundle is rebuilt on each read. Equality and hashing depend only on the entity,
 * so two actions wrapping equal entities are interchangeable.
 */
package app.feature.calling.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altalix.whom.R
import com.altalix.whom.data.entity.VirtualVideoEntity
import java.io.Serializable

/**
 * goToRobotCalling 的导航动作，args 中传入 fakeVideo（VirtualVideoEntity）。
 */
class RobotCallingDirections private constructor() {

    class RobotCallingDirectionsFactory {
        fun create(fakeVideo: VirtualVideoEntity): NavDirections =
            GotoRobotCallingAction(fakeVideo)
    }

    class GotoRobotCallingAction(
        @JvmField val fakeVideo: VirtualVideoEntity
    ) : NavDirections {
        override val actionId: Int get() = R.id.goToRobotCalling

        /**
         * The Parcelable-or-Serializable decision uses the declared entity class. A class that
         * implements neither makes this getter throw UnsupportedOperationException.
         */
        override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                putParcelable("fakeVideo", fakeVideo as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(VirtualVideoEntity::class.java)) {
                    throw UnsupportedOperationException(
                        VirtualVideoEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("fakeVideo", fakeVideo)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GotoRobotCallingAction) {
                return false
            }
            if (fakeVideo != other.fakeVideo) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = fakeVideo.hashCode()

        override fun toString(): String = "GotoRobotCalling(fakeVideo=" + fakeVideo + ")"
    }

    companion object {
        @JvmField
        val factory = RobotCallingDirectionsFactory()

        /**
         * This is a convenience entry point, so callers need not touch the factory field.
         */
        fun robotCalling(fakeVideo: VirtualVideoEntity): NavDirections = factory.create(fakeVideo)
    }
}
