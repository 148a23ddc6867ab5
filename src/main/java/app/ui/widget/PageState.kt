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
        // A page greater than list.size makes subList throw.
        list.subList(page, list.size)
    })
}

fun pageOfList(list: List<*>, page: Int, pageSize: Int): List<*> {
    return pageOf(list, page, pageSize)
}
