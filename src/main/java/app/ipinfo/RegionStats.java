/*
 * Gson-mapped province-level totals with lowercase JSON keys, nesting the per-city EpidemicRecord
 * list. Getters expose each count, and toString joins runtime-decoded labels with the field values
 * before StringAppender finishes the text.
 */
package app.ipinfo;

import app.util.text.StringAppender;

import com.google.gson.annotations.SerializedName;
import com.owh.r.StringDecoder;

import java.util.List;

public final class RegionStats {

    @SerializedName("id")
    private String id;

    @SerializedName("province")
    private String province;

    /**
     * This field has no initializer, so getCities returns null when the JSON lacks a cities key.
     * The returned list is the stored one, so changes to it affect this object.
     */
    @SerializedName("cities")
    private List<EpidemicRecord> cities;

    @SerializedName("doubtCount")
    private long doubtCount;

    @SerializedName("sureCount")
    private long sureCount;

    @SerializedName("cureCount")
    private long cureCount;

    @SerializedName("addSureCount")
    private long addSureCount;

    @SerializedName("deadCount")
    private long deadCount;

    /**
     * severeCount exists only at this level; EpidemicRecord carries no matching field.
     */
    @SerializedName("severeCount")
    private long severeCount;

    public RegionStats() {}

    public final long getDoubtCount() {
        return this.doubtCount;
    }

    public final String getProvince() {
        return this.province;
    }

    public final long getSureCount() {
        return this.sureCount;
    }

    public final List<EpidemicRecord> getCities() {
        return this.cities;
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

    public final long getSevereCount() {
        return this.severeCount;
    }

    @Override
    public String toString() {
        // Labels come from StringDecoder at runtime and alternate with the field values in a fixed
        // order: addSureCount, cureCount, deadCount, doubtCount, id, province, severeCount,
        // sureCount.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(
                new byte[]{}, 240))
                .append(this.addSureCount).append(StringDecoder.decode(
                        new byte[]{}, 9))
                .append(this.cureCount).append(StringDecoder.decode(
                        new byte[]{}, 166))
                .append(this.deadCount).append(StringDecoder.decode(
                        new byte[]{}, 220))
                .append(this.doubtCount).append(StringDecoder.decode(
                        new byte[]{}, 215))
                .append(this.id).append(StringDecoder.decode(
                        new byte[]{}, 242))
                .append(this.province).append(StringDecoder.decode(
                        new byte[]{}, 109))
                .append(this.severeCount).append(StringDecoder.decode(
                        new byte[]{}, 61))
                .append(this.sureCount);
        // StringAppender receives the builder and one more decoded fragment to produce the final
        // string.
        return StringAppender.appendEncodedAndBuild(new byte[]{}, 243, builder);
    }
}
