package app.base.util

object StorageDirs {

    /** The app's own storage root: external files when mounted, else internal files. */
    fun getRootDir(): String = (AppContext.get().getExternalFilesDir(null) ?: AppContext.get().filesDir).absolutePath
}
