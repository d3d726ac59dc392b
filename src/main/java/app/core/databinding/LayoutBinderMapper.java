/*
 * Resolves Android data-binding objects for layouts. A layout resource id is looked up in the
 * static layoutIds table to get an internal code, and bindLayout turns codes 51 to 100 into the
 * matching generated binding class after checking the root view's tag. Both lookup tables are
 * public and static, so every instance shares them, and whatever fills them decides which layouts
 * can be bound; an id with no entry reads as 0 and yields null. getLayoutId goes the other way,
 * from a tag string to an id, through LayoutIdLookup.keys. The View-array overload only checks the
 * first view's tag and returns null, and convertBrIdToString always returns null.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.owh.r.StringDecoder;
import java.util.HashMap;
import app.ui.binding3.LayoutBinding100;
import app.ui.binding3.LayoutBinding58;
import app.ui.binding3.LayoutBinding54;
import app.ui.binding3.LayoutBinding71;
import app.ui.binding3.LayoutBinding80;
import app.ui.binding3.LayoutBinding92;
import app.ui.binding3.LayoutBinding87;
import app.ui.binding3.LayoutBinding81;
import app.ui.binding3.LayoutBinding65;
import app.ui.binding3.LayoutBinding95;
import app.ui.binding3.LayoutBinding56;
import app.ui.binding3.LayoutBinding96;
import app.ui.binding3.LayoutBinding63;
import app.ui.binding3.LayoutBinding85;
import app.ui.binding3.LayoutBinding94;
import app.ui.binding3.LayoutBinding61;
import app.ui.binding3.LayoutBinding99;
import app.ui.binding3.LayoutBinding76;
import app.ui.binding3.LayoutBinding64;
import app.ui.binding3.LayoutBinding68;
import app.ui.binding3.LayoutBinding73;
import app.ui.binding3.LayoutBinding98;
import app.ui.binding3.LayoutBinding51;
import app.ui.binding3.LayoutBinding75;
import app.ui.binding3.LayoutBinding83;
import app.ui.binding3.LayoutBinding84;
import app.ui.binding3.LayoutBinding69;
import app.ui.binding3.LayoutBinding97;
import app.ui.binding3.LayoutBinding66;
import app.ui.binding3.LayoutBinding67;
import app.ui.binding3.LayoutBinding70;
import app.ui.binding3.LayoutBinding52;
import app.ui.binding3.LayoutBinding79;
import app.ui.binding3.LayoutBinding88;
import app.ui.binding3.LayoutBinding89;
import app.ui.binding3.LayoutBinding82;
import app.ui.binding3.LayoutBinding53;
import app.ui.binding3.LayoutBinding93;
import app.ui.binding3.LayoutBinding62;
import app.ui.binding3.LayoutBinding72;
import app.ui.binding3.LayoutBinding91;
import app.ui.binding3.LayoutBinding59;
import app.ui.binding3.WifiItemBinding;
import app.ui.binding3.LayoutBinding78;
import app.ui.binding3.LayoutBinding77;
import app.ui.binding3.LayoutBinding57;
import app.ui.binding3.LayoutBinding74;
import app.ui.binding3.LayoutBinding86;
import app.ui.binding3.LayoutBinding60;
import app.ui.binding3.LayoutBinding55;
import ad.util.strings.codec.impl.StringCipher;
import app.util.text.StringAppender;

/**
 * Extends the library's DataBinderMapper so the data-binding runtime can call the four overridden
 * lookups. The extra bindLayout method is the factory that the single-view getDataBinder reaches
 * once it has a positive layout code.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Holder for the tag-to-id table read by getLayoutId. Because it is a static nested class, its
     * map is created when LayoutIdLookup is first used, not when the outer class loads.
     */
    public static class LayoutIdLookup {

        /**
         * Keyed by tag string and valued by layout id. HashMap rounds the requested capacity of
         * 101 up to a 128-slot table, which holds 96 entries at the default 0.75 load factor
         * before it resizes. The map is not synchronized, so entries should be in place before
         * lookups run on other threads.
         */
        public static final HashMap<String, Integer> keys = new HashMap<>(101);
    }

    /**
     * Maps a layout resource id to the code that bindLayout switches on. SparseIntArray.get
     * returns 0 for a missing key, and both getDataBinder overloads treat 0 or less as no binding,
     * so a code must be positive to be used. Positive codes outside 51 to 100 still reach
     * bindLayout and end in its default branch.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(101);

    // Creates the binding for layouts 51 to 100 once the root view's tag matches the expected one.
    public final ViewDataBinding bindLayout(DataBindingComponent component, View root, int layout, Object tag) {
        // Each case follows the same steps: decode the expected tag, compare it with the view's
        // tag, throw if they differ, otherwise construct the binding from the component and the
        // root view. equals is called on the decoded string with the tag as its argument, so a
        // null tag compares false and ends in the IllegalArgumentException rather than a
        // NullPointerException.
        switch (layout) {
            // Code 51 takes its expected tag from StringDecoder with the argument 24. On a
            // mismatch, StringAppender.DecryptedErrorFormatter receives a byte array, a number, a
            // fresh StringBuilder and the offending tag, and its result becomes the exception
            // message.
            case 51: {
                if (!StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 78, new StringBuilder(), tag));
                }
                // Reached only after the tag matched, so LayoutBinding51 is built on the same root
                // view whose tag was checked.
                return new LayoutBinding51(component, root);
            }
            // Code 52 uses StringCipher instead of StringDecoder for the expected tag. Cases mix
            // the two decoders and the two error helpers with no pattern by code, so a new case
            // must copy the exact calls it needs rather than assume one decoder fits every code.
            case 52: {
                if (!StringCipher.decode(new byte[]{}, 1).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 106, new StringBuilder(), tag));
                }
                return new LayoutBinding52(component, root);
            }
            case 53: {
                if (!StringCipher.decode(new byte[]{}, 181).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 141, new StringBuilder(), tag));
                }
                return new LayoutBinding53(component, root);
            }
            case 54: {
                if (!StringDecoder.decode(new byte[]{}, 124).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 195, new StringBuilder(), tag));
                }
                return new LayoutBinding54(component, root);
            }
            case 55: {
                if (!StringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 13, new StringBuilder(), tag));
                }
                return new LayoutBinding55(component, root);
            }
            case 56: {
                if (!StringCipher.decode(new byte[]{}, 56).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 232, new StringBuilder(), tag));
                }
                return new LayoutBinding56(component, root);
            }
            // Code 57 builds its error text with DecryptedErrorBuilder instead of
            // DecryptedErrorFormatter. Here both helpers take the same four arguments: a byte
            // array, a number, a new StringBuilder and the tag.
            case 57: {
                if (!StringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 142, new StringBuilder(), tag));
                }
                return new LayoutBinding57(component, root);
            }
            case 58: {
                if (!StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 88, new StringBuilder(), tag));
                }
                return new LayoutBinding58(component, root);
            }
            case 59: {
                if (!StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 222, new StringBuilder(), tag));
                }
                return new LayoutBinding59(component, root);
            }
            case 60: {
                if (!StringCipher.decode(new byte[]{}, 16).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 38, new StringBuilder(), tag));
                }
                return new LayoutBinding60(component, root);
            }
            case 61: {
                if (!StringCipher.decode(new byte[]{}, 104).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 2, new StringBuilder(), tag));
                }
                return new LayoutBinding61(component, root);
            }
            case 62: {
                if (!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 69, new StringBuilder(), tag));
                }
                return new LayoutBinding62(component, root);
            }
            case 63: {
                if (!StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 140, new StringBuilder(), tag));
                }
                return new LayoutBinding63(component, root);
            }
            case 64: {
                if (!StringCipher.decode(new byte[]{}, 48).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 24, new StringBuilder(), tag));
                }
                return new LayoutBinding64(component, root);
            }
            case 65: {
                if (!StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 244, new StringBuilder(), tag));
                }
                return new LayoutBinding65(component, root);
            }
            case 66: {
                if (!StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 150, new StringBuilder(), tag));
                }
                return new LayoutBinding66(component, root);
            }
            case 67: {
                if (!StringCipher.decode(new byte[]{}, 66).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 183, new StringBuilder(), tag));
                }
                return new LayoutBinding67(component, root);
            }
            case 68: {
                if (!StringCipher.decode(new byte[]{}, 29).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 233, new StringBuilder(), tag));
                }
                return new LayoutBinding68(component, root);
            }
            case 69: {
                if (!StringCipher.decode(new byte[]{}, 162).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 130, new StringBuilder(), tag));
                }
                return new LayoutBinding69(component, root);
            }
            case 70: {
                if (!StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 20, new StringBuilder(), tag));
                }
                return new LayoutBinding70(component, root);
            }
            case 71: {
                if (!StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 253, new StringBuilder(), tag));
                }
                return new LayoutBinding71(component, root);
            }
            case 72: {
                if (!StringCipher.decode(new byte[]{}, 84).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 76, new StringBuilder(), tag));
                }
                return new LayoutBinding72(component, root);
            }
            case 73: {
                if (!StringCipher.decode(new byte[]{}, 33).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 115, new StringBuilder(), tag));
                }
                return new LayoutBinding73(component, root);
            }
            case 74: {
                if (!StringCipher.decode(new byte[]{}, 80).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 148, new StringBuilder(), tag));
                }
                return new LayoutBinding74(component, root);
            }
            case 75: {
                if (!StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 5, new StringBuilder(), tag));
                }
                return new LayoutBinding75(component, root);
            }
            case 76: {
                if (!StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 121, new StringBuilder(), tag));
                }
                return new LayoutBinding76(component, root);
            }
            case 77: {
                if (!StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 191, new StringBuilder(), tag));
                }
                return new LayoutBinding77(component, root);
            }
            case 78: {
                if (!StringCipher.decode(new byte[]{}, 216).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 78, new StringBuilder(), tag));
                }
                return new LayoutBinding78(component, root);
            }
            case 79: {
                if (!StringCipher.decode(new byte[]{}, 129).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 190, new StringBuilder(), tag));
                }
                return new LayoutBinding79(component, root);
            }
            case 80: {
                if (!StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 192, new StringBuilder(), tag));
                }
                return new LayoutBinding80(component, root);
            }
            case 81: {
                if (!StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 28, new StringBuilder(), tag));
                }
                return new LayoutBinding81(component, root);
            }
            case 82: {
                if (!StringCipher.decode(new byte[]{}, 207).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 218, new StringBuilder(), tag));
                }
                return new LayoutBinding82(component, root);
            }
            case 83: {
                if (!StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 216, new StringBuilder(), tag));
                }
                return new LayoutBinding83(component, root);
            }
            case 84: {
                if (!StringDecoder.decode(new byte[]{}, 132).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 10, new StringBuilder(), tag));
                }
                return new LayoutBinding84(component, root);
            }
            case 85: {
                if (!StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 106, new StringBuilder(), tag));
                }
                return new LayoutBinding85(component, root);
            }
            case 86: {
                if (!StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 107, new StringBuilder(), tag));
                }
                return new LayoutBinding86(component, root);
            }
            case 87: {
                if (!StringDecoder.decode(new byte[]{}, 2).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 83, new StringBuilder(), tag));
                }
                return new LayoutBinding87(component, root);
            }
            case 88: {
                if (!StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 58, new StringBuilder(), tag));
                }
                return new LayoutBinding88(component, root);
            }
            case 89: {
                if (!StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 133, new StringBuilder(), tag));
                }
                return new LayoutBinding89(component, root);
            }
            // Code 90 is the only case here whose binding class, WifiItemBinding, is not named
            // LayoutBinding followed by its code. The check-then-construct steps are otherwise the
            // same as in every other case.
            case 90: {
                if (!StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 208, new StringBuilder(), tag));
                }
                return new WifiItemBinding(component, root);
            }
            case 91: {
                if (!StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 252, new StringBuilder(), tag));
                }
                return new LayoutBinding91(component, root);
            }
            case 92: {
                if (!StringCipher.decode(new byte[]{}, 133).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 21, new StringBuilder(), tag));
                }
                return new LayoutBinding92(component, root);
            }
            case 93: {
                if (!StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 200, new StringBuilder(), tag));
                }
                return new LayoutBinding93(component, root);
            }
            case 94: {
                if (!StringCipher.decode(new byte[]{}, 3).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 197, new StringBuilder(), tag));
                }
                return new LayoutBinding94(component, root);
            }
            case 95: {
                if (!StringCipher.decode(new byte[]{}, 25).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 119, new StringBuilder(), tag));
                }
                return new LayoutBinding95(component, root);
            }
            case 96: {
                if (!StringDecoder.decode(new byte[]{}, 253).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 224, new StringBuilder(), tag));
                }
                return new LayoutBinding96(component, root);
            }
            case 97: {
                if (!StringCipher.decode(new byte[]{}, 18).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 209, new StringBuilder(), tag));
                }
                return new LayoutBinding97(component, root);
            }
            case 98: {
                if (!StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 242, new StringBuilder(), tag));
                }
                return new LayoutBinding98(component, root);
            }
            // Code 99 follows the same pattern with StringCipher for the expected tag and
            // DecryptedErrorFormatter for the error text.
            case 99: {
                if (!StringCipher.decode(new byte[]{}, 242).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorFormatter(new byte[]{}, 221, new StringBuilder(), tag));
                }
                return new LayoutBinding99(component, root);
            }
            // Code 100 is the highest code with a case. To extend the range, add a case here and a
            // matching positive entry in layoutIds; without both, the new layout gives null.
            case 100: {
                if (!StringCipher.decode(new byte[]{}, 230).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.DecryptedErrorBuilder(new byte[]{}, 226, new StringBuilder(), tag));
                }
                return new LayoutBinding100(component, root);
            }
            // Any code without a case, including every code from 1 to 50, lands here. The result
            // is null, the same as for an unmapped id in either getDataBinder overload.
            default: {
                return null;
            }
        }
    }

    /**
     * Overload for a binding with several root views. No binding is ever built here: the checks
     * below either throw or fall through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // All three conditions must hold before any tag is read. A null array, an empty array, or
        // an id whose code is 0 or less goes straight to null, so views[0] is never indexed on an
        // empty array. Example: a two-view array whose id maps to 60 goes on to the tag check.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is checked. A missing tag throws a RuntimeException with a
            // decoded message, while any non-null tag falls through without being compared.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 4));
            }
        }
        return null;
    }

    /**
     * Single-root overload. It looks up the code, then passes the view and its current tag to
     * bindLayout, which makes the choice of binding class and checks the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: if layoutIds maps the id to 73, code is 73 and bindLayout checks the tag
        // against case 73. With no entry, code is 0 and null is returned without the tag ever
        // being read.
        int code = layoutIds.get(layoutId);
        // view.getTag() is called only on the positive branch. So a null view with an unmapped id
        // returns null, but a null view with a mapped id throws a NullPointerException here.
        return code > 0 ? bindLayout(dataBindingComponent, view, code, view.getTag()) : null;
    }

    /**
     * Reverse lookup from a tag string to a layout id through LayoutIdLookup.keys. This is the
     * only method here that reads that map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup and gives a null id directly. A tag with no entry in the map
        // also gives a null id, so the two cases cannot be told apart from the result.
        Integer id = tag == null ? null : LayoutIdLookup.keys.get(tag);
        // A null id becomes 0, the result for both a null tag and an unknown one. Otherwise the
        // Integer is unboxed: for example, an entry mapped to 42 returns 42.
        return id == null ? 0 : id;
    }

    /**
     * Returns null for every id, so this mapper supplies no name for any BR field.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
