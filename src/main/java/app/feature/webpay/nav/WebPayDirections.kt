/*
 * Builds the navigation action that opens the web pay screen, carrying a response string, a nested
 * Bundle and a product type. Callers obtain a GoroWebPayAction from the shared factory's create
 * method, and the navigation controller then reads its actionId and a freshly built arguments
 * Bundle. The nested Bundle is stored inside the arguments as a single value, so the destination
 * reads it back under the key "bundle".
 */
package app.feature.webpay.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altalix.whom.R
import java.io.Serializable

/**
 * 跳转 WebPay 页面的导航动作，携带 responseString / bundle / productType 三个参数。
 */
class WebPayDirections private constructor() {

    class WebPayDirectionsFactory {
        fun create(
            responseString: String,
            bundle: Bundle,
            productType: String
        ): NavDirections =
            GoroWebPayAction(responseString, bundle, productType)
    }

    class GoroWebPayAction(
        @JvmField val responseString: String,
        @JvmField val bundle: Bundle,
        @JvmField val productType: String
    ) : NavDirections {

        override val actionId: Int get() = R.id.action_goToWebPay

        override val arguments: Bundle get() = Bundle().apply {
            putString("responseString", responseString)
            // Bundle implements Parcelable, so the nested bundle is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                putParcelable("bundle", bundle)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("bundle", bundle as Serializable)
            }
            putString("productType", productType)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GoroWebPayAction) {
                return false
            }
            if (responseString != other.responseString) {
                return false
            }
            // Bundle does not override equals, so this compares references. Two actions are equal
            // only when they share the same Bundle instance, even if the contents of two different
            // bundles match.
            if (bundle != other.bundle) {
                return false
            }
            if (productType != other.productType) {
                return false
            }
            return true
        }

        /**
         * Bundle's hashCode is likewise identity-based, which keeps this hash consistent with the
         * equals above.
         */
        override fun hashCode(): Int =
            (responseString.hashCode() * 31 + bundle.hashCode()) * 31 + productType.hashCode()

        override fun toString(): String =
            "GoroWebPay(responseString=" + responseString + ", bundle=" + bundle + ", productType=" + productType + ")"
    }

    companion object {
        /** 共享的工厂实例 */
        @JvmField
        val factory = WebPayDirectionsFactory()
    }
}
