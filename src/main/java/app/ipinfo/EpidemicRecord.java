/*
 * Gson-mapped record for one city's case figures. Its JSON keys are capitalized, counts map to
 * long, and identifying fields such as city stay strings.
 */
package app.ipinfo;

import com.google.gson.annotations.SerializedName;

public final class EpidemicRecord {

    /**
     * Id, Province, UpdateTime, CleanDays, ExistSureCount and ExtendInfo have no getter, so only
     * Gson sets them.
     */
    @SerializedName("Id")
    private String id;

    @SerializedName("Province")
    private String province;

    @SerializedName("City")
    private String city;

    @SerializedName("UpdateTime")
    private String updateTime;

    @SerializedName("CleanDays")
    private String cleanDays;

    @SerializedName("ExistSureCount")
    private String existSureCount;

    @SerializedName("ExtendInfo")
    private String extendInfo;

    /**
     * Unlike the string fields above, the count fields are primitives, so a missing key reads as 0
     * rather than null.
     */
    @SerializedName("SureCount")
    private long sureCount;

    @SerializedName("DoubtCount")
    private long doubtCount;

    @SerializedName("CureCount")
    private long cureCount;

    @SerializedName("AddSureCount")
    private long addSureCount;

    @SerializedName("DeadCount")
    private long deadCount;

    public EpidemicRecord() {}

    public final long getDoubtCount() {
        return this.doubtCount;
    }

    public final long getSureCount() {
        return this.sureCount;
    }

    public final String getCity() {
        return this.city;
    }


    public final long getCureCount() {
        return this.cureCount;
    }


    public final long getAddSureCount() {
        return this.addSureCount;
    }

    public final long getDeadCount() {
        return this.deadCount;
    }
}
