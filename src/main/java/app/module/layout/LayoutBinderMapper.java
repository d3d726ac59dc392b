package app.module.layout;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module layout module, which declares no layouts of its own. */
public class LayoutBinderMapper extends EmptyBinderMapper {
}
