/*
 * Lists the reasons a call ended, each with a numeric code and a label.
 */
package com.altalix.whom.live

enum class EndCallCode(val code: Int, val desc: String) {
    DEFAULT(0, "default"),
    OFFLINE(1, "offline"),
    AGORA_NEWWORK_ERROR(2, "agora_newwork_error"),
    REFUSE_CALL(3, "refuse_call"),
    JOIN_RENEW_ERR_CODE(4, "join_renew_err_code"),
    /**
     * No constant uses code 5.
     */
    NO_ENOUTH_MONEY(6, "no_enouth_money"),
    REPORT(7, "report"),
}
