package logging.core

import timber.log.Timber

/** The app's log front: every call goes to Timber (the trees that App plants). */
object Logger {

    val instance: Logger get() = this

    val Logger2: Logger get() = this

    /** A Timber tree that writes to logcat; App plants a subclass of it. */
    open class Tree : Timber.DebugTree()

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /** Sets the tag of the next call. */
    fun tag(t: String): Logger {
        Timber.tag(t)
        return this
    }

    @JvmStatic
    fun log(msg: String, vararg args: Any?) = Timber.d(msg, *args)

    @JvmStatic
    fun log(t: Throwable?) = Timber.d(t)

    fun d(msg: String) = Timber.d(msg)

    fun d(tag: String, msg: String) = Timber.tag(tag).d(msg)

    fun i(msg: String) = Timber.i(msg)

    fun i(tag: String, msg: String) = Timber.tag(tag).i(msg)

    fun w(msg: String) = Timber.w(msg)

    fun debug(msg: String) = Timber.d(msg)

    fun info(msg: String) = Timber.i(msg)

    fun logInfo(msg: String) = Timber.i(msg)

    fun e(msg: String) = Timber.e(msg)

    fun e(t: Throwable?) = Timber.e(t)

    fun error(msg: String) = Timber.e(msg)

    fun error(t: Throwable?) = Timber.e(t)

    fun error(msg: String, t: Throwable?) = Timber.e(t, msg)

    fun logError(t: Throwable?) = Timber.e(t)

    fun logException(t: Throwable?) = Timber.e(t)

    fun logThrowable(t: Throwable?) = Timber.e(t)
}

/** Logs this throwable as an error. */
fun Throwable.e() = Logger.e(this)
