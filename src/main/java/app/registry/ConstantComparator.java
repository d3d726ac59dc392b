/*
 * Orders items with a comparator that treats any two non-null SortItem values as equal, so a
 * stable sort keeps their input order. Its compare method steps through a string-driven switch.
 * Cases null-check each argument, set a result holder to zero, and return compareValues of that
 * holder against itself.
 */
package app.registry;

import java.util.Comparator;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

public final class ConstantComparator<T> implements Comparator<T> {
   // Checks that both items are non-null, then always reports them as equal.
   @Override
   public final int compare(T a, T b) {
      // Holds the result. It starts as null and one case sets it to 0.
      Integer value = null;
      String state = "\u06eb\u06ec\u06e1\u06e4\u06e6\u06e5\u06db\u06da\u06e2\u06da\u06da\u06e6\u06d8\u06e6\u06dc\u06e1\u06ec\u06ec\u06d7\u06eb\u06d6\u06e1\u06e4\u06d9\u06dc\u06d8\u06e4\u06eb\u06dc\u06e8\u06e5\u06e8\u06df\u06d6\u06dc\u06d8\u06ec\u06e7\u06d6\u06e1\u06e2\u06ec\u06e7\u06db\u06e7\u06e7\u06d6\u06d8\u06d6\u06e7\u06d8\u06d8\u06e4\u06dc\u06da\u06d8\u06e1\u06d8";

      while(true) {
         // The hash of the state string, XORed with fixed constants, picks the case, and each case
         // sets the next state. An unmatched value falls to default, which leaves the state as it
         // is.
         switch(state.hashCode() ^ 0x147 ^ 0x207 ^ 0x2a2 ^ 0x7b5db1a2) {
         case -1234006047:
            value = 0;
            state = "\u06e4\u06db\u06d8\u06d8\u06db\u06e8\u06d8\u06db\u06d9\u06e4\u06e4\u06dc\u06eb\u06da\u06e6\u06d9\u06e7\u06e8\u06e1\u06d8\u06d7\u06e2\u06eb\u06eb\u06e2\u06d6\u06e6\u06d8\u06ec\u06e2\u06ec\u06ec";
            break;
         case -604103018:
            state = "\u06e5\u06ec\u06e6\u06d8\u06e8\u06ec\u06da\u06df\u06d6\u06e4\u06d7\u06ec\u06e0\u06eb\u06da\u06da\u06ec\u06e4\u06d8\u06e4\u06d7\u06e0\u06eb\u06ec\u06ec\u06e7\u06e7\u06e0\u06e7\u06d6\u06e7\u06e5\u06e6\u06e1\u06eb\u06df\u06e5";
            break;
         case 432112381:
            // requireNonNull throws NullPointerException for a null b, and the cast throws
            // ClassCastException for any non-SortItem value, so only SortItem arguments get
            // through despite the generic T.
            Objects.requireNonNull((SortItem) b);
            state = "\u06ec\u06e8\u06e8\u06e8\u06e7\u06e4\u06eb\u06e4\u06e5\u06d8\u06da\u06d9\u06d8\u06d8\u06d8\u06d6\u06e6\u06d7\u06e7\u06df\u06df\u06e6\u06e7\u06d8\u06eb\u06e5\u06e2\u06df\u06e7\u06da\u06ec\u06d8\u06da";
            break;
         case 540860247:
            state = "\u06d8\u06da\u06e1\u06d8\u06da\u06d8\u06e6\u06eb\u06d9\u06e7\u06e5\u06e4\u06e0\u06da\u06e6\u06d9\u06e8\u06e8\u06d8\u06eb\u06e6\u06dc\u06d8\u06d7\u06d6\u06db\u06eb\u06e1\u06db\u06d6\u06d9\u06d8\u06d9\u06d8\u06d8\u06e6\u06e7\u06d6";
            break;
         case 580047339:
            // The same checks apply to a: null gives NullPointerException and a non-SortItem gives
            // ClassCastException.
            Objects.requireNonNull((SortItem) a);
            state = "\u06e8\u06e1\u06dc\u06d6\u06d9\u06e0\u06e1\u06e0\u06e8\u06d8\u06e7\u06d9\u06e8\u06e1\u06e5\u06e0\u06e2\u06e4\u06e5\u06e4\u06d6\u06e8\u06d8\u06d8\u06e0\u06e5\u06e7\u06e6\u06e7\u06ec\u06d6\u06d8\u06eb\u06d8\u06e1\u06d8\u06d9\u06e6\u06d6\u06d8";
            break;
         case 593394287:
            state = "\u06df\u06e1\u06e5\u06d8\u06e5\u06da\u06d6\u06d8\u06e5\u06df\u06db\u06e0\u06dc\u06e7\u06e6\u06ec\u06e1\u06d8\u06e6\u06eb\u06e8\u06df\u06e5\u06ec\u06e1\u06ec\u06e5\u06d8\u06e0\u06e6\u06e5\u06d8\u06e7\u06d7\u06e0\u06e0\u06eb\u06d7\u06e4\u06d6\u06d6\u06d8";
            break;
         case 1493335840:
            // compareValues returns 0 when given the same reference twice, so two distinct
            // SortItems still compare as 0, and so would a still-null holder.
            return ComparisonsKt.compareValues(value, value);
         default:
            break;
         }
      }
   }
}
