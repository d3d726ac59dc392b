package app.widget.view;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the widget view module, which declares no layouts of its own. */
public class WidgetBinderMapper extends EmptyBinderMapper {
}
