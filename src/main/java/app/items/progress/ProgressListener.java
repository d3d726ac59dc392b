package app.items.progress;

import app.ui.binding2.EmptyBinderMapper;

/** Mapper of the items module's progress module, which declares no layouts of its own. */
public class ProgressListener extends EmptyBinderMapper {
}
