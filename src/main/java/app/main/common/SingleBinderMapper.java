package app.main.common;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the main common module, which declares no layouts of its own. */
public class SingleBinderMapper extends EmptyBinderMapper {
}
