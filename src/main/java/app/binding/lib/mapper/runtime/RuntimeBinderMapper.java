package app.binding.lib.mapper.runtime;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the runtime library module, which declares no layouts of its own. */
public class RuntimeBinderMapper extends EmptyBinderMapper {
}
