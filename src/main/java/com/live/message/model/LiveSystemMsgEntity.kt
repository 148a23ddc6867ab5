package com.live.message.model

/**
 * The room's system notice, added locally at the top of a live room chat and never sent.
 */
class LiveSystemMsgEntity : ILiveMessage()
