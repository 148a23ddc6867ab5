/*
 * Groups three Int values, a drawable, a description and a color, into one immutable value
 * compared by field.
 */
package app.vip.dialog

data class VipDialogBannerData(
        val drawableRes: Int,
        val descriptionRes: Int,
        val color: Int
)
