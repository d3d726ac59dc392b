package app.base.res;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the resources module (a dependency of com.grid.LayoutBinderMapper), which declares no layouts of its own. */
public class ResBinderMapper extends EmptyBinderMapper {
}
