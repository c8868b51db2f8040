/*
 * Holds a list of entries, each an integer id with two strings.
 */
package com.garrilix.common.bean.userbean

data class PermissionSettingBean(
    var rs_text: List<RsText>
) {
    data class RsText(
        var id: Int,
        var t1: String,
        var t2: String
    )
}
