// Stand-in for the content (DP) SDK: the response to a feed request (its request id and items).
package dpsdk.content.core.impl.base.response;

import java.util.ArrayList;
import java.util.List;

import dpsdk.content.core.impl.base.model.Feed;

public class FeedResponse {

    public String reqId;
    private final List<Feed> feeds = new ArrayList<>();

    public List<Feed> getFeeds() {
        return feeds;
    }
}
