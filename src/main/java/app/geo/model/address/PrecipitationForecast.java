/*
 * Gson model for precipitation data: a status, a description, three float lists and a data source
 * name, of which only the strings can be read.
 */
package app.geo.model.address;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PrecipitationForecast {
    @SerializedName("status")
    private String status = "";

    /**
     * Unlike the other strings it has no default, so it is null when the key is absent.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("probability")
    private List<Float> probability;

    @SerializedName("precipitation_2h")
    private List<Float> precipitation2h;

    @SerializedName("precipitation")
    private List<Float> precipitation;

    @SerializedName("datasource")
    private String datasource = "";

    public final String getDatasource() {
        return datasource;
    }

    public final String getStatus() {
        return status;
    }

    public final String getDescription() {
        return description;
    }
}
