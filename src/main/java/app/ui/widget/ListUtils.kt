/*
 * Cuts a list down to at most pageSize items, starting at index page; for example, size 10, page 8
 * and pageSize 5 give items 8 and 9.
 */
package app.ui.widget

fun slicePageOf(list: List<*>, page: Int, pageSize: Int): List<*> {
    return slicePage(list, page, pageSize)
}

fun <T> slicePage(list: List<T>, page: Int, pageSize: Int): List<T> {
    return (if (list.size-page>=pageSize) {
        list.subList(page, page + pageSize)
    } else {
        list.subList(page, list.size)
    })
}
