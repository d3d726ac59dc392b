/*
 * Gson-mapped hot-word entry; getKeyword exposes the keyword, while the searches count has no
 * getter.
 */
package app.model.search;

import com.google.gson.annotations.SerializedName;

public final class SearchItem {

    @SerializedName("keyword")
    private String keyword = "";

    @SerializedName("searches")
    private long searches;

    public SearchItem() {}

    public final String getKeyword() {
        return this.keyword;
    }

}
