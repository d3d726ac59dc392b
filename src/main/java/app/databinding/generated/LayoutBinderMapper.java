/*
 * Maps Android layout resources to their ViewDataBinding classes for 19 layouts, and gives the
 * data binding runtime a list of other mappers to consult as well. The static table layoutIds
 * turns a layout resource id into a small case number. getDataBinder uses that number to pick
 * which binding class to construct, once the root view's tag equals a string from StringDecoder or
 * TextDecoder. LayoutIds.layoutNameToId goes the other way, from a tag string to a layout resource
 * id, for getLayoutId, while BrIdNames serves convertBrIdToString. This class writes all three
 * tables only in static initializers, so they are filled before any method here reads them.
 */
package app.databinding.generated;

import android.client.shell.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.owh.r.StringDecoder;

import app.binding2.CoreDataBinderMapper;
import app.ui.binding2.AvatarBinding;
import app.ui.binding2.BadgeBinding;
import app.ui.binding2.CalendarDayBinding;
import app.ui.binding2.ChatBubbleBinding;
import app.ui.binding2.ContentLayoutBinding;
import app.ui.binding2.DrawerHeaderBinding;
import app.ui.binding2.FooterBinding;
import app.ui.binding2.ListEmptyBinding;
import app.ui.binding2.LoginFormBinding;
import app.ui.binding2.MediaTileBinding;
import app.ui.binding2.NoticeBannerBinding;
import app.ui.binding2.PlayerControlsBinding;
import app.ui.binding2.ProfileHeaderBinding;
import app.ui.binding2.RatingBarBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.SettingsItemBinding;
import app.ui.binding2.TagChipBinding;
import app.ui.binding2.ToolbarBinding2;
import app.ui.binding2.VideoLayoutBinding;
import app.databinding.item.ItemBinderMapper;
import app.databinding.main.MainBinderMapper;
import app.databinding.screen.ScreenBinderMapper;
import app.databinding.shared.SharedBinderMapper;
import app.databinding.widget.WidgetBinderMapper;
import app.feature.module.core.FeatureCoreBinderMapper;
import app.feature.binding.FeatureBinderMapper;
import app.databinding6.BindingMapper;
import app.library.ui.binding.base.BaseLibraryBinderMapper;
import app.library.ui.binding.extra.LibraryBinderMapperThree;
import app.library.ui.binding.list.ListBinderMapper;
import app.util.text.StringAppender;
import app.core.text.codec.impl.TextDecoder;
import app.binding.mapper.ViewBinderMapper;
import ui.view.binder.ViewDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings,
 * layout ids and BR names; it keeps no instance fields, so every instance behaves the same.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    // Layout resource id -> index used by getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(19);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as not one of these layouts; a layout given the number 0 could
        // never be bound.
        layoutIds.put(R.layout.chat_bubble, 1);
        layoutIds.put(R.layout.content_layout, 2);
        layoutIds.put(R.layout.profile_header, 3);
        layoutIds.put(R.layout.settings_item, 4);
        layoutIds.put(R.layout.login_form, 5);
        layoutIds.put(R.layout.notice_banner, 6);
        layoutIds.put(R.layout.toolbar, 7);
        layoutIds.put(R.layout.search_bar, 8);
        layoutIds.put(R.layout.player_controls, 9);
        layoutIds.put(R.layout.video_layout, 10);
        layoutIds.put(R.layout.avatar, 11);
        layoutIds.put(R.layout.footer, 12);
        layoutIds.put(R.layout.media_tile, 13);
        layoutIds.put(R.layout.drawer_header, 14);
        layoutIds.put(R.layout.list_empty, 15);
        layoutIds.put(R.layout.badge, 16);
        layoutIds.put(R.layout.tag_chip, 17);
        layoutIds.put(R.layout.rating_bar, 18);
        layoutIds.put(R.layout.calendar_day, 19);
    }
        

    /**
     * Returns 15 newly constructed mappers, starting with the androidx base adapters mapper, so
     * that layouts outside the 19 listed here can be resolved by those mappers; each call builds
     * new instances rather than reusing a shared list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 15 matches the number of add calls below, so the list does not need to grow
        // while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreDataBinderMapper());
        result.add(new BaseLibraryBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new LibraryBinderMapperThree());
        result.add(new ViewBinderMapper());
        result.add(new ViewDataBinderMapper());
        result.add(new MainBinderMapper());
        result.add(new SharedBinderMapper());
        result.add(new ItemBinderMapper());
        result.add(new ScreenBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new FeatureCoreBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new BindingMapper());
        return result;
    }

    /**
     * Builds the binding for a single root view. The layout id is translated to a case number, and
     * the view must carry a tag. That tag must equal one fixed decoded string per layout,
     * otherwise an exception is thrown rather than a binding of the wrong class being returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from layoutIds yields 0, for example a layout handled by one of the
        // dependency mappers, and goes straight to the null return at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view without a tag cannot be matched against any case, so the method fails with a
            // RuntimeException carrying a decoded message instead of returning null.
            if(tag == null) {
                String message = TextDecoder.decode(new byte[]{}, 54);
                throw new RuntimeException(message);
            }
            // Every case has the same shape; for example R.layout.footer maps to 12, case 12
            // compares the tag with StringDecoder.decode(..., 67), and a FooterBinding is returned
            // only when they are equal.
            switch(localizedLayoutId) {
                case 1: {
                    // equals is called on the decoded String with the tag as its argument, so a
                    // tag that is not a String fails the comparison and reaches the throw below.
                    if (StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        return new ChatBubbleBinding(component, view);
                    }
                    {
                        // A fresh builder and the mismatching tag are handed to StringAppender,
                        // whose returned text becomes the IllegalArgumentException message.
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 244, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 2: {
                    if (TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                        return new ContentLayoutBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 52, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 3: {
                    if (TextDecoder.decode(new byte[]{}, 41).equals(tag)) {
                        return new ProfileHeaderBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 55, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new SettingsItemBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        // Cases use either DecryptedErrorFormatter or DecryptedErrorBuilder for
                        // this message; both take a byte array, an int, the new builder and the
                        // tag, and either way the result is thrown.
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 213, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 5: {
                    if (TextDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new LoginFormBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 82, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new NoticeBannerBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 8, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 7: {
                    if (TextDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        return new ToolbarBinding2(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 54, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 8: {
                    if (TextDecoder.decode(new byte[]{}, 253).equals(tag)) {
                        return new SearchBarBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 194, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 9: {
                    if (TextDecoder.decode(new byte[]{}, 251).equals(tag)) {
                        return new PlayerControlsBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 251, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 10: {
                    if (TextDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new VideoLayoutBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 254, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 11: {
                    if (StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
                        return new AvatarBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 189, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        return new FooterBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 161, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 13: {
                    if (TextDecoder.decode(new byte[]{}, 73).equals(tag)) {
                        return new MediaTileBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 117, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 14: {
                    if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new DrawerHeaderBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 33, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 15: {
                    if (TextDecoder.decode(new byte[]{}, 199).equals(tag)) {
                        return new ListEmptyBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 42, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 16: {
                    if (StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
                        return new BadgeBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 18, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 17: {
                    if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        return new TagChipBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 166, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                case 18: {
                    if (TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
                        return new RatingBarBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorBuilder(new byte[]{}, 246, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
                // Case 19 is the last one. A new layout needs the next number, 20, both in
                // layoutIds and as a case here. If only the table entry is added, the switch
                // matches nothing and the method returns null for that layout.
                case 19: {
                    if (StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        return new CalendarDayBinding(component, view);
                    }
                    {
                        StringBuilder builder = new StringBuilder();
                        String message = StringAppender.DecryptedErrorFormatter(new byte[]{}, 197, builder, tag);
                        throw new IllegalArgumentException(message);
                    }
                }
            }
        }
        // Reached only when the layout id is not in layoutIds, because every case above either
        // returns a binding or throws.
        return null;
    }

    /**
     * Converts a tag string to a layout resource id through LayoutIds.layoutNameToId, returning 0
     * for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned
        // into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a BR id; only ids 0 to 5 are filled, and SparseArray.get returns null
     * for any other id, which is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String localVal = BrIdNames.brIdNames.get(localId);
        return localVal;
    }

    /**
     * Variant for a layout made of several root views. It only checks the first view's tag for the
     * 19 known layouts and returns null whenever it does not throw, so no binding is built through
     * this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; no other element of the array is read.
            Object tag = views[0].getTag();
            if(tag == null) {
                String message = StringDecoder.decode(new byte[]{}, 171);
                throw new RuntimeException(message);
            }
        }
        return null;
    }

    /**
     * Holds the BR id to name table read by convertBrIdToString: six entries keyed 0 through 5,
     * each a string produced by StringDecoder or TextDecoder when the class is initialized.
     */
    public static class BrIdNames {

        /**
         * Initial capacity 6 equals the number of puts below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 68));
            brIdNames.put(1, StringDecoder.decode(new byte[]{}, 123));
            brIdNames.put(2, TextDecoder.decode(new byte[]{}, 61));
            brIdNames.put(3, StringDecoder.decode(new byte[]{}, 177));
            brIdNames.put(4, TextDecoder.decode(new byte[]{}, 168));
            brIdNames.put(5, TextDecoder.decode(new byte[]{}, 136));
        }
    }

    /**
     * Holds the tag-to-layout table read by getLayoutId. Unlike layoutIds, it maps strings to raw
     * layout resource ids, not to case numbers.
     */
    public static class LayoutIds {

        /**
         * Initial capacity 19 matches the number of puts below.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(19);

        static {
            // Keys are computed by the decoders when the class loads; if two of them produce the
            // same string, HashMap.put keeps only the later layout id for that key.
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 55), R.layout.chat_bubble);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 48), R.layout.content_layout);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 2), R.layout.profile_header);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 122), R.layout.settings_item);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 241), R.layout.login_form);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 175), R.layout.notice_banner);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 195), R.layout.toolbar);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 224), R.layout.search_bar);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 13), R.layout.player_controls);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 225), R.layout.video_layout);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 240), R.layout.avatar);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 21), R.layout.footer);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 101), R.layout.media_tile);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 22), R.layout.drawer_header);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 100), R.layout.list_empty);
            layoutNameToId.put(TextDecoder.decode(new byte[]{}, 224), R.layout.badge);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 123), R.layout.tag_chip);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 248), R.layout.rating_bar);
            layoutNameToId.put(StringDecoder.decode(new byte[]{}, 58), R.layout.calendar_day);
        }
    }
}
