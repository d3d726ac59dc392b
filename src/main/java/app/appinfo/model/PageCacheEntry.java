/*
 * Defines a Room table row that keys a cached page by a page id and a page index, plus a row id
 * that the database assigns. The two page fields are final and fixed by the constructor, while
 * rowId stays open for Room to fill in. equals, hashCode and toString each run a loop that
 * switches on a state string's hash and moves between cases by reassigning that string, so their
 * order of steps is set by those assignments rather than by line order. equals and hashCode read
 * only pageId and pageIndex from an entry, never rowId.
 */
package app.appinfo.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.owh.r.StringDecoder;
import app.util.text.StringUtils;
/**
 * Room maps this class to a table, and with no tableName given the table takes the class name.
 */
@Entity
public final class PageCacheEntry {
    /**
     * Boxed Integer so that null can mark a row not yet inserted: Room treats a null autoGenerate
     * key as unset on insert and assigns the next id itself.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer rowId;
    public final long pageId;
    public final int pageIndex;

    /**
     * Accepts any id and index, zero and negatives included, with no checks; rowId is left null
     * here.
     */
    public PageCacheEntry(long pageId, int pageIndex) {
        this.pageId = pageId;
        this.pageIndex = pageIndex;
    }

    // Equal when both the page id and the page index match.
    @Override
    public boolean equals(Object o) {
        // Starts null and is set only by the cast case, so the pageId and pageIndex checks depend
        // on that cast having run before them.
        PageCacheEntry pageCacheEntry = null;
        String state = "";
        // Each outer case either does one step of the comparison and picks the next case by
        // reassigning state, or sets result and breaks out to the return below; the default case
        // dispatches again with the state unchanged.
        outer: while (true) {
            boolean result;
            // Case labels are matched against the state's String.hashCode mixed with fixed XOR
            // constants, so changing a state string or a constant reroutes the whole flow.
            switch (state.hashCode() ^ 0x248 ^ 0x2f9 ^ 0x1ff ^ 0x98df8fca) {
                // Three cases set result to false and two set it to true; which one is reached
                // depends on the state left by the check blocks.
                case -1834895006:
                    result = false;
                    break;
                case -1235936180:
                    result = true;
                    break;
                case -795612480:
                    state = "";
                    continue;
                case -249247726:
                    state = "";
                    continue;
                case -148347742:
                    // Unchecked cast that throws ClassCastException for any o that is not a
                    // PageCacheEntry; the instanceof test in the type block is the matching guard.
                    pageCacheEntry = (PageCacheEntry) o;
                    state = "";
                    continue;
                case 141109044:
                    {
                        String innerState = "";
                        // Nested loop for the page id comparison: it leaves only through continue
                        // outer after storing the next outer state, and its inner check loop
                        // returns here through continue pageIdBlock.
                        pageIdBlock: while (true) {
                            switch (innerState.hashCode() ^ 0xf48cba9) {
                                case -75638540:
                                    {
                                        String checkState = "";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0x3cc6395b) {
                                                case -1662756321:
                                                    innerState = "";
                                                    continue pageIdBlock;
                                                case -194714296:
                                                    // Reading pageCacheEntry.pageId throws
                                                    // NullPointerException if the cast case has not run
                                                    // yet; the outcome only chooses the next check state
                                                    // and stores nothing else.
                                                    checkState = pageId != pageCacheEntry.pageId
                                                            ? ""
                                                            : "";
                                                    continue;
                                                case 898612845:
                                                    checkState = "";
                                                    continue;
                                                case 1099201852:
                                                    innerState = "";
                                                    continue pageIdBlock;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 435177956:
                                    state = "";
                                    continue outer;
                                case 628713274:
                                    state = "";
                                    continue outer;
                                case 1047557923:
                                    innerState = "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 470061425:
                    {
                        String innerState = "";
                        // Same shape as the page id block, applied to the int page index.
                        pageIndexBlock: while (true) {
                            switch (innerState.hashCode() ^ 0xb3b9d47d) {
                                case -1655714660:
                                    state = "";
                                    continue outer;
                                case -1511338508:
                                    innerState = "";
                                    continue;
                                case -105828158:
                                    state = "";
                                    continue outer;
                                case 59180603:
                                    {
                                        String checkState = "";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0x1b8f1f30) {
                                                case -1392591993:
                                                    // Compares the two int indices; as with the page id,
                                                    // pageCacheEntry must already be set when this runs.
                                                    checkState = pageIndex != pageCacheEntry.pageIndex
                                                            ? ""
                                                            : "";
                                                    continue;
                                                case -88312658:
                                                    innerState = "";
                                                    continue pageIndexBlock;
                                                case 1690147019:
                                                    innerState = "";
                                                    continue pageIndexBlock;
                                                case 1888915957:
                                                    checkState = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 479229731:
                    {
                        String innerState = "";
                        typeBlock: while (true) {
                            switch (innerState.hashCode() ^ 0xc23afad9) {
                                case -477810917:
                                    {
                                        String checkState = "";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0xad655910) {
                                                case -1046870901:
                                                    innerState = "";
                                                    continue typeBlock;
                                                case -156345635:
                                                    innerState = "";
                                                    continue typeBlock;
                                                case 274326218:
                                                    // instanceof is false for null, so a null o is
                                                    // caught by this test before any cast or field read.
                                                    checkState = !(o instanceof PageCacheEntry)
                                                            ? ""
                                                            : "";
                                                    continue;
                                                case 1387940531:
                                                    checkState = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 543530777:
                                    state = "";
                                    continue outer;
                                case 1664188726:
                                    innerState = "";
                                    continue;
                                case 1882015126:
                                    state = "";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1272540709:
                    {
                        String innerState = "";
                        identityBlock: while (true) {
                            switch (innerState.hashCode() ^ 0x2e8e009a) {
                                case -827644542:
                                    state = "";
                                    continue outer;
                                case -816975400:
                                    state = "";
                                    continue outer;
                                case -123829068:
                                    innerState = "";
                                    continue;
                                case -69583749:
                                    {
                                        String checkState = "";
                                        while (true) {
                                            switch (checkState.hashCode() ^ 0xdb09afe6) {
                                                case -87110335:
                                                    innerState = "";
                                                    continue identityBlock;
                                                case -65885958:
                                                    innerState = "";
                                                    continue identityBlock;
                                                case 1196096244:
                                                    // Reference identity test, which can settle equality
                                                    // without reading any field.
                                                    checkState = this == o
                                                            ? ""
                                                            : "";
                                                    continue;
                                                case 1229583357:
                                                    checkState = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case 1723222919:
                    result = true;
                    break;
                case 1750749544:
                    result = false;
                    break;
                case 1765815010:
                    result = false;
                    break;
                default:
                    continue;
            }
            // The only exit of equals: reached only after a result case breaks out of the switch,
            // since every other case continues one of the loops.
            return result;
        }
    }

    @Override
    public int hashCode() {
        String state = "";
        while (true) {
            // Loops until the state reaches the returning case; the other case only reassigns
            // state.
            switch (state.hashCode() ^ 0x12b ^ 0x17e ^ 0x8d ^ 0x108f7875) {
                case -875954673:
                    state = "";
                    continue;
                case -761589110:
                    // Long.hashCode folds the 64-bit id into 32 bits by XORing its high and low
                    // halves, and the int arithmetic wraps silently on overflow. Example: pageId 5
                    // and pageIndex 2 give 5 * 31 + 2 = 157; pageId 1L << 32 folds to 1, so with
                    // pageIndex 0 the result is 31. rowId is not used, so rows that differ only in
                    // rowId hash alike.
                    return Long.hashCode(pageId) * 31 + pageIndex;
                default:
                    continue;
            }
        }
    }

    @Override
    public String toString() {
        // Starts null and is created only by the allocating case, so that case has to run before
        // every append case, or append throws NullPointerException.
        StringBuilder sb = null;
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x3a5 ^ 0x29b ^ 0xdc ^ 0xd94982b3) {
                case -2095645370:
                    // Final step: passes the builder, the page index and a closing parenthesis to
                    // StringUtils.appendAndBuild and returns its result, which ends the loop.
                    return StringUtils.appendAndBuild(sb, pageIndex, ')');
                case 117915134:
                    state = "";
                    continue;
                case 391298984:
                    sb = new StringBuilder();
                    state = "";
                    continue;
                case 430079776:
                    {
                        // Appends the text that StringDecoder produces from the given bytes and
                        // key.
                        sb.append(StringDecoder.decode(new byte[]{}, 192));
                        state = "";
                        continue;
                    }
                case 701608535:
                    {
                        // Adds the page id in decimal through StringBuilder.append(long), between
                        // the two decoded fragments in whatever order the states run them.
                        sb.append(pageId);
                        state = "";
                        continue;
                    }
                case 1776075019:
                    {
                        // Appends another StringDecoder fragment, built from its own bytes and
                        // key.
                        sb.append(StringDecoder.decode(new byte[]{}, 43));
                        state = "";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
