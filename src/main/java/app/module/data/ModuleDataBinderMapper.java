package app.module.data;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the module data module, which declares no layouts of its own. */
public class ModuleDataBinderMapper extends EmptyBinderMapper {
}
