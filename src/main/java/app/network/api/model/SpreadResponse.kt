/*
 * Gson model for a response whose "info" object holds attribution details. Gson sets fields by
 * reflection through @SerializedName, so the private setter and private fields still receive
 * parsed values.
 */
package app.network.api.model

import com.google.gson.annotations.SerializedName

class SpreadResponse {

    /**
     * Stays null when the body has no "info" key, so readers must null-check it.
     */
    @SerializedName("info")
    var info: SpreadInfo? = null
        private set

    /**
     * Every field defaults to an empty string, so a key absent from the JSON leaves it empty. An
     * explicit JSON null is written as null by reflection despite the non-null Kotlin type.
     */
    class SpreadInfo {
        @SerializedName("result") var result: String = ""
        @SerializedName("spreadurl") private var spreadUrl: String = ""
        @SerializedName("spreadname") private var spreadName: String = ""
        @SerializedName("channel") private var channel: String = ""
        @SerializedName("clicktime") private var clickTime: String = ""
        @SerializedName("ua") private var ua: String = ""
        @SerializedName("uip") private var uip: String = ""
        @SerializedName("planid") private var planId: String = ""
        @SerializedName("groupid") private var groupId: String = ""
        @SerializedName("csite") private var csite: String = ""
        @SerializedName("ctype") private var ctype: String = ""
        @SerializedName("creativeid") private var creativeId: String = ""
        @SerializedName("subchannel") private var subChannel: String = ""
        @SerializedName("planname") private var planName: String = ""
        @SerializedName("groupname") private var groupName: String = ""
        @SerializedName("creativename") private var creativeName: String = ""
        @SerializedName("vid") private var vid: String = ""
        @SerializedName("accountid") private var accountId: String = ""
    }
}
