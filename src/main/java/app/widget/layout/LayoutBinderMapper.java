package app.widget.layout;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the widget layout module, which declares no layouts of its own. */
public class LayoutBinderMapper extends EmptyBinderMapper {
}
