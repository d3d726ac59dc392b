package app.widget.item;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the widget item module, which declares no layouts of its own. */
public class ItemBinderMapper extends EmptyBinderMapper {
}
