package app.cache.parcel;

import app.common.util.text.StringBuilders;

import com.owh.r.StringDecoder;

public final class PageSpan {
    public final int start;
    public final int  end;

    public PageSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSpan)) {
            return false;
        }
        PageSpan range = (PageSpan) obj;
        if (start != range.start) {
            return false;
        }
        if (end != range.end) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (start * 31) + end;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 129));
        sb.append(start);
        sb.append(StringDecoder.decode(new byte[]{}, 166));
        return StringBuilders.appendAndBuild(sb, end, ')');
    }
}
