package app.ads.generated;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of a library module that app.core.support.mapper.LayoutBinderMapper depends on; it declares no layouts of its own. */
public class LayoutBinderMapper extends EmptyBinderMapper {
}
