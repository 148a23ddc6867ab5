/*
 * Single-method callback that receives one value of type T.
 */
package app.ads.listener

interface ValueConsumer<T> {
    fun accept(value: T)
}
