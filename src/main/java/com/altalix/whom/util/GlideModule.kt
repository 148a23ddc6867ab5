package com.altalix.whom.util

import com.bumptech.glide.module.AppGlideModule

/**
 * Glide 应用配置类
 */
@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
