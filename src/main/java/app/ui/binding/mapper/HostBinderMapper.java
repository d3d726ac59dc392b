package app.ui.binding.mapper;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the host module, which declares no layouts of its own. */
public class HostBinderMapper extends EmptyBinderMapper {
}
