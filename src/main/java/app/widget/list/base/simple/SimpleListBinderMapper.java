package app.widget.list.base.simple;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the simple list module (a dependency of com.grid.LayoutBinderMapper), which declares no layouts of its own. */
public class SimpleListBinderMapper extends EmptyBinderMapper {
}
