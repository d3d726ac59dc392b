/*
 * Immutable pair of ints with value equality, a hash code that matches it, and a text form built
 * from both fields.
 */
package app.router.store.options;

import com.owh.r.StringDecoder;


import app.common.util.text.StringBuilders;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int secondary){
        this.first = first;
        this.second = secondary;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is final, so instanceof acts as an exact type check and equality stays
        // symmetric.
        if(this == obj) return true;
        if(!(obj instanceof IntPair)) return false;
        return ((IntPair) obj).first == this.first
                && ((IntPair) obj).second == this.second;
    }

    @Override
    public String toString() {
        // The builder holds a decoded prefix, first and a decoded separator, and is passed with
        // second and ')' to StringBuilders.appendAndBuild.
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 239)).append(this.first)
                .append(StringDecoder.decode(new byte[]{}, 38)), this.second, ')');
    }

    @Override
    public int hashCode() {
        // For example, (2, 5) hashes to 2*31+5 = 67; overflow wraps silently and only affects how
        // hashes spread.
        return first * 31 + second;
    }
}
