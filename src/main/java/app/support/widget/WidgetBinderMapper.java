package app.support.widget;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the support widget module, which declares no layouts of its own. */
public class WidgetBinderMapper extends EmptyBinderMapper {
}
