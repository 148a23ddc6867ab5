// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): a download, as the listeners see it.
package com.tonyodev.fetch2

interface Download {
    val url: String
    val file: String
}
