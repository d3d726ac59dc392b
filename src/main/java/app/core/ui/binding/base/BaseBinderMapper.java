package app.core.ui.binding.base;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui base module, which declares no layouts of its own. */
public class BaseBinderMapper extends EmptyBinderMapper {
}
