/*
 * Only the first ID is deleted, and an empty list throws.
 */
package com.live.message

suspend fun blockUsers11(conversationIds: List<String>) {
    //删除会话
    IMKit.deleteConversation(conversationIds[0])
}
