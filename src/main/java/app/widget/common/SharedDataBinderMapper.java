package app.widget.common;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the shared widget module, which declares no layouts of its own. */
public class SharedDataBinderMapper extends EmptyBinderMapper {
}
