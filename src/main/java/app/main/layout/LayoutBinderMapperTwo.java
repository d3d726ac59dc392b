package app.main.layout;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the main layout module, which declares no layouts of its own. */
public class LayoutBinderMapperTwo extends EmptyBinderMapper {
}
