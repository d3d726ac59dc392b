package app.init.callback;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the init callback module, which declares no layouts of its own. */
public class ModuleMapper12 extends EmptyBinderMapper {
}
