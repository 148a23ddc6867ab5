package com.altalix.whom.analysis

/**
 * Result of playing a video, reported with EventLogger.reportPlayEvent.
 */
enum class PlayState {
    SUCCESS, FAILED
}
