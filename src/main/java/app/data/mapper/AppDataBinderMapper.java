package app.data.mapper;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a library module that app.core.support.mapper.LayoutBinderMapper depends on; it declares no layouts of its own. */
public class AppDataBinderMapper extends EmptyBinderMapper {
}
