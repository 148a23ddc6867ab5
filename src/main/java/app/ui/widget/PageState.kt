/*
 * Keeps one selection in top-level variables that PageState reads and writes through property
 * delegation, so pageIndex shares its storage with currentIndex, and query shares its storage with
 * currentText. pageOf returns at most pageSize items, starting at index page.
 */
package app.ui.widget

var currentIndex: Int = 0

var currentText: String = ""

/**
 * 通用分页
 */
fun <T> pageOf(list: List<T>, page: Int, pageSize: Int): List<T> {
    return (if (list.size - page >= pageSize) {
        list.subList(page, page + pageSize)
    } else {
        list.subList(page, list.size)
    })
}

fun pageOfList(list: List<*>, page: Int, pageSize: Int): List<*> {
    return pageOf(list, page, pageSize)
}

/** The gift panel's selection: the chosen count (pageIndex) and the chosen gift's id (query). */
object PageState {
    var pageIndex by ::currentIndex
    var query by ::currentText
    /**
     * id is read-only and always returns the same text as query.
     */
    val id get() = currentText

    fun <T> pageOf2(list: List<T>, page: Int, pageSize: Int) = pageOf(list, page, pageSize)
}

@JvmName("pageOfExt")
fun <T> List<T>.pageOf(page: Int, pageSize: Int) = pageOf(this, page, pageSize)
