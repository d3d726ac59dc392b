package app.widget.list.base.paged;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the paged list module (a dependency of com.grid.LayoutBinderMapper), which declares no layouts of its own. */
public class PagedListBinderMapper extends EmptyBinderMapper {
}
