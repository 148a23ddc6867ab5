/*
 * Wraps a Fresco animation backend and delegates everything except the loop count, which is fixed
 * by loops and defaults to one.
 */
package app.call.ui.model.gift

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate

class LoopCountAnimationBackend<T : AnimationBackend>(
  backend: T?,
  private val loops: Int = 1
) : AnimationBackendDelegate<T>(backend) {
  override fun getLoopCount(): Int = loops
}
