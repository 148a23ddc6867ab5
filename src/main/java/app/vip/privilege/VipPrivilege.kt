/*
 * Pairs two Int values, a title and a background image, into an immutable value compared by field.
 */
package app.vip.privilege

data class VipPrivilege(
        val title: Int,
        val backgroundImg: Int
)
