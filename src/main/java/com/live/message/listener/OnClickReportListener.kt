/*
 * A no-argument report-click callback that MessageListAdapter gives to every holder it binds.
 */
package com.live.message.listener

interface OnClickReportListener {
    fun onClickReport()
}
