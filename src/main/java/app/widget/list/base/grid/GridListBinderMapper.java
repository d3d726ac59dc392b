package app.widget.list.base.grid;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the grid list module (a dependency of com.grid.LayoutBinderMapper), which declares no layouts of its own. */
public class GridListBinderMapper extends EmptyBinderMapper {
}
