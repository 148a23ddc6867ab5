// Stand-in for Fetch2 (com.tonyodev.fetch2 is not served): what to download (url) and where to (file, a path).
package com.tonyodev.fetch2

open class Request(val url: String, val file: String)
