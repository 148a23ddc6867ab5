package app.base.util

import android.app.Application
import android.content.Context

/** Holds the application, set by App.onCreate, for code that has no Context of its own. */
object AppContext {

    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    fun getApp(): Application = app

    fun getInstance(): Application = app

    @JvmStatic
    fun get(): Context = app

    fun getContext(): Context = app

    @get:JvmName("contextValue")
    val context: Context get() = app
}
