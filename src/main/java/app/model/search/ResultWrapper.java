package app.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Generic envelope for the hot-words endpoint:
 * <pre>
 * {
 *   "success": &lt;int&gt;,
 *   "result":  &lt;T&gt;
 * }
 * </pre>
 *
 * @param <T> concrete result body (e.g. {@link HotWordsData})
 */
public final class ResultWrapper<T> {

    @SerializedName("success")
    private int success;

    @SerializedName("result")
    private T result;

    public ResultWrapper() {}

    public final T getResult() {
        return this.result;
    }

    public final void setResult(T result) {
        this.result = result;
    }
}
