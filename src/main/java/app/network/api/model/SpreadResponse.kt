package app.network.api.model

import com.google.gson.annotations.SerializedName as JsonFieldName

class SpreadResponse {

    @JsonFieldName("info")
    var info: SpreadInfo? = null
        private set

    class SpreadInfo {
        @JsonFieldName("result") var result: String = ""
        @JsonFieldName("spreadurl") private var spreadUrl: String = ""
        @JsonFieldName("spreadname") private var spreadName: String = ""
        @JsonFieldName("channel") private var channel: String = ""
        @JsonFieldName("clicktime") private var clickTime: String = ""
        @JsonFieldName("ua") private var ua: String = ""
        @JsonFieldName("uip") private var uip: String = ""
        @JsonFieldName("planid") private var planId: String = ""
        @JsonFieldName("groupid") private var groupId: String = ""
        @JsonFieldName("csite") private var csite: String = ""
        @JsonFieldName("ctype") private var ctype: String = ""
        @JsonFieldName("creativeid") private var creativeId: String = ""
        @JsonFieldName("subchannel") private var subChannel: String = ""
        @JsonFieldName("planname") private var planName: String = ""
        @JsonFieldName("groupname") private var groupName: String = ""
        @JsonFieldName("creativename") private var creativeName: String = ""
        @JsonFieldName("vid") private var vid: String = ""
        @JsonFieldName("accountid") private var accountId: String = ""
    }
}
