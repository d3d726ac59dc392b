package app.kit.ui.components.base;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the ui components base module, which declares no layouts of its own. */
public class BinderMapper2 extends EmptyBinderMapper {
}
