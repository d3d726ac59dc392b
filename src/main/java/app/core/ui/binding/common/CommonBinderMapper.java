package app.core.ui.binding.common;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui common module, which declares no layouts of its own. */
public class CommonBinderMapper extends EmptyBinderMapper {
}
