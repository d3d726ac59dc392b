// Stand-in for the content (DP) SDK: one content item of a feed (a video: its id, title, author, cover, counts).
package dpsdk.content.core.impl.base.model;

import java.util.List;

public class Feed {

    /** The author. */
    public static class User {
        public String name;
    }

    /** A cover picture. */
    public static class Image {
        public String url;
    }

    public long groupId;
    public String title;
    public String category;
    public User user;
    /** Publication time, in seconds. */
    public long publishTime;
    public int commentCount;
    public long watchCount;
    public boolean isStick;
    public Image coverImage;
    public List<Image> coverList;
    public long videoSize;
    public double videoDuration;
    public String contentType;

    /** An item can be shown when it has an id. */
    public boolean isValid() {
        return groupId != 0;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public String getContentType() {
        return contentType;
    }
}
