/*
 * A single action with no arguments and no result; as a fun interface it takes a Kotlin lambda.
 */
package app.player.callback

fun interface Action {

   fun execute()
}
