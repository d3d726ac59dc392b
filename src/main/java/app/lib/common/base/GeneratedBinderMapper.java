package app.lib.common.base;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the common base module, which declares no layouts of its own. */
public class GeneratedBinderMapper extends EmptyBinderMapper {
}
