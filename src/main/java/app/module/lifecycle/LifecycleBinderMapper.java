package app.module.lifecycle;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module lifecycle module, which declares no layouts of its own. */
public class LifecycleBinderMapper extends EmptyBinderMapper {
}
