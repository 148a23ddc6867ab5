package app.ui.main.language

import com.altalix.whom.R

/**
 * 语言国旗图标映射
 * 将语言代码映射到对应的国旗资源ID
 */
val flagResIds = mapOf(
    "id" to R.drawable.fl_id,
    "us" to R.drawable.fl_us,
    "es" to R.drawable.fl_es,
    "pt" to R.drawable.fl_pt,
    "tr" to R.drawable.fl_tr,
    "ar" to R.drawable.fl_ar,
    "hi" to R.drawable.fl_hi,
    "th" to R.drawable.fl_th,
    "vn" to R.drawable.fl_vn,
    "ph" to R.drawable.fl_ph,
    "af" to R.drawable.fl_af,
    "all" to R.drawable.fl_all
)
