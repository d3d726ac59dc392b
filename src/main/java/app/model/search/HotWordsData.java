package app.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result body of the hot-words endpoint, holding the list of top words.
 */
public final class HotWordsData {

    @SerializedName("topwords")
    private List<SearchItem> topwords;

    public HotWordsData() {}

    public final List<SearchItem> getTopwords() {
        return this.topwords;
    }

}
