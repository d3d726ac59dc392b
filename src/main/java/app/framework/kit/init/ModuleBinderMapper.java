package app.framework.kit.init;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the kit init module, which declares no layouts of its own. */
public class ModuleBinderMapper extends EmptyBinderMapper {
}
