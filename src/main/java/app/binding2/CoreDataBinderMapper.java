package app.binding2;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the core module, which declares no layouts of its own. */
public class CoreDataBinderMapper extends EmptyBinderMapper {
}
