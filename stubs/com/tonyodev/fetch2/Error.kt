// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): why a download failed; throwable holds the last cause.
package com.tonyodev.fetch2

enum class Error {
    /** The server answered with a status other than 2xx. */
    REQUEST_NOT_SUCCESSFUL,

    /** Reading from the network or writing the file failed, after every retry. */
    UNKNOWN_IO_ERROR;

    var throwable: Throwable? = null
}
