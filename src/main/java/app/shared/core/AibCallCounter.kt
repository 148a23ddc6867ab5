package app.shared.core

/** Incoming AIB calls hung up since the last one answered; it stretches the delay before the next. */
object AibCallCounter {
    var count: Int = 0

    fun getJitter(): Int = count
}
